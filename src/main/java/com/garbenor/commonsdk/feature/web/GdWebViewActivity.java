/*
 * Hosts a page in the binding's GdWebView and acts as the view for six presenters:
 * initOtherViewModel creates them and registerView attaches them, then registerView hands the web
 * view's chrome-client and client events to them. Presenters drive the screen through the
 * view-interface methods, which cover title-bar styling, page loading, routing, permissions,
 * dialer and SMS intents, and registering and calling JS bridge handlers. A page's file-chooser
 * request goes to a camera ImagePicker, a gallery pick intent or a bottom sheet offering both.
 * onActivityResult sorts the returning results by request code and hands each one back to the web
 * view or a picker. Full-screen changes from the web view rotate the screen and hide the title
 * bar. Two fields track those changes so that leaving full screen undoes only what entering
 * changed.
 */
package com.garbenor.commonsdk.feature.web;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belrefen.android.module.gdumeng.share.ShareController;
import com.belrefen.commonlib.commonutil.mainutil.ScreenUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.ReaderWebBinding;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;
import com.garbenor.commonsdk.feature.web.presenter.BrowserContract.BrowserPresenter;
import com.garbenor.commonsdk.feature.web.presenter.BrowserContract.BrowserView;
import com.garbenor.commonsdk.feature.web.presenter.JBCommonViewPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBContextEventPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBJSAPIHandlerPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBTitleBarPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBToolPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JSBridgePresenter;
import com.garbenor.commonsdk.feature.web.presenter.JsBridgeContract.JsBridgePresenterContract;
import com.garbenor.commonsdk.feature.web.presenter.JsBridgeContract.JsBridgeHostContract;
import com.garbenor.commonsdk.feature.web.presenter.WebActivityContract.WebActivityPresenter;
import com.garbenor.commonsdk.feature.web.presenter.WebActivityContract.WebActivityView;
import com.garbenor.commonsdk.feature.web.presenter.WebFileContract.WebFilePresenter;
import com.garbenor.commonsdk.feature.web.presenter.WebFileContract.WebFileView;
import com.garbenor.commonsdk.feature.web.presenter.WebPageContract.WebPagePresenter;
import com.garbenor.commonsdk.feature.web.presenter.WebPageContract.WebPageView;
import com.garbenor.commonsdk.feature.web.presenter.WebToolbarContract.WebToolbarPresenter;
import com.garbenor.commonsdk.feature.web.presenter.WebToolbarContract.WebToolbarView;
import com.garbenor.commonsdk.feature.web.widget.GdReaderView;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;
import com.garbenor.commonsdk.permission.AppUtils;
import com.garbenor.commonsdk.router.ContextAction;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.screenshot.ImagePicker;
import com.garbenor.commonsdk.utils.FileUriUtils;
import com.garbenor.commonsdk.view.BaseActivity;
import com.garbenor.commonsdk.vm.BaseViewModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

@RouterUri(path = "/web")
public class GdWebViewActivity extends BaseActivity<ReaderWebBinding, BaseViewModel>
        implements WebActivityView,
        JsBridgeHostContract,
        WebToolbarView,
        WebFileView,
        BrowserView,
        WebPageView {


    /**
     * Each of the six presenter fields is filled by initOtherViewModel and attached in
     * registerView. jsBridgePresenter also receives the web view's chrome-client events and client
     * events, and the reader's retry button calls its startDownload.
     */
    private BrowserPresenter jsBridgePresenter;

    private WebActivityPresenter contextEventPresenter;

    private JsBridgePresenterContract commonViewPresenter;

    private WebToolbarPresenter titleBarPresenter;

    private WebFilePresenter toolPresenter;

    private WebPagePresenter jsApiHandlerPresenter;

    private static final String TAG = GdWebViewActivity.class.getSimpleName();

    /**
     * Request code for the gallery ACTION_PICK started from showFileChooser. onActivityResult
     * passes this result straight to the web view without going through an ImagePicker.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 99;

    /**
     * Both pickers stay null until first used. cameraPicker is rebuilt on every openCamera call
     * and fileChooser on every pickImages call. onActivityResult checks each for null
     * before forwarding.
     */
    private ImagePicker cameraPicker;
    private ImagePicker fileChooser;

    /*旋转屏幕时是否隐藏标题栏*/
    private boolean titleBarHiddenByFullScreen = false;
    /**
     * This is the orientation last set through setScreenOrientation. It starts at
     * SCREEN_ORIENTATION_UNSPECIFIED, so exitFullScreen restores portrait until
     * setScreenOrientation stores landscape.
     */
    private int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;


    /**
     * Returns false to BaseActivity's title-bar switch. The title bar this screen styles is
     * binding.layoutWebTitle, which the setTitle* methods drive.
     */
    @Override
    protected boolean openTitleBar() {
        return false;
    }

    /**
     * Builds a new camera picker on each call, with capture request code 9999, which
     * onActivityResult matches to forward the camera result. Each callback path answers the web
     * view's pending file chooser. An error, an unusable first path or a failed Uri gives
     * RESULT_CANCELED plus a toast, and a usable file gives RESULT_OK.
     */
    private void openCamera() {
        cameraPicker = new ImagePicker.PickerBuilder(this)
                .setCaptureRequestCode(9999)
                .setCallback(new ImagePicker.PickCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        binding.wvWeb.handleFileChooserResult(RESULT_CANCELED, new Intent());
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onPathsSelected(List<String> paths) {
                        // Only the first path is used. It must be non-empty and name an existing
                        // file, so a capture that saved nothing is reported as cancelled.
                        if (paths == null || paths.isEmpty() || TextUtils.isEmpty(paths.get(0)) || !new File(paths.get(0)).exists()) {
                            binding.wvWeb.handleFileChooserResult(RESULT_CANCELED, new Intent());
                            ToastUtil.showShort("图片保存失败");
                            return;
                        }

                        File file = new File(paths.get(0));

                        Intent intent = null;
                        // Reuses the picker's own result intent when there is one, so whatever it
                        // already carries reaches the web view. Otherwise a bare
                        // ACTION_IMAGE_CAPTURE intent carries just the Uri.
                        if (cameraPicker == null || cameraPicker.getResultIntent() == null) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        } else {
                            intent = cameraPicker.getResultIntent();
                            Logger.tag(TAG).info("origin resultIntent=" + intent);
                        }

                        Uri fileUri = null;
                        // Any Throwable from Uri creation is caught and leaves fileUri null. That
                        // sends the callback down the cancel branch below instead of throwing out
                        // of the picker callback.
                        try {
                            fileUri = FileUriUtils.getFileUri(Utils.getApp(), file);
                        } catch (Throwable e) {
                            Logger.tag(TAG).errorWithThrowable(e, "parseFile2Uri onError");
                        }

                        if (fileUri != null) {
                            intent.setData(fileUri);
                            Logger.tag(TAG).info("final resultIntent=" + intent);
                            binding.wvWeb.handleFileChooserResult(RESULT_OK, intent);
                        } else {
                            binding.wvWeb.handleFileChooserResult(RESULT_CANCELED, new Intent());
                            ToastUtil.showShort("图片获取失败");
                        }
                    }
                })
                .build();
        // The result arrives in onActivityResult under request code 9999 and is passed to this
        // picker there.
        cameraPicker.pickFromSource(ImagePicker.PickSource.camera);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.commonsdk_activity_gd_web;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    /**
     * Forces landscape and hides the title bar only if it was showing. It records that in
     * titleBarHiddenByFullScreen, so exitFullScreen brings back only a bar that this method hid.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //更新UI
        if (binding.layoutWebTitle.titleBar.getVisibility() == View.VISIBLE) {
            binding.layoutWebTitle.titleBar.setVisibility(View.GONE);
            titleBarHiddenByFullScreen = true;
        }
    }

    /**
     * Shows the flEmpty cover before loading. onProgressChanged removes the cover once progress
     * reaches 80.
     */
    private void loadPage(String url) {
        setProgressVisible(true);
        binding.wvWeb.loadUrl(url);
    }

    /**
     * The "progress" here is the flEmpty cover, not the pbWeb bar, which onProgressChanged manages
     * separately.
     */
    private void setProgressVisible(boolean visible) {
        binding.flEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setErrorPanelVisible(boolean visible) {
        binding.layoutError.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns to portrait unless landscape was stored through setScreenOrientation. It then shows
     * the title bar again only when the bar is gone and this class hid it. For example, entering
     * full screen and then calling setTitleBarVisible(false) clears the flag, so the bar stays
     * hidden after exit.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void exitFullScreen() {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //更新UI
        if (binding.layoutWebTitle.titleBar.getVisibility() == View.GONE && titleBarHiddenByFullScreen) {
            binding.layoutWebTitle.titleBar.setVisibility(View.VISIBLE);
            titleBarHiddenByFullScreen = false;
        }
    }

    /**
     * Stores the orientation as well as applying it, so exitFullScreen can tell that landscape was
     * asked for and keep it.
     */
    @Override
    public void setScreenOrientation(int orientation) {
        requestedOrientation = orientation;
        setRequestedOrientation(orientation);
    }

    @Override
    public void setTitle(String text) {
        binding.layoutWebTitle.tvTitle.setText(text);
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB or a color name and throws
     * IllegalArgumentException for anything else. Nothing here catches that exception; the same
     * holds for setTitleTextColor and setTitleBarColor.
     */
    @Override
    public void setTitleLineColor(String color) {
        binding.layoutWebTitle.titleLine.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void loadUrl(String url) {
        loadPage(url);
    }

    /**
     * Starts router navigation with the caller's completion listener attached, so the caller hears
     * when the route finishes.
     */
    @Override
    public void openRoute(String navigationPath, com.sankuai.waimai.router.core.OnCompleteListener callBack) {
        Router.navigateTo(navigationPath).setCompleteListener(callBack).start(this);
    }

    /**
     * Makes the reader view visible before opening the document. Nothing in this class hides the
     * reader afterwards, and showReaderLoading also forces it visible.
     */
    @Override
    public void openTbsReader(String filePath, String tempPath) {
        binding.readerView.setVisibility(View.VISIBLE);
        binding.readerView.openDocument(filePath, tempPath);
        Logger.tag(TAG).info("openFile");
    }

    @Override
    public void showPermissionDeniedDialog(String message) {
        AppUtils.showPermissionDeniedDialog(this, message);
    }

    /**
     * Passes the options under the PARAM extra, and uses the push-left animation only when the
     * animation type is "push". Null options open the page with neither. Request code 20001 pairs
     * with result code 10001 from finishWithResult, so onActivityResult can hand the opened page's
     * result to contextEventPresenter.
     */
    @Override
    public void openPage(String url, WebViewOptions options) {
        ContextAction contextAction = Router.navigateTo(url);
        if (options != null) {
            contextAction.putExtra("PARAM", options);
            if ("push".equals(options.getAnimationType())) {
                contextAction.overridePendingTransition(R.anim.commonsdk_push_left_in, R.anim.commonsdk_push_left_out);
            }
        }
        contextAction
                .setRequestCode(20001)
                .start(this);
    }

    @Override
    public Observable<Boolean> requestPermission(@NonNull String name) {
        return AppUtils.with(this).request(name);
    }

    @Override
    public Observable<Boolean> requestPermissions(@NonNull String[] names) {
        return AppUtils.with(this).request(names);
    }

    @SuppressLint("CheckResult")
    @Override
    public void openDialer(Uri uri) {
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }

    @Override
    public boolean canGoBack() {
        return binding.wvWeb.canGoBack();
    }

    @Override
    public void setSubtitle(String text) {
        binding.layoutWebTitle.tvTitle.setText(text);
    }

    /**
     * Result code 10001 is the code onActivityResult looks for, together with request code 20001,
     * before forwarding a child page's result. finish then notifies contextEventPresenter before
     * the activity closes.
     */
    @Override
    public void finishWithResult(Intent intent) {
        setResult(10001, intent);
        finish();
    }

    @Override
    public void showPageError(boolean visible) {
        setErrorPanelVisible(visible);
    }

    @Override
    public void setTitleBarVisible(boolean visible) {
        binding.layoutWebTitle.titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // 标题栏被主动隐藏后，退出全屏时不再恢复
        if (!visible) {
            titleBarHiddenByFullScreen = false;
        }
    }

    /**
     * captureOnly goes straight to the camera. Otherwise a bottom sheet offers capture or gallery,
     * and the click handler tells the two apart by item tag, not by position.
     */
    @Override
    public void showFileChooser(boolean captureOnly) {
        if (captureOnly) {
            openCamera();
        } else {
            // 让用户选择
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
            QMUIBottomSheet bottomSheet = builder.addItem("拍摄", "CAPTURE")
                    .addItem("从手机相册选择", "gallery")
                    .setGravityCenter(true)
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            // Dismissing does not trigger the cancel listener set below, so
                            // choosing an item does not also report a cancel. The chosen path
                            // answers the web view itself.
                            dialog.dismiss();
                            if (TextUtils.equals(tag, "CAPTURE")) {
                                openCamera();

                            } else if (TextUtils.equals(tag, "gallery")) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                            }
                        }
                    })
                    .setAddCancelBtn(true)
                    .build();
            // Cancelling the sheet reports RESULT_CANCELED, so the page's file input gets an
            // answer even when nothing is chosen.
            bottomSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    binding.wvWeb.handleFileChooserResult(RESULT_CANCELED, new Intent());
                }
            });
            bottomSheet.show();
        }
    }


    /**
     * Every result goes to ShareController first, and then to at most one branch. Request 99 goes
     * straight to the web view with its raw result code and data. Request 20001 with result 10001
     * goes to contextEventPresenter. Anything else goes to fileChooser if it claims the code, or
     * else to cameraPicker for 9999. For example, request 20001 with RESULT_OK fails the second
     * check and falls through to the picker checks, where neither picker takes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share the page started (WechatShareJsHandler) comes back here with its outcome.
        ShareController.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            binding.wvWeb.handleFileChooserResult(resultCode, data);
        } else if (requestCode == 20001 && resultCode == 10001) {
            contextEventPresenter.onActivityResult(requestCode, resultCode, data);
        } else {
            //文件选择器返回回来
            if (fileChooser != null && fileChooser.isPickerRequest(requestCode)) {
                fileChooser.handleActivityResult(data, requestCode);
            } else if (cameraPicker != null && requestCode == 9999) {
                //拍摄返回
                cameraPicker.handleActivityResult(data, requestCode);
            }
        }
    }

    /**
     * Rebuilds fileChooser on each call, with album code 101 and capture code 100. Results for
     * these codes reach the picker through its isPickerRequest check in onActivityResult. The
     * outcome goes to the caller's callback and listener, not to the web view's file chooser.
     */
    @Override
    public void pickImages(int maxCount, float thumbnailScale, String[] fromKeys, ImagePicker.PickCallback pickCallback, ImagePicker.ImagesListener imagesListener) {
        fileChooser = new ImagePicker.PickerBuilder(this)
                .setMaxSelectable(maxCount) // 配置最多可选图片数
                .setThumbnailScale(thumbnailScale) // 配置图片的缩略图大小
                .setAlbumRequestCode(101)
                .setCaptureRequestCode(100) // specify the requestCode which you will need when receiving back the result in onActivityResult
                .setCallback(pickCallback)
                .setListener(imagesListener)
                .build();
        fileChooser.pickFromSource(ImagePicker.PickSource.fromKeys(fromKeys));
    }

    /**
     * Hides pbWeb at 100 or more and shows it again when a new load reports less. The flEmpty
     * cover is removed earlier, from 80 on. For example, 50 shows the bar at 50 with the cover
     * still up, 85 removes the cover and keeps the bar, and 100 hides the bar.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            if (newProgress >= 100) {
                binding.pbWeb.setVisibility(View.GONE);
            } else {
                if (binding.pbWeb.getVisibility() == View.GONE) {
                    binding.pbWeb.setVisibility(View.VISIBLE);
                }
            }
            binding.pbWeb.setProgress(newProgress);
        } catch (Exception e) {
            Logger.errorObject(e.getMessage());
        }

        // This check runs outside the try, so the cover is still removed even if updating the bar
        // threw.
        if (newProgress >= 80) {
            setProgressVisible(false);
        }
    }

    @Override
    public void clearRightViews() {
        binding.layoutWebTitle.llRight.removeAllViews();
    }

    /**
     * Every way this activity closes passes through this override: the close button,
     * goBackOrFinish and finishWithResult. So contextEventPresenter is told before the activity
     * finishes.
     */
    @Override
    public void finish() {
        contextEventPresenter.onNavigateBack();
        super.finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void openSmsComposer(Uri uri, String body) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(uri);
        intent.putExtra("sms_body", body);
        startActivity(intent);
    }

    @Override
    public boolean hasHandlers(List<String> list) {
        return binding.wvWeb.hasHandlers(list);
    }

    @Override
    public void registerHandler(String handlerName, MessageHandler messageHandler) {
        binding.wvWeb.registerHandler(handlerName, messageHandler);
    }

    /**
     * A bridge call from a presenter goes to the web view's sendMessage under the given handler
     * name, with the callback passed along.
     */
    @Override
    public void callHandler(String handlerName, String data, BridgeCallback bridgeCallback) {
        binding.wvWeb.sendMessage(handlerName, data, bridgeCallback);
    }

    @Override
    public void setTitleTextColor(String color) {
        binding.layoutWebTitle.tvTitle.setTextColor(Color.parseColor(color));
    }

    @Override
    public void addRightView(View view, int index, LinearLayout.LayoutParams layoutParams) {
        binding.layoutWebTitle.llRight.addView(view, index, layoutParams);
    }

    @Override
    public void setTitleBarColor(String color) {
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(color));
        binding.layoutWebTitle.titleBar.setBackground(colorDrawable);
    }

    @Override
    public void showReaderLoading(boolean visible) {
        binding.readerView.setVisibility(View.VISIBLE);
        binding.readerView.setLoadingVisible(visible);
    }

    @Override
    public String getBridgeVersion() {
        return "1.0.4";
    }


    /**
     * 处理后退
     */
    protected void goBackOrFinish() {
        // Steps back through the web history while there is any. The back key and the title-bar
        // back button therefore close the activity only from the first page.
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            finish();
        }
    }

    /**
     * 处理返回键
     */
    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.tag(TAG).info("onConfigurationChanged  " + newConfig.orientation);
    }

    /**
     * Stops the reader and destroys the web view after the base class's onDestroy has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.readerView.stopReader();
        Logger.tag(TAG).info("onDestroy");
        binding.wvWeb.destroyWebView(this);
    }

    @Override
    protected void onPause() {
        binding.wvWeb.onPause();//onResume/onPause可以有效控制webView的暂停特性，比如视频播放等
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.wvWeb.onResume();
        super.onResume();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Lets the plugin handle the session, with this activity passed as its host.
     */
    @Override
    public void onResourceLoad(WebPlugin plugin, PluginSession session) {
        plugin.handle(session, this);
    }

    /**
     * Any permission state other than PERMISSION_GRANTED counts as denied.
     */
    @Override
    public boolean isPermissionDenied(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates the six presenters. registerView dereferences all six fields, so it relies on this
     * method having run first.
     */
    @Override
    protected void initOtherViewModel() {
        jsBridgePresenter = createViewModel(this, JSBridgePresenter.class);
        commonViewPresenter = createViewModel(this, JBCommonViewPresenter.class);
        contextEventPresenter = createViewModel(this, JBContextEventPresenter.class);
        titleBarPresenter = createViewModel(this, JBTitleBarPresenter.class);
        toolPresenter = createViewModel(this, JBToolPresenter.class);
        jsApiHandlerPresenter = createViewModel(this, JBJSAPIHandlerPresenter.class);
    }

    /**
     * Attaches every presenter before wiring the web view, so the presenters have their view
     * before any web view event reaches them. jsBridgePresenter gets chrome-client events, and it
     * and jsApiHandlerPresenter both get client events.
     */
    @Override
    public void registerView() {
        super.registerView();
        jsBridgePresenter.attachView(this);
        commonViewPresenter.attachView(this);
        contextEventPresenter.attachView(this);
        titleBarPresenter.attachView(this);
        toolPresenter.attachView(this);
        jsApiHandlerPresenter.attachView(this);
        binding.wvWeb.setWebChromeClientListener(jsBridgePresenter);
        binding.wvWeb.setWebViewClientListener(jsBridgePresenter, jsApiHandlerPresenter);
        binding.wvWeb.setOnFullScreenModeChangeListener(new GdWebView.FullScreenModeChangeListener() {
            @Override
            public void onFullScreenModeChanged(boolean fullScreenMode) {
                // Compares the screen's width and height rather than the stored orientation.
                // Entering full screen rotates only from portrait (x < y), and leaving acts only
                // while landscape (x > y); a square screen does neither. For example, entering at
                // 1080x2340 calls enterFullScreen, while entering when already at 2340x1080 does
                // nothing.
                Point point = ScreenUtils.getScreenSize();
                Logger.tag(TAG).info("onFullScreenModeChanged x=" + point.x + ";y=" + point.y + ";fullScreenMode=" + fullScreenMode);

                if (fullScreenMode) {
                    if (point.x < point.y) {
                        enterFullScreen();
                    }
                } else if (point.x > point.y) {
                    exitFullScreen();
                }
            }
        });
        binding.wvWeb.setupActivityWindow(this);

        binding.pbWeb.setProgressDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.commonsdk_web_view_progress_bar));

        binding.layoutWebTitle.ivBack.setOnClickListener(v -> {
            goBackOrFinish();
        });
        binding.layoutWebTitle.ivClose.setOnClickListener(v -> {
            finish();
        });
        // Retry reloads, shows the cover again and hides the error panel. The panel comes back
        // only if showPageError(true) is called again.
        binding.layoutError.button.setOnClickListener(v -> {
            binding.wvWeb.reload();
            setProgressVisible(true);
            setErrorPanelVisible(false);
        });
        // Restarts the document download through jsBridgePresenter and hides the reader's loading
        // indicator.
        binding.readerView.setOnErrorBtnClickListener(new GdReaderView.OnErrorClickListener() {
            @Override
            public void onRetryClick(View view) {
                jsBridgePresenter.startDownload();
                binding.readerView.setLoadingVisible(false);
            }
        });
    }
}
