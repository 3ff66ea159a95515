package com.garbenor.commonsdk.feature.web.presenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;
import com.garbenor.commonsdk.permission.AppUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * The view side the web module's screen gives its presenters (what GdWebViewActivity does with its
 * title bar and GdWebView), for the presenters while that screen waits for the downloader: a web
 * view, a title, a title bar, its bottom line and its right-hand menu.
 */
final class PageScreen implements WebToolbarContract.WebToolbarView, JsBridgeContract.JsBridgePresenterContract,
        WebPageContract.WebPageView {
    final FragmentActivity activity;
    final GdWebView webView;
    final LinearLayout titleBar;
    final TextView title;
    final View titleLine;
    final LinearLayout menu;

    PageScreen(FragmentActivity activity) {
        this.activity = activity;
        webView = new GdWebView(activity);
        titleBar = new LinearLayout(activity);
        title = new TextView(activity);
        titleLine = new View(activity);
        menu = new LinearLayout(activity);
        titleBar.addView(title);
        titleBar.addView(menu);
    }

    int titleBarColor() {
        return ((ColorDrawable) titleBar.getBackground()).getColor();
    }

    @Override
    public Observable<Boolean> requestPermission(@NonNull String permission) {
        return AppUtils.with(activity).request(permission);
    }

    @Override
    public Observable<Boolean> requestPermissions(@NonNull String[] permissions) {
        return AppUtils.with(activity).request(permissions);
    }

    @Override
    public void registerHandler(String key, MessageHandler handler) {
        webView.registerHandler(key, handler);
    }

    @Override
    public boolean canHandle(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void callHandler(String event, String params, BridgeCallback callBack) {
        webView.sendMessage(event, params, callBack);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setSubtitle(String text) {
        title.setText(text);
    }

    @Override
    public void setTitle2(String color) {
        titleLine.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshToolbar() {
        menu.removeAllViews();
    }

    @Override
    public void setRightText(String color) {
        title.setTextColor(Color.parseColor(color));
    }

    @Override
    public void addRightView(View view, int index, LinearLayout.LayoutParams params) {
        menu.addView(view, index, params);
    }

    @Override
    public void setLeftText(String color) {
        titleBar.setBackground(new ColorDrawable(Color.parseColor(color)));
    }

    @Override
    public void onResourceLoad(WebPlugin plugin, PluginSession session) {
        plugin.handle(session, activity);
    }

    @Override
    public boolean isAllowed(List<String> names) {
        return webView.hasHandlers(names);
    }
}
