/*
 * Hosts a script-bridged web page in a fragment and serves as the view for six presenters that
 * page messages drive. initOtherViewModel creates the presenters as view models, then registerView
 * attaches this fragment to each and wires the web view's chrome, client and full-screen listeners
 * plus the title bar buttons. Presenters call back here to restyle the title bar, change
 * orientation, open pages and routes, pick images, request permissions and exchange bridge
 * messages. Page file-chooser requests are answered through handleFileChooserResult, and activity
 * results are dispatched by request code in onActivityResult. The orientation field and the title
 * bar flag are shared between setScreenOrientation and the full-screen listener.
 */
package com.garbenor.commonsdk.feature.web;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.ScreenUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.sankuai.waimai.router.annotation.RouterService;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.ReaderWebBinding;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;
import com.garbenor.commonsdk.feature.web.presenter.BrowserContract;
import com.garbenor.commonsdk.feature.web.presenter.JBCommonViewPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBContextEventPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBJSAPIHandlerPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBTitleBarPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JBToolPresenter;
import com.garbenor.commonsdk.feature.web.presenter.JSBridgePresenter;
import com.garbenor.commonsdk.feature.web.presenter.JsBridgeContract;
import com.garbenor.commonsdk.feature.web.presenter.WebActivityContract;
import com.garbenor.commonsdk.feature.web.presenter.WebFileContract;
import com.garbenor.commonsdk.feature.web.presenter.WebPageContract;
import com.garbenor.commonsdk.feature.web.presenter.WebToolbarContract;
import com.garbenor.commonsdk.feature.web.widget.GdReaderView;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;
import com.garbenor.commonsdk.permission.AppUtils;
import com.garbenor.commonsdk.screenshot.ImagePicker;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.utils.FileUriUtils;
import com.garbenor.commonsdk.view.BaseFragment;
import com.garbenor.commonsdk.view.status.OnErrorClickListener;
import com.garbenor.commonsdk.view.status.StatusLayoutManager;
import com.garbenor.commonsdk.vm.BaseViewModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Registered as an implementation of Fragment under the key /web/fragment, so the router can
 * supply it by that key.
 */
@RouterService(interfaces = Fragment.class, key = "/web/fragment")
public class GdWebFragment extends BaseFragment<ReaderWebBinding, BaseViewModel> implements
        WebActivityContract.WebActivityView,
        JsBridgeContract.JsBridgeHostContract,
        WebToolbarContract.WebToolbarView,
        WebFileContract.WebFileView,
        BrowserContract.BrowserView,
        WebPageContract.WebPageView {
    private static final String TAG = GdWebFragment.class.getSimpleName();

    /**
     * Checked first in onActivityResult, so it must stay distinct from the other request codes
     * used here: 100 and 101 in pickImages, 9999 in openCamera and 20001 in openPage.
     */
    private static final int REQUEST_CODE_GALLERY = 99;

    /**
     * The field names do not match the contract types. Each field is assigned in
     * initOtherViewModel from the presenter class with the matching name, e.g. jsBridgePresenter
     * holds a JSBridgePresenter typed as BrowserPresenter.
     */
    private BrowserContract.BrowserPresenter jsBridgePresenter;
    private JsBridgeContract.JsBridgePresenterContract commonViewPresenter;
    private WebActivityContract.WebActivityPresenter contextEventPresenter;
    private WebToolbarContract.WebToolbarPresenter titleBarPresenter;
    private WebFileContract.WebFilePresenter toolPresenter;
    private WebPageContract.WebPagePresenter jsApiHandlerPresenter;

    /**
     * Each pickImages or openCamera call replaces the matching picker. onActivityResult forwards
     * results to the latest one.
     */
    private ImagePicker imagePicker;
    private ImagePicker cameraPicker;

    /**
     * Holds the last value passed to setScreenOrientation. It starts as unspecified, and
     * restorePortraitOrientation reads it.
     */
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * True only while lockLandscape has hidden a title bar that was visible.
     */
    private boolean titleBarHiddenForLandscape = false;

    /**
     * flEmpty is the overlay shown while a load starts. onProgressChanged hides it once progress
     * reaches 80.
     */
    private void setProgressVisible(boolean visible) {
        mBinding.flEmpty.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setErrorLayoutVisible(boolean visible) {
        mBinding.layoutError.getRoot().setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setScreenOrientation(int orientation) {
        // The value is stored before it is applied, so a later exit from full screen keeps a
        // landscape lock that the page requested.
        this.orientation = orientation;
        activity.setRequestedOrientation(orientation);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void restorePortraitOrientation() {
        // Keeps a landscape orientation that the page itself requested through
        // setScreenOrientation. Any other stored value is replaced by portrait.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The flag ensures the title bar is only shown again when lockLandscape hid it. A bar
        // hidden by the page through setTitleBarVisible(false) stays hidden.
        if (mBinding.layoutWebTitle.titleBar.getVisibility() == GONE && titleBarHiddenForLandscape) {
            mBinding.layoutWebTitle.titleBar.setVisibility(VISIBLE);
            titleBarHiddenForLandscape = false;
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void lockLandscape() {
        // The bar is hidden only if it is currently visible, so the flag records that this method,
        // not the page, hid it.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (mBinding.layoutWebTitle.titleBar.getVisibility() == VISIBLE) {
            mBinding.layoutWebTitle.titleBar.setVisibility(GONE);
            titleBarHiddenForLandscape = true;
        }
    }

    @Override
    public void setTitle(String title) {
        mBinding.layoutWebTitle.tvTitle.setText(title);
    }

    @Override
    public void setTitleLineColor(String color) {
        // Accepts the formats Color.parseColor takes, such as #RRGGBB, #AARRGGBB or a named color.
        mBinding.layoutWebTitle.titleLine.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void loadUrl(String url) {
        // Returns with a log entry when the binding is gone or the fragment is detached, so a late
        // presenter call never reaches a missing web view.
        if (mBinding == null || !isAdded()) {
            Logger.tag(TAG).error("loadWebUrl error fragment is not add or webView is null");
            return;
        }
        loadUrlInWebView(url);
    }

    private void loadUrlInWebView(String url) {
        // The overlay is shown before the request starts and is cleared by onProgressChanged at 80
        // percent.
        setProgressVisible(true);
        mBinding.wvWeb.loadUrl(url);
    }

    @Override
    public void showReaderLoading(boolean visible) {
        ReaderWebBinding readerWebBinding = mBinding;
        // The reader view becomes visible in both cases; the flag only toggles its loading
        // indicator.
        readerWebBinding.readerView.setVisibility(VISIBLE);
        readerWebBinding.readerView.setLoadingVisible(visible);
    }

    /**
     * The back button walks the web history first and finishes the activity only when no history
     * is left. Unlike closePage, this path does not notify the presenter.
     */
    protected void goBackOrFinish() {
        if (mBinding.wvWeb.canGoBack()) {
            mBinding.wvWeb.goBack();
        } else {
            activity.finish();
        }
    }

    public void closePage() {
        // The presenter is told about the exit before the activity finishes.
        contextEventPresenter.onNavigateBack();
        activity.finish();
    }

    @Override
    public void openRoute(String route, OnCompleteListener callback) {
        // When the fragment is detached, the route is dropped and the completion listener is never
        // called.
        if (activity == null) {
            return;
        }
        Router.navigateTo(route)
                .setCompleteListener(callback)
                .start(activity);
    }

    @Override
    public void openTbsReader(String localFilePath, String tempPath) {
        mBinding.readerView.setVisibility(VISIBLE);
        mBinding.readerView.openDocument(localFilePath, tempPath);
    }

    @Override
    public void showPermissionDeniedDialog(String message) {
        AppUtils.showPermissionDeniedDialog(getActivity(), message);
    }

    @Override
    public void openPage(String url, WebViewOptions opt) {
        if (activity == null) {
            return;
        }
        // Each call opens a new GdWebViewActivity. The URL goes under the first extra key and the
        // options under PARAM.
        Intent intent = new Intent(activity, GdWebViewActivity.class);
        intent.putExtra("NTeRQWvye18AkPd6G", url);
        if (opt != null) {
            intent.putExtra("PARAM", opt);
            if ("push".equals(opt.getAnimationType())) {
                activity.overridePendingTransition(R.anim.commonsdk_push_left_in, R.anim.commonsdk_push_left_out);
            }
        }
        // 20001 pairs with the check in onActivityResult. The child page answers through
        // finishWithResult.
        startActivityForResult(intent, 20001);
    }

    @Override
    public Observable<Boolean> requestPermissions(@NonNull String[] permissions) {
        // The returned Observable emits whether the permissions were granted. Nothing is requested
        // until a caller subscribes.
        return AppUtils.with(getActivity()).request(permissions);
    }

    @Override
    public Observable<Boolean> requestPermission(@NonNull String permission) {
        return AppUtils.with(getActivity()).request(permission);
    }

    @Override
    public void setTitleTextColor(String color) {
        // An unparsable color string throws.
        mBinding.layoutWebTitle.tvTitle.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setTitleBarColor(String color) {
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(color));
        mBinding.layoutWebTitle.titleBar.setBackground(colorDrawable);
    }

    @Override
    public void addRightView(View view, int index, LinearLayout.LayoutParams params) {
        mBinding.layoutWebTitle.llRight.addView(view, index, params);
    }

    @Override
    public boolean canGoBack() {
        return mBinding.wvWeb.canGoBack();
    }

    @Override
    public void setTitleBarVisible(boolean visible) {
        mBinding.layoutWebTitle.titleBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onResourceLoad(WebPlugin plugin, PluginSession session) {
        // While detached, the plugin is skipped and the session is left unhandled.
        if (activity == null) {
            return;
        }
        plugin.handle(session, activity);
    }

    @Override
    @SuppressLint("CheckResult")
    public void openSmsComposer(Uri uri, String body) {
        // Requests SEND_SMS through the top activity. On grant it opens an SMS composer for the
        // given URI with the body prefilled, and on denial it shows the settings dialog. The
        // subscription result is ignored, which is why CheckResult is suppressed.
        AppUtils.with(ActivityUtils.getTopActivity()).request(Manifest.permission.SEND_SMS)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SENDTO);
                        intent.setData(uri);
                        intent.putExtra("sms_body", body);
                        startActivity(intent);
                    } else {
                        AppUtils.showPermissionDeniedDialog(ActivityUtils.getTopActivity(), "需要此权限才能使用此功能，请前往设置开启权限。");
                    }
                });
    }

    @Override
    public void showPageError(boolean visible) {
        setErrorLayoutVisible(visible);
    }

    @Override
    @SuppressLint("CheckResult")
    public void openDialer(Uri uri) {
        // Observable.just(true) emits once, synchronously, so the dial intent starts within this
        // call. ACTION_DIAL only fills in the number and does not place the call.
        Observable.just(true)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    } else {
                        AppUtils.showPermissionDeniedDialog(ActivityUtils.getTopActivity(), "需要此权限才能使用此功能，请前往设置开启权限。");
                    }
                });
    }

    @Override
    public void finishWithResult(Intent intent) {
        // The result must be set before closePage finishes the activity. A parent that opened this
        // page through openPage sees 10001 together with request code 20001.
        activity.setResult(10001, intent);
        closePage();
    }

    @Override
    public void setSubtitle(String subTitle) {
        mBinding.layoutWebTitle.tvTitle.setText(subTitle);
    }

    private void openCamera() {
        // Capture code 9999 matches the camera branch in onActivityResult. Each call builds a new
        // picker and replaces the previous one.
        cameraPicker = new ImagePicker.PickerBuilder(getActivity()).setCaptureRequestCode(9999).setCallback(new ImagePicker.PickCallback() {
            @Override
            public void onError(int code, String message) {
                mBinding.wvWeb.handleFileChooserResult(Activity.RESULT_CANCELED, new Intent());
                ToastUtil.showShort(message);
            }

            @Override
            public void onPathsSelected(List<String> paths) {
                // Cancels the page's chooser unless the first path is non-empty and names an
                // existing file. For example, a list of one empty string cancels here.
                if (paths == null || paths.isEmpty() || TextUtils.isEmpty(paths.get(0)) || !new File(paths.get(0)).exists()) {
                    mBinding.wvWeb.handleFileChooserResult(Activity.RESULT_CANCELED, new Intent());
                    ToastUtil.showShort("图片保存失败");
                    return;
                }
                // Only the first path is used, even when several come back.
                File file = new File(paths.get(0));
                Intent resultIntent;
                // The picker's own result intent is reused when present, so anything it carries
                // reaches the web view along with the file URI.
                if (cameraPicker != null && cameraPicker.getResultIntent() != null) {
                    resultIntent = cameraPicker.getResultIntent();
                    Logger.tag(TAG).debug("origin resultIntent=" + resultIntent);
                } else {
                    // 如果为空，保底一个默认的
                    resultIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                }
                Uri result = null;
                try {
                    // Failures while turning the file into a URI are logged and leave result null,
                    // which takes the cancel branch below.
                    result = FileUriUtils.getFileUri(Utils.getApp(), file);
                } catch (Throwable throwable) {
                    Logger.tag(TAG).errorWithThrowable(throwable, "parseFile2Uri onError");
                }
                if (result == null) {
                    mBinding.wvWeb.handleFileChooserResult(Activity.RESULT_CANCELED, new Intent());
                    ToastUtil.showShort("图片获取失败");
                } else {
                    resultIntent.setData(result);
                    Logger.tag(TAG).debug("final resultIntent=" + resultIntent);
                    mBinding.wvWeb.handleFileChooserResult(Activity.RESULT_OK, resultIntent);
                }
            }
        }).build();
        cameraPicker.pickFromSource(ImagePicker.PickSource.camera);
    }

    @Override
    public void showFileChooser(boolean captureOnly) {
        // captureOnly skips the sheet and goes straight to the camera.
        if (captureOnly) {
            openCamera();
        } else {
            final QMUIBottomSheet mActionSheet = new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addItem("拍摄", "CAPTURE")
                    .addItem("从手机相册选择", "gallery")
                    .setGravityCenter(true).setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        // dismiss does not fire the cancel listener set below. After a choice, the
                        // result comes later from the camera callback or from onActivityResult.
                        dialog.dismiss();
                        if (TextUtils.equals(tag, "CAPTURE")) {
                            openCamera();
                        } else if (TextUtils.equals(tag, "gallery")) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            //  选择完毕后会自动回掉 onActivityResult 请确保逻辑不要写错
                            startActivityForResult(intent, REQUEST_CODE_GALLERY);
                        }
                    })
                    .setAddCancelBtn(true)
                    .build();
            // Cancelling the sheet, for example with back, tells the web view that no file was
            // chosen, so the page's chooser is not left waiting.
            mActionSheet.setOnCancelListener(dialog -> mBinding.wvWeb.handleFileChooserResult(Activity.RESULT_CANCELED, new Intent()));
            mActionSheet.show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter releases its resources when the fragment is hidden and prepares again when
        // it is shown, for example through show or hide in a fragment transaction.
        if (hidden) {
            contextEventPresenter.onRelease();
        } else {
            contextEventPresenter.onPrepare();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by request code. 99 is the gallery pick made for the page's file chooser.
        // 20001 paired with 10001 is a child web page that closed through finishWithResult. 100/101
        // come from the picker built in pickImages, and 9999 from openCamera. A 20001
        // result with any other result code falls through to the picker checks and matches none of
        // them.
        if (requestCode == REQUEST_CODE_GALLERY) {
            // Any result code is passed through, so a cancelled gallery pick still reaches the web
            // view.
            mBinding.wvWeb.handleFileChooserResult(resultCode, data);
        } else if (requestCode == 20001 && resultCode == 10001) {
            contextEventPresenter.onActivityResult(requestCode, resultCode, data);
        } else {
            // Only the picker decides whether the code belongs to it (100 or 101 as built in
            // pickImages).
            if ((imagePicker != null && imagePicker.isPickerRequest(requestCode))) {
                imagePicker.handleActivityResult(data, requestCode);
            } else if (cameraPicker != null && requestCode == 9999) {
                cameraPicker.handleActivityResult(data, requestCode);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both views are torn down before super, while the binding still refers to them.
        if (mBinding.readerView != null) {
            mBinding.readerView.stopReader();
        }
        if (mBinding.wvWeb != null) {
            // The web view is torn down with the activity passed in.
            mBinding.wvWeb.destroyWebView(getActivity());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The web view is paused before super and resumed before super in onResume, keeping the
        // page's lifecycle in step with the fragment.
        mBinding.wvWeb.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBinding.wvWeb.onResume();
        super.onResume();
    }

    @Override
    public int initContentView() {
        return R.layout.commonsdk_activity_gd_web;
    }

    @Override
    protected void initOtherViewModel() {
        // Each presenter is created as a view model for this fragment. registerView dereferences
        // these fields, so they must be set before it runs.
        jsBridgePresenter = createViewModel(this, JSBridgePresenter.class);
        commonViewPresenter = createViewModel(this, JBCommonViewPresenter.class);
        contextEventPresenter = createViewModel(this, JBContextEventPresenter.class);
        titleBarPresenter = createViewModel(this, JBTitleBarPresenter.class);
        toolPresenter = createViewModel(this, JBToolPresenter.class);
        jsApiHandlerPresenter = createViewModel(this, JBJSAPIHandlerPresenter.class);
    }

    @Override
    public String getBridgeVersion() {
        // A fixed version string that the bridge reports.
        return "1.0.4";
    }

    @Override
    protected boolean openTitleBar() {
        // The fragment uses the title bar in its own layout (layoutWebTitle).
        return false;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 提供View注册
     */
    @Override
    public void registerView() {
        super.registerView();
        // All six presenters get this fragment as their view. jsBridgePresenter receives chrome
        // events, and both it and jsApiHandlerPresenter receive page client events.
        jsBridgePresenter.attachView(this);
        commonViewPresenter.attachView(this);
        contextEventPresenter.attachView(this);
        titleBarPresenter.attachView(this);
        toolPresenter.attachView(this);
        jsApiHandlerPresenter.attachView(this);
        mBinding.wvWeb.setWebChromeClientListener(jsBridgePresenter);
        mBinding.wvWeb.setWebViewClientListener(jsBridgePresenter, jsApiHandlerPresenter);
        //全屏幕方法回调注册
        mBinding.wvWeb.setOnFullScreenModeChangeListener(new GdWebView.FullScreenModeChangeListener() {
            @Override
            public void onFullScreenModeChanged(boolean fullScreen) {
                // Compares width and height to find the current orientation. Entering full screen
                // at 1080x2340 gives x < y and locks landscape. Leaving it at 2340x1080 gives x >
                // y and restores portrait. A screen already landscape on entry is left alone.
                Point size = ScreenUtils.getScreenSize();
                Logger.tag(TAG).debug("onFullScreenModeChanged x=" + size.x + ";y=" + size.y + ";fullScreenMode=" + fullScreen);
                if (fullScreen) {
                    if (size.x < size.y) {
                        lockLandscape();
                    }
                } else {
                    if (size.x > size.y) {
                        restorePortraitOrientation();
                    }
                }
            }
        });
        mBinding.wvWeb.setupActivityWindow(getActivity());
        mBinding.pbWeb.setProgressDrawable(
                ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.commonsdk_web_view_progress_bar));
        // Back walks the history, close leaves the page with notification, and the error button
        // reloads.
        mBinding.layoutWebTitle.ivBack.setOnClickListener(v -> goBackOrFinish());
        mBinding.layoutWebTitle.ivClose.setOnClickListener(v -> closePage());
        mBinding.layoutError.button.setOnClickListener(v -> reloadPage());
        mBinding.readerView.setOnErrorBtnClickListener(new GdReaderView.OnErrorClickListener() {
            @Override
            public void onRetryClick(View v) {
                // Retry in the reader asks the presenter to start the download again.
                jsBridgePresenter.startDownload();
            }
        });
    }

    public void reloadPage() {
        // The progress overlay is shown and the error layout is hidden, so a failed page switches
        // back to its loading state on retry.
        mBinding.wvWeb.reload();
        setProgressVisible(true);
        setErrorLayoutVisible(false);
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        try {
            // The bar hides at 100 and reappears for any lower value. For example, a new load
            // reporting 10 after a finished one shows it again.
            if (progress >= 100) {
                mBinding.pbWeb.setVisibility(GONE);
            } else {
                if (mBinding.pbWeb.getVisibility() == GONE) {
                    mBinding.pbWeb.setVisibility(VISIBLE);
                }
            }
            mBinding.pbWeb.setProgress(progress);
        } catch (Exception e) {
            // Errors from the bar are logged, so the overlay step below still runs.
            Logger.errorObject(e.getMessage());
        }
        // The overlay clears before the bar does. At 85 the bar still shows 85 while the overlay
        // is already gone.
        if (progress >= 80) {
            setProgressVisible(false);
        }
    }

    @Override
    public void clearRightViews() {
        mBinding.layoutWebTitle.llRight.removeAllViews();
    }

    @Override
    protected StatusLayoutManager createStatusLayout(View view) {
        // The hook wraps the web view first. If it returns null, the builder wraps the whole
        // fragment view instead.
        StatusLayoutManager.StatusLayoutBuilder sb = createStatusLayoutBuilder(new StatusLayoutManager.StatusLayoutBuilder(mBinding.wvWeb));
        if(sb==null){
            sb = new StatusLayoutManager.StatusLayoutBuilder(view);
        }
        sb.setOnErrorClickListener(new OnErrorClickListener() {
            @Override
            public void onErrorClick(View v) {
                reloadPage();
            }
        });
        // The loading state uses an empty frame that fills its parent, so it shows nothing over
        // the content.
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        sb.setLoadingLayout(frameLayout);
        return sb.build();
    }

    /**
     * 选择图片
     *
     * @param maxSelectCount   int
     * @param thumbnailRatio   float
     * @param sources          String[]
     * @param callback         PickCallback
     * @param imagesListener   ImagesListener
     */
    @Override
    public void pickImages(
            int maxSelectCount, float thumbnailRatio, String[] sources, ImagePicker.PickCallback callback,
            ImagePicker.ImagesListener imagesListener) {
        // Album and capture use codes 101 and 100, which isPickerRequest recognises in
        // onActivityResult. Each call replaces the previous picker.
        imagePicker = new ImagePicker.PickerBuilder(activity)
                .setMaxSelectable(maxSelectCount)
                .setThumbnailScale(thumbnailRatio)
                .setAlbumRequestCode(101)
                .setCaptureRequestCode(100)
                .setCallback(callback)
                .setListener(imagesListener)
                .build();
        // The source key strings are mapped to picker sources by fromKeys.
        imagePicker.pickFromSource(ImagePicker.PickSource.fromKeys(sources));
    }

    /**
     * 检查权限结果
     *
     * @param permission String
     * @return boolean
     */
    @Override
    public boolean isPermissionDenied(@NonNull String permission) {
        // Any result other than PERMISSION_GRANTED counts as denied.
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void registerHandler(String method, MessageHandler handler) {
        // Registers a handler for messages the page sends under this method name.
        mBinding.wvWeb.registerHandler(method, handler);
    }

    @Override
    public boolean hasHandlers(List<String> methods) {
        // Checks the given method names through the web view's handler registry.
        return mBinding.wvWeb.hasHandlers(methods);
    }

    @Override
    public void callHandler(String method, String callbackJsonText, BridgeCallback callback) {
        // Sends a message to the page under the method name with JSON text. The callback receives
        // the page's reply.
        mBinding.wvWeb.sendMessage(method, callbackJsonText, callback);
    }

    /**
     * Gives subclasses direct access to the bridged web view.
     */
    protected GdWebView getWebView() {
        return mBinding.wvWeb;
    }
}
