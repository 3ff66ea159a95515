package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoViewModel;
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameViewModel;
import com.belrefen.repository.network.session.FileUploader;
import com.belrefen.repository.network.user.model.UserInfoDTO;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user info page and its nickname page against the back-end stand-in: the page shows the
 * member's record, an avatar is uploaded and saved on the record, a nickname is saved on it.
 *
 * Pending: waits for the base (com.belrefen.gkapp.App) and ui.address.AddressActivity; passes in a
 * scratch build with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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

    @Test
    public void thePageShowsTheRecordAndSavesAnUploadedAvatar() throws Exception {
        UserInfoViewModel vm = support.open(new UserInfoViewModel(support.app,
                new FileUploader(support.module.ossUploadApi()), support.users()));
        await(() -> "13800000001".equals(vm.getFifthItemValue().get()));
        assertEquals("示例用户", vm.getFourthItemValue().get());
        assertEquals("公务员", vm.getSecondItemValue().get());
        assertEquals(R.mipmap.app_non_login, vm.getThirdItemValue().get());

        File picture = File.createTempFile("avatar", ".jpeg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        vm.uploadAvatar(picture.getPath());
        await(() -> vm.getThirdItemValue().get() instanceof String);
        String url = (String) vm.getThirdItemValue().get();
        assertTrue(url, url.endsWith(picture.getName()));
        assertEquals(url, record().getPictureUrl());
        assertEquals(url, prefs.getString("USER_PIC", ""));
    }

    @Test
    public void aNicknameIsSavedAndAnEmptyOneIsNot() throws Exception {
        ChangeNickNameViewModel vm = support.open(new ChangeNickNameViewModel(support.users()));
        assertEquals("示例用户", vm.getNickName().get());
        vm.updateNickname("示例用户");
        assertFalse("the same name is nothing to save", vm.getEnabled().get());
        vm.updateNickname("   ");
        assertFalse(vm.getEnabled().get());
        vm.onSaveClick();
        assertEquals(support.app.getString(R.string.nickname_invalid), lastToast());
        vm.updateNickname("一二三四五六七八九十一二三");
        assertFalse("longer than 12", vm.getEnabled().get());

        vm.updateNickname(" 考研小王 ");
        assertTrue(vm.getEnabled().get());
        vm.onSaveClick();
        await(() -> "考研小王".equals(prefs.getString("NICK_NAME", "")));
        assertEquals("考研小王", record().getNickName());
    }
}
