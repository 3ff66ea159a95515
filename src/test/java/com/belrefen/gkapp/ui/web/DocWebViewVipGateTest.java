package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The doc viewer (under the manifest's App) with its VIP gate (CHECK_VIP): the document goes
 * through the online viewer; once it has loaded, a user without VIP is asked to open VIP (the
 * dialog can't be dismissed otherwise); back from VipOpen still without it, they are asked again,
 * and declining closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class DocWebViewVipGateTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void start() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
    }

    @After
    public void stop() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void documentsGoThroughTheViewerAndOnlyVipMembersReadOn() throws Exception {
        screens.show(new Intent(support.app, DocWebViewActivity.class).putExtra("PAGE_TILE", "行测讲义")
                .putExtra("PAGE_HTML_URL", "https://static.vipapp.example/docs/notes.docx")
                .putExtra(DocWebViewViewModel.CHECK_VIP, true));
        assertTrue(screens.texts().contains("行测讲义"));
        WebView webView = (WebView) screens.view("webView");
        Uri viewer = Uri.parse(Shadows.shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
        assertEquals("view.xdocin.com", viewer.getHost());
        assertEquals("https://static.vipapp.example/docs/notes.docx", viewer.getQueryParameter("_xdoc"));

        new WebPageHost(support.backend).open(webView);
        screens.awaitText("This document is for VIP members only");
        assertTrue(!screens.lastDialog().isCancelable());
        screens.tap("Open VIP");
        assertTrue(screens.showNext() instanceof VipOpenActivity);

        // back from VipOpen still without VIP: asked again; declining closes the page
        screens.back();
        screens.awaitText("This document is for VIP members only");
        // the dialog's cancel button (the binding's contentView)
        screens.tap("contentView");
        assertTrue(screens.top().isFinishing());
    }
}
