package com.belrefen.common.downloader;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.downloader.core.adapter.TaskAdapterDispatcher;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.garbenor.commonsdk.feature.web.GdWebViewActivity;
import com.garbenor.commonsdk.router.Router;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A document downloaded as the app does it (under the manifest's App, whose splash starts the
 * downloader once the user agrees): the web screen opened for a document (mediaType "duc", as a
 * page's openPDF opens it) asks for storage and downloads it; the connection stalls halfway, the
 * user leaves (the download is paused) and opens it again, and it goes on from its breakpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private static final String FILE = "mock-exam-2024.pdf";
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void start() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
        // the device: on Wi-Fi, with room on its storage
        ConnectivityManager cm = (ConnectivityManager) support.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
    }

    @After
    public void stop() {
        screens.closeScreens();
        support.stop();
    }

    private JSONObject files() throws IOException {
        try (InputStream in = new URL(support.backend.url() + "stub/files").openStream()) {
            return JSON.parseObject(new String(in.readAllBytes())).getJSONObject("result");
        }
    }

    /** The document's screen, as the page's openPDF opens it. */
    private Activity openDocument(String url) {
        Router.navigateTo("/web").putExtra("src", url).putExtra("mediaType", "duc").putExtra("defaultTitle", "2024 模拟卷").open();
        return screens.showNext();
    }

    /** The user's answer to the system's storage permission dialog. */
    private void answerStorage(Activity screen, boolean allow) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(support.app).grantPermissions(asked.requestedPermissions);
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        Screens.idle();
    }

    @Test
    public void aDocumentStallsIsPausedWhenTheUserLeavesAndResumesFromItsBreakpoint() throws Exception {
        screens.firstStart();
        String url = files().getString("base") + FILE;

        // A harmless mistake: the user refuses storage, and is told why it is needed.
        answerStorage(openDocument(url), false);
        screens.awaitText("需要此权限才能使用此功能，请前往设置开启权限。");
        screens.back();
        screens.back();

        answerStorage(openDocument(url), true);
        assertTrue(screens.texts(), screens.texts().contains("2024 模拟卷"));
        ProgressBar progress = (ProgressBar) screens.view("pb_web");
        // the connection stalls after half the file: the bar stops there, and the user leaves
        await(() -> progress.getProgress() >= 40);
        assertTrue(progress.getProgress() < 100);
        screens.back();
        TaskInfo task = new TaskInfo(FILE, "gd_common_file_biz", 0);
        await(() -> GdDownloadManager.getInstance().getTaskStatus(task) == 2 && !TaskAdapterDispatcher.getInstance().isCanceling(task));

        // opened again: the rest of the file, and the document is shown
        openDocument(url);
        screens.awaitText("不支持该文件类型");
        assertTrue(GdDownloadManager.getInstance().isDownloaded(task));
        JSONArray requests = files().getJSONArray("requests");
        String range = requests.getJSONObject(requests.size() - 1).getString("range");
        long breakpoint = Long.parseLong(range.replaceAll("\\D", ""));
        assertTrue(range, breakpoint >= 240_000 && breakpoint <= 300_000);
        File saved = new File(Environment.getExternalStorageDirectory(), "examplecorp/" + support.app.getPackageName() + "/web/document/" + FILE);
        try (InputStream in = new URL(support.backend.url() + "files/" + FILE).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }
}
