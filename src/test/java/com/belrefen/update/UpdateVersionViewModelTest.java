package com.belrefen.update;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The main screen's update dialog (UpdateVersionViewModel, as MainViewModel adds it), opened as the
 * app opens it under the manifest's App against the back-end stand-in: version 1.5.0 is newer than
 * the app's 1.4.1, so the dialog opens; its button downloads the package, shows the progress and
 * hands the checked package to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionViewModelTest {
    private AccountTestSupport account;
    private Screens s;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
        // FileProvider keeps the roots of this test's folders: a later test has folders of its own.
        Screens.forgetFileRoots();
    }

    @Test
    public void aNewerVersionOpensTheDialogWhoseButtonDownloadsAndInstalls() {
        // The device is on Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) s.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        s.showMain();
        s.awaitText("发现新版本");
        assertTrue(s.texts().contains("V1.5.0"));

        s.tap("立即更新");
        Intent install = s.nextPage();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        s.awaitText("立即安装");
    }

    @Test
    public void theDialogOpensAgainWhenTheMainScreenIsRecreated() {
        s.showMain();
        s.awaitText("发现新版本");
        // Turning the device: the system makes the shown dialog again by itself.
        s.top().recreate();
        s.awaitText("发现新版本");
    }
}
