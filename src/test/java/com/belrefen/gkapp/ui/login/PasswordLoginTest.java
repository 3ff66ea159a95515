package com.belrefen.gkapp.ui.login;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login and the password reset against the back-end stand-in: the stored password is
 * checked, and a password reset with the code sent to the phone logs in and is the password from
 * then on.
 *
*/
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordLoginTest {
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
    public void theStoredPasswordLogsInAndAWrongOneIsRefused() throws Exception {
        LoginByPwdViewModel vm = support.open(new LoginByPwdViewModel(support.accounts()));
        vm.updatePhone("138 0000 0001");
        vm.updatePassword("demo12345");
        assertTrue(vm.getAgree().get());
        vm.onLoginClick();
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));

        vm.updatePassword("demo1234");
        vm.onLoginClick();
        await(() -> prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", prefs.getString("USER_ID", ""));
        assertEquals("示例用户", prefs.getString("NICK_NAME", ""));
    }

    @Test
    public void aResetPasswordLogsInAndReplacesTheOldOne() throws Exception {
        ResetPwdViewModel vm = support.open(new ResetPwdViewModel(support.accounts()));
        vm.updatePhone("138 0000 0001");
        assertTrue(vm.getCodeEnabled().get());
        vm.onCountDownClick();
        await(() -> !vm.getCodeEnabled().get());
        vm.updateCode(support.issuedCode("13800000001"));
        vm.updatePassword("fresh2024");
        assertTrue(vm.getPwdVisible().get());
        vm.onResetPwdClick();
        await(() -> prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", prefs.getString("USER_ID", ""));

        assertEquals("u1", support.accounts().loginWithPassword("13800000001", "fresh2024", "13800000001").blockingFirst().getUserId());
        LoginByPwdViewModel login = support.open(new LoginByPwdViewModel(support.accounts()));
        login.updatePhone("13800000001");
        login.updatePassword("demo1234");
        login.onLoginClick();
        await(() -> "账号或密码错误".equals(lastToast()));
    }

    @Test
    public void theResetChecksPasswordAndCodeBeforeAsking() throws Exception {
        ResetPwdViewModel vm = support.open(new ResetPwdViewModel(support.accounts()));
        vm.updatePhone("13800000001");
        vm.updateCode("123456");
        String rule = support.app.getString(R.string.login_password_rule);
        for (String weak : new String[]{"abc12", "onlyletters", "12345678", "abcdefgh12345678x"}) {
            ShadowToast.reset();
            vm.updatePassword(weak);
            vm.onResetPwdClick();
            assertEquals(weak, rule, lastToast());
        }
        // A code that was never sent is refused with the server's message, and the old password stays.
        vm.updatePassword("fresh2024");
        vm.onResetPwdClick();
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", support.accounts().loginWithPassword("13800000001", "demo1234", "13800000001").blockingFirst().getUserId());
    }
}
