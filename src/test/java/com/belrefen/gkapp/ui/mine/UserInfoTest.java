package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoActivity;
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameActivity;
import com.belrefen.repository.network.user.model.UserInfoDTO;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The user info page and its nickname page, under the manifest's App, against the back-end
 * stand-in: the page shows the member's record, a picture picked for the avatar is uploaded and
 * saved on the record, a nickname is saved on it, and Log out asks first, then signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private AccountTestSupport support;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private UserInfoDTO record() {
        return support.users().getUserInfo().blockingFirst();
    }

    /** The value a row of the page shows on its right. */
    private static String row(Activity page, int item) {
        return String.valueOf(((TextView) page.findViewById(item).findViewById(R.id.tv_right)).getText());
    }

    /** The shown view that carries the word, as a user finds a button. */
    private View button(Activity page, int word) {
        View found = withText(page.getWindow().getDecorView(), support.app.getString(word));
        assertNotNull("no button says " + support.app.getString(word), found);
        return found;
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

    private static void typeNickname(Activity page, String text) {
        ((TextView) page.findViewById(R.id.edit_nickname)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageShowsTheRecordAndSavesAPickedAvatar() throws Exception {
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "13800000001".equals(row(page, R.id.itemFifth)));
        assertEquals("示例用户", row(page, R.id.itemFourth));
        assertEquals("公务员", row(page, R.id.itemSecond));

        // The avatar row opens the album; the picture the user picks there comes back to the page.
        File picture = File.createTempFile("avatar", ".jpeg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        page.findViewById(R.id.itemThird).performClick();
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> prefs.getString("USER_PIC", "").endsWith(picture.getName()));
        assertEquals(prefs.getString("USER_PIC", ""), record().getPictureUrl());
        assertEquals(support.app.getString(R.string.user_info_saved), lastToast());
    }

    @Test
    public void aNicknameIsSavedAndAnEmptyOneIsNot() throws Exception {
        ChangeNickNameActivity page = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("示例用户", String.valueOf(((TextView) page.findViewById(R.id.edit_nickname)).getText()));
        View save = button(page, R.string.button_save);
        assertFalse("the same name is nothing to save", save.isEnabled());
        typeNickname(page, "   ");
        assertFalse(save.isEnabled());
        save.performClick();
        assertEquals(support.app.getString(R.string.nickname_invalid), lastToast());
        typeNickname(page, "一二三四五六七八九十一二三");
        assertFalse("longer than 12", save.isEnabled());

        typeNickname(page, " 考研小王 ");
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> "考研小王".equals(prefs.getString("NICK_NAME", "")));
        assertEquals("考研小王", record().getNickName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void logOutAsksFirstThenSignsOut() throws Exception {
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        button(page, R.string.button_log_out).performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        DialogFragment prompt = (DialogFragment) fragments.get(fragments.size() - 1);
        assertEquals(support.app.getString(R.string.user_info_logout_confirm), prompt.getArguments().getString("DIALOG_CONTENT"));
        assertTrue("still signed in until the user confirms", prefs.getBoolean("LOGIN_STATE", false));

        ((Function0<?>) prompt.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        await(() -> !prefs.getBoolean("LOGIN_STATE", false));
        assertTrue(page.isFinishing());
    }
}
