package com.belrefen.gkapp.ui.login;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.nextStarted;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.rxbus.RxBus2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ways in that depend on outside services (WeChat, the carrier's one-key login), which are not
 * there: each says so or falls back to the code login; a page that needs a user opens the code
 * login; logging out forgets the user.
 *
*/
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideLoginTest {
    private AccountTestSupport support;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void weChatLoginSaysWeChatIsMissingAndNeedsTheAgreement() {
        LoginByWeChatViewModel vm = support.open(new LoginByWeChatViewModel(support.app, support.accounts()));
        vm.startWeChatLogin();
        assertEquals(support.app.getString(R.string.gk_06c15260e920), lastToast());

        vm.toggleLoginChecked();
        assertEquals(false, RxBus2.INSTANCE.getStickyEvents().get("LOGIN_CHECK_BOX_STATUS"));
        vm.startWeChatLogin();
        assertEquals(support.app.getString(R.string.gk_743556003278), lastToast());
        vm.toggleLoginChecked();
    }

    @Test
    public void oneKeyLoginFallsBackToTheCodeLogin() {
        AppCompatActivity page = support.page();
        OneKeyLoginViewModel vm = support.open(new OneKeyLoginViewModel(support.app, support.accounts()));
        vm.oneKeyLogin();
        assertEquals(LoginActivity.class.getName(), nextStarted(page));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));
    }

    @Test
    public void aPageThatNeedsAUserOpensTheCodeLoginAndLogoutForgetsTheUser() throws Exception {
        AppCompatActivity page = support.page();
        BaseViewModel vm = support.open(new BaseViewModel());
        assertFalse(vm.login());
        assertEquals(LoginActivity.class.getName(), nextStarted(page));

        support.signIn("13900000011");
        assertTrue(vm.login());
        assertNull(nextStarted(page));
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());

        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGOUT, null);
        assertFalse(prefs.getBoolean("LOGIN_STATE", true));
        assertFalse(prefs.contains("ACCESS_TOKEN"));
        assertFalse(prefs.contains("USER_ID"));
        assertEquals(false, RxBus2.INSTANCE.getStickyEvents().get("LOGIN_STATE"));
        assertFalse(vm.login());
    }
}
