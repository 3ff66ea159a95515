package com.belrefen.repository.network.memberapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.user.model.GlobalAreaResponse;
import com.belrefen.repository.network.user.model.UserInfoDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The member record that the user info and exam info pages read and update, through the app's
 * MemberService on its network stack against the back-end stand-in: what is saved is read back,
 * and a refused change leaves the record as it was, with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRecordTest {
    private Backend backend;
    private MemberService members;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        // What NetworkInit does with the registered provider.
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        members = module.memberService();
        String token = module.loginApi().loginByPwd("13800000001", "demo1234", "13800000001", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        // Where LoginStateManager keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).putString("USER_ID", "u1").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private UserInfoDTO record() {
        return members.queryMemberInfo("u1").blockingFirst().getResult();
    }

    @Test
    public void whatTheInfoPagesSaveIsReadBack() {
        members.updateUserInfo("考研小王", null).flatMap(StringResponseMapper2.INSTANCE).blockingFirst();
        List<GlobalAreaResponse> provinces = members.queryGlobalAreaChina().blockingFirst().getResult();
        GlobalAreaResponse city = provinces.get(1).getCitysDtos().get(1);
        members.setMemberUserArea(provinces.get(1).getAreaCode(), city.getAreaCode(), city.getAreasDtos().get(1).getAreaCode(), "u1")
                .flatMap(StringResultMapper2.INSTANCE).blockingFirst();
        members.handleMemberUser("1999-01-02", "3", 2, "u1").blockingFirst();

        UserInfoDTO user = record();
        assertEquals("考研小王", user.getNickName());
        assertEquals("", user.getPictureUrl());
        assertEquals("广东省深圳市南山区", user.getProvinceName() + user.getCityName() + user.getAreaName());
        assertEquals("1999-01-02", user.getBirthday());
        assertEquals("3", user.getProfessionStatus());
        assertEquals(2, (int) user.getSex());
    }

    @Test
    public void aRefusedChangeKeepsTheRecord() {
        try {
            // 南山区 is in 深圳市, not in 广州市.
            members.setMemberUserArea("440000", "440100", "440305", "u1").flatMap(StringResultMapper2.INSTANCE).blockingFirst();
            fail("a district outside its city was saved");
        } catch (GkApiException e) {
            assertEquals("请选择正确的地区", e.getMessage());
        }
        try {
            members.updateUserInfo(" ", null).flatMap(StringResponseMapper2.INSTANCE).blockingFirst();
            fail("an empty nickname was saved");
        } catch (GkApiException e) {
            assertEquals("昵称不能为空", e.getMessage());
        }
        UserInfoDTO user = record();
        assertEquals("东城区", user.getAreaName());
        assertEquals("示例用户", user.getNickName());
    }
}
