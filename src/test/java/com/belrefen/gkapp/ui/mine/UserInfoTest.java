package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainActivity;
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
    private MineTestSupport support;
    private SharedPreferences prefs;
    private MainActivity main;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        support = new MineTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        support.account.signIn("13800000001");
        main = support.mine();
        // The nickname line of the head.
        page = support.tap(main, "levelText");
        assertTrue(page instanceof UserInfoActivity);
        support.awaitText(page, "13800000001");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private UserInfoDTO record() {
        return support.account.users().getUserInfo().blockingFirst();
    }

    @Test
    public void thePageShowsTheRecordAndSavesAnUploadedAvatar() throws Exception {
        assertTrue(support.texts(page).contains("示例用户"));
        assertTrue(support.texts(page).contains("公务员"));

        // The avatar row asks the album for a picture.
        support.tap(page, "itemThird");
        assertEquals(Intent.ACTION_GET_CONTENT, support.outside.getAction());
        File picture = File.createTempFile("avatar", ".jpeg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(page).receiveResult(support.outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> support.app.getString(R.string.user_info_saved).equals(lastToast()));
        String url = record().getPictureUrl();
        assertTrue(url, url.endsWith(picture.getName()));
        assertEquals(url, prefs.getString("USER_PIC", ""));
    }

    @Test
    public void aNicknameIsSavedAndAnEmptyOneIsNot() throws Exception {
        Activity nickname = support.tap(page, "itemFourth");
        assertTrue(nickname instanceof ChangeNickNameActivity);
        EditText field = (EditText) support.find(nickname, "edit_nickname");
        assertEquals("示例用户", field.getText().toString());
        // The save text of the title bar (the layout's second view).
        ViewGroup root = (ViewGroup) ((ViewGroup) nickname.findViewById(android.R.id.content)).getChildAt(0);
        field.setText("   ");
        support.tap(root.getChildAt(1));
        assertEquals(support.app.getString(R.string.nickname_invalid), lastToast());
        assertFalse(nickname.isFinishing());

        field.setText(" 考研小王 ");
        support.tap(root.getChildAt(1));
        await(() -> "考研小王".equals(prefs.getString("NICK_NAME", "")));
        assertEquals("考研小王", record().getNickName());
        assertTrue(nickname.isFinishing());
    }

    @Test
    public void logOutAsksFirstAndThenLeavesTheMeTabSignedOut() throws Exception {
        support.tap(page, "Log out");
        String asked = support.texts(page);
        assertTrue(asked, asked.contains("Log out of this account?\nCancel\nConfirm\n"));
        support.tap(page, "Cancel");
        assertFalse(support.texts(page).contains("Log out of this account?"));
        assertFalse(page.isFinishing());
        assertTrue(prefs.getBoolean("LOGIN_STATE", false));

        support.tap(page, "Log out");
        support.tap(page, "Confirm");
        assertTrue(page.isFinishing());
        assertFalse(prefs.getBoolean("LOGIN_STATE", true));
        support.awaitText(main, "Log in / Sign up");
    }
}
