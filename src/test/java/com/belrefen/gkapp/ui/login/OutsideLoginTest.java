package com.belrefen.gkapp.ui.login;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ways in that depend on outside services (WeChat, the carrier's one-key login), which are not
 * there, from the main screen under the manifest's App: WeChat says it is missing, and nothing goes
 * without the agreement ticked; one-key login, when switched on, falls back to the code login.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideLoginTest {
    private AccountTestSupport account;
    private Screens s;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        s.showMain();
        s.tap("Me");
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
    }

    @Test
    public void weChatLoginSaysWeChatIsMissingAndNoLoginGoesWithoutTheAgreement() throws Exception {
        s.tap("Log in / Sign up");
        s.next();
        s.tap("Log in with WeChat");
        assertEquals(account.app.getString(R.string.gk_06c15260e920), lastToast());

        // The agreement's tick box, unticked.
        s.tap("icon");
        s.tap("Log in with WeChat");
        assertEquals(account.app.getString(R.string.gk_743556003278), lastToast());
        s.type("edit_phone", "13900000011");
        s.type("edit_code", "123456");
        s.tap("Log in");
        assertEquals(account.app.getString(R.string.gk_743556003278), lastToast());
        assertFalse(SpUtilHolder.spUtil.getSharedPreferences().getBoolean("LOGIN_STATE", false));
        s.tap("icon");
    }

    @Test
    public void oneKeyLoginFallsBackToTheCodeLogin() {
        // One-key login switched on: an entry that needs a user asks the carrier's sign-in, which
        // is unavailable, so the code login opens.
        SpUtilHolder.spUtil.put("ENABLE_ONE_KEY_LOGIN", true);
        s.tap("Invite friends");
        assertTrue(s.next() instanceof LoginActivity);
        assertFalse(SpUtilHolder.spUtil.getSharedPreferences().getBoolean("LOGIN_STATE", false));
    }
}
