package com.belrefen.gkapp.ui.login;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login and the password reset, on their pages under the manifest's App, against the
 * back-end stand-in: the user types into the fields and taps the buttons by their words; the
 * stored password is checked, and a password reset with the code sent to the phone logs in and is
 * the password from then on.
 */
@RunWith(RobolectricTestRunner.class)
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

    private static void type(Activity page, int field, String text) {
        ((TextView) page.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view that carries the word, as a user finds a button. */
    private void tap(Activity page, int word) {
        View button = withText(page.getWindow().getDecorView(), support.app.getString(word));
        assertNotNull("no button says " + support.app.getString(word), button);
        button.performClick();
    }

    private static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private LoginByPwdActivity loginPage(String phone, String password) {
        LoginByPwdActivity page = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        type(page, R.id.et_phone, phone);
        type(page, R.id.et_pwd, password);
        return page;
    }

    @Test
    public void theStoredPasswordLogsInAndAWrongOneIsRefused() throws Exception {
        LoginByPwdActivity page = loginPage("13800000001", "demo12345");
        tap(page, R.string.gk_402d19e50fff);
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));

        type(page, R.id.et_pwd, "demo1234");
        tap(page, R.string.gk_402d19e50fff);
        await(() -> prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", prefs.getString("USER_ID", ""));
        assertEquals("示例用户", prefs.getString("NICK_NAME", ""));
    }

    @Test
    public void aResetPasswordLogsInAndReplacesTheOldOne() throws Exception {
        ResetPwdActivity page = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        type(page, R.id.et_phone, "13800000001");
        View getCode = page.findViewById(R.id.tv_count_down);
        assertTrue(getCode.isEnabled());
        tap(page, R.string.login_send_code);
        await(() -> !getCode.isEnabled());
        type(page, R.id.et_checkcode, support.issuedCode("13800000001"));
        type(page, R.id.et_pwd, "fresh2024");
        tap(page, R.string.button_reset_password);
        await(() -> prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", prefs.getString("USER_ID", ""));

        assertEquals("u1", support.accounts().loginWithPassword("13800000001", "fresh2024", "13800000001").blockingFirst().getUserId());
        LoginByPwdActivity login = loginPage("13800000001", "demo1234");
        tap(login, R.string.gk_402d19e50fff);
        await(() -> "账号或密码错误".equals(lastToast()));
    }

    @Test
    public void theResetChecksPasswordAndCodeBeforeAsking() throws Exception {
        ResetPwdActivity page = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        type(page, R.id.et_phone, "13800000001");
        type(page, R.id.et_checkcode, "123456");
        String rule = support.app.getString(R.string.login_password_rule);
        for (String weak : new String[]{"abc12", "onlyletters", "12345678", "abcdefgh12345678x"}) {
            ShadowToast.reset();
            type(page, R.id.et_pwd, weak);
            tap(page, R.string.button_reset_password);
            assertEquals(weak, rule, lastToast());
        }
        // A code that was never sent is refused with the server's message, and the old password stays.
        type(page, R.id.et_pwd, "fresh2024");
        tap(page, R.string.button_reset_password);
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("u1", support.accounts().loginWithPassword("13800000001", "demo1234", "13800000001").blockingFirst().getUserId());
    }
}
