package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.umeng.socialize.PlatformConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing from the screen on top: the bottom share sheet's channels reach WeChat (chat or
 * Moments) through the share module; without WeChat, or without a screen, nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareHelperTest {
    private Application app;
    private ShareHelper helper;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        helper = new ShareHelper(app);
        // as UmengPushHelper configures the share platforms at start
        PlatformConfig.setWeixin("wx-app", "secret");
    }

    @Test
    public void aPageGoesToTheChannelPickedAndNothingWithoutWechatOrAScreen() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        String page = "https://static.vipapp.example/activity/weekly-plan.html";

        assertTrue(helper.shareWeb("WECHAT", "本周学习计划", "一起打卡", null, page));
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        assertTrue(helper.shareWeb("WECHAT", "本周学习计划", "一起打卡", null, page));
        Intent chat = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("com.tencent.mm", chat.getPackage());
        assertTrue(chat.getStringExtra(Intent.EXTRA_TEXT).contains(page));
        assertTrue(helper.shareWeb("WECHAT_MOMENTS", "本周学习计划", "一起打卡", null, page));
        assertEquals("com.tencent.mm", shadowOf(screen.get()).getNextStartedActivity().getPackage());

        screen.pause().stop().destroy();
        assertFalse(helper.shareWeb("WECHAT", "本周学习计划", "一起打卡", null, page));
    }
}
