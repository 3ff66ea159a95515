/*
 * Drives the user info page as a signed-in member reaches it, using Robolectric. setUp signs in,
 * taps the Me tab's nickname line and keeps the opened activity as page, and each test then acts
 * on that page. Results are checked three ways: on screen text and toasts, in the app's shared
 * preferences, and in the user record read back through the account helper. tearDown closes the
 * screens before stopping the helper.
 */
package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoActivity;
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameActivity;
import com.belrefen.repository.network.user.model.UserInfoDTO;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user info page as the Me tab opens it (its head), under the manifest's App against the
 * back-end stand-in: the page shows the member's record, an avatar picked is uploaded and saved on
 * the record, a nickname is saved on it, and the log-out dialog asks before it logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * Owns the app and the signed-in session; it is stopped only after the screens are closed.
     */
    private AccountTestSupport account;
    private Screens s;
    /**
     * Read to check what the page stores under USER_PIC, NICK_NAME, LOGIN_STATE and ACCESS_TOKEN.
     */
    private SharedPreferences prefs;
    /**
     * The activity from setUp: the album result is delivered to it, and log-out is judged by
     * whether it finishes.
     */
    private Activity page;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        // Signing in before the main screen shows makes the Me tab show the signed-in head with
        // its nickname line.
        account.signIn("13800000001");
        s.showMain();
        s.tap("Me");
        // The nickname line of the head.
        s.tap("levelText");
        // next() returns the activity the tap started; waiting for the phone number makes sure the
        // record has loaded before any test reads the page.
        page = s.next();
        assertTrue(page instanceof UserInfoActivity);
        s.awaitText("13800000001");
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
    }

    /**
     * blockingFirst waits for the service's first answer, so this is the saved record, not what
     * the page shows.
     */
    private UserInfoDTO record() {
        return account.users().getUserInfo().blockingFirst();
    }

    @Test
    public void thePageShowsTheRecordAndSavesAnUploadedAvatar() throws Exception {
        assertTrue(s.texts().contains("示例用户"));
        assertTrue(s.texts().contains("公务员"));

        // The avatar row asks the album for a picture.
        s.tap("itemThird");
        // Takes the album request the tap sent out, kept by Screens as outside.
        s.next();
        assertEquals(Intent.ACTION_GET_CONTENT, s.outside.getAction());
        File picture = File.createTempFile("avatar", ".jpeg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Replies to that request with RESULT_OK and the temp file's Uri, as the album would.
        shadowOf(page).receiveResult(s.outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The saved toast comes only after the upload and save, so waiting for it orders the reads
        // below after the save.
        await(() -> account.app.getString(R.string.user_info_saved).equals(lastToast()));
        String url = record().getPictureUrl();
        // For a temp file named like avatar123.jpeg, the url must end in avatar123.jpeg; the url
        // is also the failure message.
        assertTrue(url, url.endsWith(picture.getName()));
        assertEquals(url, prefs.getString("USER_PIC", ""));
    }

    @Test
    public void aNicknameIsSavedAndAnEmptyOneIsNot() throws Exception {
        s.tap("itemFourth");
        Activity nickname = s.next();
        assertTrue(nickname instanceof ChangeNickNameActivity);
        assertEquals("示例用户", ((EditText) s.view("edit_nickname")).getText().toString());
        // Only spaces count as empty: the page shows the invalid toast and stays open.
        s.type("edit_nickname", "   ");
        s.tap("Save");
        assertEquals(account.app.getString(R.string.nickname_invalid), lastToast());
        assertFalse(nickname.isFinishing());

        // The surrounding spaces are trimmed before saving, as the checks below show.
        s.type("edit_nickname", " 考研小王 ");
        s.tap("Save");
        // The page finishes only once the save has gone through.
        await(() -> nickname.isFinishing());
        assertEquals("考研小王", prefs.getString("NICK_NAME", ""));
        assertEquals("考研小王", record().getNickName());
        // The page under it and the Me tab show the new name.
        s.awaitText("考研小王");
        s.back();
        s.awaitText("考研小王");
    }

    @Test
    public void logOutAsksFirstAndThenLeavesTheMeTabSignedOut() throws Exception {
        s.tap("Log out");
        String asked = s.texts();
        // texts() puts each text on its own line, so this checks the question, then Cancel, then
        // Confirm, in that order.
        assertTrue(asked, asked.contains("Log out of this account?\nCancel\nConfirm\n"));
        s.tap("Cancel");
        assertFalse(s.texts().contains("Log out of this account?"));
        assertFalse(page.isFinishing());
        assertTrue(prefs.getBoolean("LOGIN_STATE", false));

        s.tap("Log out");
        s.tap("Confirm");
        assertTrue(page.isFinishing());
        // The default of true means a missing key fails; only a stored false passes.
        assertFalse(prefs.getBoolean("LOGIN_STATE", true));
        // The token must be removed outright, not just blanked.
        assertFalse(prefs.contains("ACCESS_TOKEN"));
        s.awaitText("Log in / Sign up");
    }
}
