package com.belrefen.gkapp.ui.login;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login and the password reset, on their pages as the code login page opens them (from the
 * Me tab), under the manifest's App against the back-end stand-in: the user types into the fields
 * and taps the buttons by their words; the stored password is checked, the reset checks the new
 * password and the code, and a reset with the code sent to the phone logs in and is the password
 * from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    private AccountTestSupport account;
    private Screens s;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        s.showMain();
        s.tap("Me");
        s.tap("Log in / Sign up");
        s.next();
        s.tap("Log in with a password");
        assertTrue(s.next() instanceof LoginByPwdActivity);
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
    }

    @Test
    public void theStoredPasswordLogsInAndAWrongOneIsRefused() throws Exception {
        s.type("et_phone", "13800000001");
        s.type("et_pwd", "demo12345");
        s.tap("Log in");
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));

        s.type("et_pwd", "demo1234");
        s.tap("Log in");
        // Both login pages close: the Me tab shows the user.
        await(() -> s.top() instanceof MainActivity);
        assertEquals("u1", prefs.getString("USER_ID", ""));
        s.awaitText("示例用户");
    }

    @Test
    public void aResetChecksThePasswordAndTheCodeThenLogsInWithTheNewPassword() throws Exception {
        // Only "Log in" waits for the phone and the password; "Forgot password?" works on an empty form.
        assertTrue(s.view("tvForgot").isEnabled());
        assertFalse(s.view("tvLogin").isEnabled());
        s.tap("tvForgot");
        assertTrue(s.next() instanceof ResetPwdActivity);
        s.type("et_phone", "13800000001");
        s.type("et_checkcode", "123456");
        String rule = account.app.getString(R.string.login_password_rule);
        for (String weak : new String[]{"abc12", "onlyletters", "12345678", "abcdefgh12345678x"}) {
            ShadowToast.reset();
            s.type("et_pwd", weak);
            s.tap("Reset password");
            assertEquals(weak, rule, lastToast());
        }
        // A code that was never sent is refused with the server's message.
        s.type("et_pwd", "fresh2024");
        s.tap("Reset password");
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));

        s.tap("Get code");
        await(() -> !s.view("tv_count_down").isEnabled());
        s.type("et_checkcode", account.issuedCode("13800000001"));
        s.tap("Reset password");
        await(() -> s.top() instanceof MainActivity);
        assertEquals("u1", prefs.getString("USER_ID", ""));
        s.awaitText("示例用户");

        // Logged out, the old password is refused and the new one logs in.
        s.tap("levelText");
        s.next();
        s.tap("Log out");
        s.tap("Confirm");
        s.tap("Log in / Sign up");
        s.next();
        s.tap("Log in with a password");
        s.next();
        s.type("et_phone", "13800000001");
        s.type("et_pwd", "demo1234");
        s.tap("Log in");
        await(() -> "账号或密码错误".equals(lastToast()));
        s.type("et_pwd", "fresh2024");
        s.tap("Log in");
        await(() -> s.top() instanceof MainActivity);
        assertTrue(prefs.getBoolean("LOGIN_STATE", false));
    }
}
