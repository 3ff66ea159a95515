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

/**
 * The code login page as the Me tab opens it, under the manifest's App against the back-end
 * stand-in: a phone number too short sends no code, the code is sent and counts down, a wrong code
 * is refused with the server's message and nothing is stored, the issued code logs in, the login
 * pages close and the Me tab shows the new user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBySmsTest {
    private AccountTestSupport account;
    private Screens s;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
    }

    @Test
    public void theIssuedCodeLogsInAndAWrongOneIsRefused() throws Exception {
        s.showMain();
        s.tap("Me");
        s.tap("Log in / Sign up");
        assertTrue(s.next() instanceof LoginActivity);

        s.type("edit_phone", "139 0000");
        s.tap("sendCodeButton");
        assertEquals(account.app.getString(R.string.login_phone_invalid), lastToast());
        assertTrue("no count-down", s.texts().contains("Get code"));

        s.type("edit_phone", "13900000007");
        s.tap("sendCodeButton");
        s.awaitText("Resend (");
        String code = account.issuedCode("13900000007");

        s.type("edit_code", "000000".equals(code) ? "111111" : "000000");
        s.tap("Log in");
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));
        assertTrue(s.top() instanceof LoginActivity);

        s.type("edit_code", code);
        s.tap("Log in");
        await(() -> s.top() instanceof MainActivity);
        assertTrue(prefs.getBoolean("LOGIN_STATE", false));
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());
        s.awaitText("用户0007");
    }
}
