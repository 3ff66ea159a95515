package com.belrefen.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;


import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.network.NetworkManager;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The main screen's version check (UpdateVersionViewModel, as MainViewModel adds it) against the
 * back-end stand-in: version 1.5.0 is newer than the app's 1.4.1, so the update dialog opens; its
 * button downloads the package, shows the progress and hands the checked package to the installer.
 * The main screen is opened as the app opens it (the manifest's App, the Dagger graph).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionViewModelTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        // The app's network as NetworkInit sets it up.
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        ActivityStack.INSTANCE.finishAll();
        // FileProvider keeps the roots of this test's folders: a later test has folders of its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aNewerVersionOpensTheDialogWhoseButtonDownloadsAndInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The main screen, as the app opens it: its view model adds the version check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateVersionViewModel vm = main.getVm().getUpdateVersionViewModel();
        for (int i = 0; i < 200 && vm.getUpdateInfo() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1.5.0", vm.getUpdateInfo().versionName);
        assertEquals("发现新版本", vm.getTitleObservable().get());
        assertEquals("立即更新", vm.getSubtitleObservable().get());

        vm.onRetryClick();
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().toString().endsWith(vm.getUpdateInfo().md5 + ".apk"));
        assertEquals("立即安装", vm.getSubtitleObservable().get());
    }
}
