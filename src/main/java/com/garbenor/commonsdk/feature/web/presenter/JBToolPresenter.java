/*
 * Bridges JavaScript calls from a web page to native features: system info, phone dialer, SMS
 * composer, saving an image to the album, picking images, uploading a picked file and downloading
 * a file. registerJsHandlers binds each bridge name to a handler on the attached view, so
 * attachView must run before initData or nothing is registered. Each handler parses the JSON
 * payload with fastjson, rejects empty or incomplete input with ERROR_EMPTY, and answers through
 * the BridgeCallback. Two pieces of state link calls: chosenPaths lets uploadFile accept only
 * files that chooseImage returned, and downloaders keeps one task per converted URL until
 * onDestroy cancels them.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.CollectionUtils;
import com.belrefen.commonlib.commonutil.mainutil.FileUtils;
import com.belrefen.commonlib.commonutil.mainutil.ScreenUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.imageloader.ImageLoader;
import com.belrefen.commonlib.imageloader.c.ThumbnailBuilder;
import com.belrefen.commonlib.imageloader.e.TargetWrapper;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.feature.web.error.ErrorCode;
import com.garbenor.commonsdk.feature.web.model.EntryListBean;
import com.garbenor.commonsdk.feature.web.model.ItemInfo;
import com.garbenor.commonsdk.feature.web.model.KeyBean;
import com.garbenor.commonsdk.feature.web.model.LabelBean;
import com.garbenor.commonsdk.feature.web.model.LinkBean;
import com.garbenor.commonsdk.feature.web.model.MetricsBean;
import com.garbenor.commonsdk.feature.web.model.PageParams;
import com.garbenor.commonsdk.feature.web.model.PairBean;
import com.garbenor.commonsdk.feature.web.model.TimedValueBean;
import com.garbenor.commonsdk.feature.web.model.UploadBean;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;
import com.garbenor.commonsdk.model.network.response.HttpBaseRespObserve;
import com.garbenor.commonsdk.web.download.WebDownloadCallback;
import com.garbenor.commonsdk.screenshot.ImagePicker;
import com.garbenor.commonsdk.screenshot.ImagePicker.ImagesListener;
import com.garbenor.commonsdk.screenshot.ImagePicker.PickCallback;
import com.garbenor.commonsdk.screenshot.ImagePicker.PickSource;
import com.garbenor.commonsdk.permission.PermissionType;
import com.garbenor.commonsdk.module.router.UrlConverter;
import com.garbenor.commonsdk.upload.FileUploadHelper;
import com.garbenor.commonsdk.utils.CommonUtils;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.garbenor.commonsdk.vm.rx.LifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * View model that serves the page's bridge calls; the view supplies permissions, dialogs, pickers
 * and handler registration, so most handlers assume attachView has already been called.
 */
public class JBToolPresenter extends BaseViewModel implements WebFileContract.WebFilePresenter {

    private static final String TAG = "JBToolPresenter";

    private static final String PLATFORM_ANDROID = "Android";

    private static final String GET_SYSTEM_INFO = "getSystemInfo";

    private static final String MAKE_PHONE_CALL = "makePhoneCall";

    private static final String MAKE_MESSAGE_SEND = "makeMessageSend";

    private static final String SAVE_IMAGE_TO_ALBUM = "saveImageToPhotosAlbum";

    private static final String CHOOSE_IMAGE = "chooseImage";

    private static final String UPLOAD_FILE = "uploadFile";

    private static final String DOWNLOAD_FILE = "downloadFile";

    /**
     * Set only by attachView; apart from handleSystemInfo and registerJsHandlers, the handlers use
     * it without a null check.
     */
    private WebFileContract.WebFileView view;

    /**
     * Download tasks keyed by the URL after UrlConverter.convert, so repeated requests for the
     * same address share one task; onDestroy cancels and empties it.
     */
    private Map<String, GdDownloadTask> downloaders = new HashMap<>();

    /**
     * Paths delivered by the image picker; handleUploadFile refuses any filePath not in this set,
     * and the shown code only adds to it.
     */
    private final Set<String> chosenPaths = new HashSet<>();

    public JBToolPresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * Handler registration reads the view, so the view has to be attached before this runs.
     */
    @Override
    public void initData() {
        super.initData();
        registerJsHandlers();
    }

    @Override
    public void attachView(WebFileContract.WebFileView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any downloads still in flight so they cannot report into callbacks after the view
        // model is gone.
        cancelDownloads();
    }

    /**
     * Cancels every stored task and then clears the map, so a later download of the same URL
     * creates a fresh task.
     */
    private void cancelDownloads() {
        if (!downloaders.isEmpty()) {
            for (GdDownloadTask task : downloaders.values()) {
                task.cancel();
            }
            downloaders.clear();
        }
    }

    /**
     * Both permission requests are delegated to the view; the emitted Boolean is true when the
     * permission is granted.
     */
    private Observable<Boolean> requestCameraPermission() {
        return view.requestPermissions(PermissionType.CAMERA);
    }

    private Observable<Boolean> requestStoragePermission() {
        return view.requestPermissions(PermissionType.STORAGE);
    }

    /**
     * 获取系统信息
     */
    private void handleSystemInfo(final BridgeCallback callback) throws RuntimeException {
        // The fields are filled as follows: url gets the platform name "Android", imageUrl gets
        // the bridge version when a view is attached, title gets the app version name, subtitle
        // gets SDK_INT as text (API 33 gives "33"), and width and height get the screen size in
        // pixels.
        boolean enabled = CommonUtils.isEnabled(getApplication());
        PageParams systemInfo = new PageParams();
        systemInfo.setUrl(PLATFORM_ANDROID);
        if (view != null) {
            systemInfo.setImageUrl(view.getBridgeVersion());
        }
        systemInfo.setTitle(AppInfo.versionName);
        systemInfo.setSubtitle(String.valueOf(Build.VERSION.SDK_INT));
        systemInfo.setEnabled(enabled);
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        systemInfo.setWidth(screenWidth);
        systemInfo.setHeight(screenHeight);
        // The whole object goes back to the page as one JSON string; any exception here is caught
        // by the registered handler and reported as UNKNOWN.
        callback.onSuccess(com.alibaba.fastjson.JSON.toJSONString(systemInfo));
    }

    /**
     * 触发短信通知
     */
    private void handleMakeMessageSend(String data, final BridgeCallback callback) {
        // A missing payload and a payload without a recipient both fail with ERROR_EMPTY before
        // the view is touched.
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        LinkBean request = com.alibaba.fastjson.JSON.parseObject(data, LinkBean.class);
        if (TextUtils.isEmpty(request.getFrom())) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        Uri uri = null;
        try {
            // The recipient is prefixed with the smsto scheme, so a from value of "12345" becomes
            // the URI "smsto:12345"; the to field is passed separately to the composer.
            uri = Uri.parse("smsto:" + request.getFrom());
        } catch (Exception e) {
            Logger.tag(TAG).errorWithThrowable(e, "dealMakeMessageSend :: error =>");
        }
        // uri stays null only when parsing threw, which is logged above.
        if (uri == null) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        view.openSmsComposer(uri, request.getTo());
    }

    /**
     * 触发电话通知
     */
    private void handleMakePhoneCall(String data, final BridgeCallback callback) {
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        // Unlike the SMS handler, the label is parsed as a complete URI with no scheme added, so
        // the page must send something like "tel:12345".
        LabelBean request = com.alibaba.fastjson.JSON.parseObject(data, LabelBean.class);
        if (TextUtils.isEmpty(request.getLabel())) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(request.getLabel());
        } catch (Exception e) {
            Logger.tag(TAG).errorWithThrowable(e, "dealMakePhoneCall :: error =>");
        }

        // uri stays null only when Uri.parse threw.
        if (uri == null) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        view.openDialer(uri);
    }

    /**
     * 保存图片成功或失败的处理
     */
    @SuppressLint("CheckResult")
    final void handleSaveImageResult(boolean isSuccess, final BridgeCallback callback) {
        // Called from SaveImageCallback once the album save finishes; the result is moved to the
        // main thread before the page is answered, and the ON_DESTROY binding drops it if the view
        // model is destroyed first.
        Observable.just(isSuccess)
                .compose(bindUntilEvent(LifecycleEvent.ON_DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws
                            Exception {
                        // Success answers with a null payload; a false result and an error in the
                        // stream both report ERROR_SAVE_IMAGE.
                        if (success) {
                            callback.onSuccess(null);
                        } else {
                            callback.handleFailure(
                                    ErrorCode.ERROR_SAVE_IMAGE.toJson(),
                                    ""
                            );
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.handleFailure(
                                ErrorCode.ERROR_SAVE_IMAGE.toJson(),
                                ""
                        );
                    }
                });
    }

    /**
     * 保存图片到本地相册
     */
    @SuppressLint("CheckResult")
    private void handleSaveImageToAlbum(final String data, final BridgeCallback callback) throws RuntimeException {
        // Storage permission is asked first and camera permission only if storage was granted; a
        // storage refusal short-circuits to false without asking for the camera.
        requestStoragePermission()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {@Override public ObservableSource<Boolean> apply(Boolean granted) throws
                        Exception {
                        if (granted) {
                            return requestCameraPermission();
                        }
                        return Observable.just(false);
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        // Only when both permissions are granted is the image loaded and saved;
                        // otherwise the view shows a permission-denied dialog with the storage
                        // message.
                        if (granted) {
                            handleLoadImage(data, callback);
                        } else {
                            view.showPermissionDeniedDialog("为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
                        }
                    }
                });
    }

    /**
     * 选择图片
     */
    private void handleChooseImage(String data, final BridgeCallback callback) {
        // The payload gives the maximum count, a ratio and optional source tags for the picker.
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        MetricsBean request = com.alibaba.fastjson.JSON.parseObject(data, MetricsBean.class);
        // With no tags every source is offered (PickSource.all); an empty list is passed on as an
        // empty array.
        String[] sources = (request.getTags() != null) ? request.getTags().toArray(new String[0]) :
                new String[]{PickSource.all.getValue()};
        view.pickImages(
                request.getCount(),
                request.getRatio(),
                sources,
                new PickCallback() {
                    @Override
                    public void onError(int code, String message) {
                        // Decode failures map to ERROR_CHOOSE_IMAGE_ERROR, a user cancel maps to
                        // ERROR_NOT_CHOOSE_IMAGE, and any other picker code maps to UNKNOWN.
                        switch (code) {
                            case ImagePicker.ERROR_DECODE_CODE:
                                callback.onFailure(ErrorCode.ERROR_CHOOSE_IMAGE_ERROR.toJson());
                                break;
                            case ImagePicker.ERROR_CANCEL_CODE:
                                callback.onFailure(ErrorCode.ERROR_NOT_CHOOSE_IMAGE.toJson());
                                break;
                            default:
                                callback.onFailure(ErrorCode.UNKNOWN.toJson());
                                break;
                        }
                        // Clears the dismiss event after an error, as on the success path below.
                        UIChangeEvent().dismissEvent()
                                       .setNullValue();
                    }

                    @Override
                    public void onPathsSelected(List<String> list) {
                        List<TimedValueBean> entries = new ArrayList<>();
                        // An empty or null selection is treated like a cancel and returns before
                        // the dismiss event is cleared.
                        if (CollectionUtils.isEmpty(list)) {
                            callback.onFailure(ErrorCode.ERROR_NOT_CHOOSE_IMAGE.toJson());
                            return;
                        }
                        // Each path is remembered so that uploadFile will accept it later, and is
                        // reported with its file length; two files give entries like [(pathA,
                        // lengthA), (pathB, lengthB)].
                        for (String path : list) {
                            chosenPaths.add(path);
                            long length = FileUtils.getFileLength(path);
                            entries.add(new TimedValueBean(path, length));
                        }
                        EntryListBean entryList = new EntryListBean();
                        entryList.setEntries(entries);
                        callback.onSuccess(com.alibaba.fastjson.JSON.toJSONString(entryList));
                        UIChangeEvent().dismissEvent()
                                       .setNullValue();
                    }
                },
                new ImagesListener() {
                    @Override
                    public void onImagesSelected(List<String> list) {
                        // Fires as images are selected, before the paths are delivered, and only
                        // clears the bool event.
                        UIChangeEvent().boolEvent()
                                       .setNullValue();
                    }
                }
        );
    }

    /**
     * 上传文件
     */
    private void handleUploadFile(String data, final BridgeCallback callback) {
        // The payload must carry url, filePath and fileName; fileKey, timeout and extras are
        // passed through as given.
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        UploadBean request = com.alibaba.fastjson.JSON.parseObject(data, UploadBean.class);
        if (EmptyUtils.isEmpty(request.url) || EmptyUtils.isEmpty(request.filePath) || EmptyUtils.isEmpty(request.fileName)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        // A path the picker never returned fails with ERROR_EMPTY, so the page can only upload
        // files the user picked through chooseImage.
        if (!chosenPaths.contains(request.filePath)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        // The request sends the file under fileKey with the given name and timeout, adds an
        // isAuthenticate header set to "true", and adds the extras as form parameters.
        FileUploadHelper.buildUpload(FileUploadHelper.UploadRequestFactory.create()
                                                                          .setUrl(request.url)
                                                                          .addFile(null, request.fileKey, request.filePath)
                                                                          .setFileName(request.fileName)
                                                                          .setTimeout(request.timeout)
                                                                          .addHeader(
                                                                                  "isAuthenticate",
                                                                                  Boolean.TRUE.toString()
                                                                          )
                                                                          .addParams(request.extras))
                              .subscribe(new HttpBaseRespObserve<String>() {
                                  @Override
                                  public void onClientError(HeaderResponseException exception) {
                                      super.onClientError(exception);
                                      callback.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(exception.getCode()),
                                                      exception.getMessage()))
                                      );
                                  }

                                  @Override
                                  public void onFailure(int errorType, String errorMsg) {
                                      super.onFailure(errorType, errorMsg);
                                      callback.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(errorType), errorMsg))
                                      );
                                  }

                                  @Override
                                  public void onServiceError(ErrorHeadersException exception) {
                                      super.onServiceError(exception);
                                      callback.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(exception.getCode()),
                                                      exception.getMessage()))
                                      );
                                  }

                                  @Override
                                  public void onUnknownError(Throwable throwable) {
                                      // Unclassified errors lose their detail and are reported as
                                      // UNKNOWN.
                                      super.onUnknownError(throwable);
                                      callback.onFailure(ErrorCode.UNKNOWN.toJson());
                                  }

                                  @Override
                                  public void onSuccess(@Nullable String response) {
                                      super.onSuccess(response);
                                      // A null body is answered with an empty JSON object, "{}".
                                      if (response == null) {
                                          callback.onSuccess(new com.alibaba.fastjson.JSONObject().toJSONString());
                                          return;
                                      }
                                      // A non-null body is parsed as a JSON object and serialized
                                      // again before it is returned.
                                      callback.onSuccess(com.alibaba.fastjson.JSON.parseObject(response).toJSONString());
                                  }
                              });
    }

    /**
     * 申请存储权限后下载文件
     */
    @SuppressLint("CheckResult")
    private void handleDownloadFile(final String data, final BridgeCallback callback) {
        // Unlike saveImageToPhotosAlbum, this asks for storage permission through the top activity
        // rather than through the view.
        com.garbenor.commonsdk.permission.AppUtils.with(
                ActivityUtils.getTopActivity())
                                              .request(PermissionType.STORAGE)
                                              .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                                  @Override
                                                  public void accept(Boolean granted) throws
                                                          Exception {
                                                      // If the permission is granted the download starts;
                                                      // if not, a dialog on the top activity points the
                                                      // user to the settings.
                                                      if (granted) {
                                                          startDownload(data, callback);
                                                      } else {
                                                          com.garbenor.commonsdk.permission.AppUtils.showPermissionDeniedDialog(
                                                                  ActivityUtils.getTopActivity(),
                                                                  "需要此权限才能使用此功能，请前往设置开启权限。"
                                                          );
                                                      }
                                                  }
                                              });
    }

    /**
     * 下载文件
     */
    private void startDownload(String data, final BridgeCallback callback) {
        // Builds or reuses a download task for the requested URL; every failure, including parse
        // errors, is reported to the page as ERROR_EMPTY.
        Logger.tag(TAG)
               .verbose("dealDownloadFile data=" + data);
        if (TextUtils.isEmpty(data)) {
            Logger.tag(TAG)
                   .verbose("dealDownloadFile data is null");
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        try {
            ItemInfo request = com.alibaba.fastjson.JSON.parseObject(data, ItemInfo.class);
            // Parsing can yield null, so both a null result and a missing url are rejected.
            if (request == null || TextUtils.isEmpty(request.url)) {
                callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
                return;
            }
            // The converted URL is both the download address and the key in downloaders.
            String url = UrlConverter.convert(request.url);
            GdDownloadTask task = downloaders.get(url);
            // A repeated request for a URL that already has a task only swaps in a new callback,
            // so the earlier caller no longer receives progress or results.
            if (task != null) {
                task.setCallback(new WebDownloadCallback(request, callback));
            } else {
                // The file is stored under a fixed per-package web/document folder on external
                // storage, named from the URL; the display name is the request's fileName, or the
                // URL-derived name when that is empty.
                String fileName = CommonUtils.getFileName(url);
                task = GdDownloadTask.createFromUrl(
                        url,
                        Environment.getExternalStorageDirectory()
                                   .getAbsolutePath() + "/belrefen/" + getApplication()
                                                                          .getPackageName() + "/web" +
                        "/document/",
                        fileName,
                        "gd_common_file_biz",
                        TextUtils.isEmpty(request.fileName) ? fileName : request.fileName
                );
                task.setCallback(new WebDownloadCallback(request, callback));
                // The task is kept so that onDestroy can cancel it and a later request can reuse
                // it.
                downloaders.put(url, task);
            }
        } catch (Exception e) {
            Logger.tag(TAG)
                   .errorWithThrowable(e, "dealDownloadFile :: error =>");
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
        }
    }

    /**
     * 加载图片并保存到相册
     */
    private void handleLoadImage(String data, final BridgeCallback callback) {
        // The payload's key is the image location to load.
        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        // Permissions are checked again here because the flow only reaches this point after the
        // request observable reported a grant; a denial at this point shows the matching dialog
        // and sends no callback.
        if (view.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            view.showPermissionDeniedDialog("为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
            return;
        }
        if (view.isPermissionDenied(Manifest.permission.CAMERA)) {
            view.showPermissionDeniedDialog("为保证您正常地使用此功能，需要获取您的相机使用权限，请允许。");
            return;
        }
        KeyBean request = com.alibaba.fastjson.JSON.parseObject(data, KeyBean.class);
        if (TextUtils.isEmpty(request.getKey())) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        // The image is loaded as a bitmap; the listener reports a load failure to the page, and
        // both listener methods return false so the loader still passes the result on to the
        // target.
        ImageLoader.with(getApplication())
         .asBitmap()
         .load(request.getKey())
         .listener(new ThumbnailBuilder<Bitmap>() {
             @Override
             public boolean onLoadFailed(
                     @Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource
             ) {
                 callback.onFailure(ErrorCode.ERROR_DOWNLOAD_IMAGE.toJson());
                 return false;
             }

             @Override
             public boolean onResourceReady(
                     Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource
             ) {
                 return false;
             }
         })
         .into(new TargetWrapper<Bitmap>(new SaveImageTarget(this, callback)).getTarget());
    }

    /**
     * Registers one handler per bridge name; it runs once from initData.
     */
    private void registerJsHandlers() {
        WebFileContract.WebFileView bridge = view;
        // Without an attached view nothing is registered, and the page's calls to these names get
        // no native handler.
        if (bridge == null) {
            return;
        }
        bridge.registerHandler(GET_SYSTEM_INFO, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                // Each handler below catches synchronous exceptions, logs them with the bridge
                // name and reports UNKNOWN to the page.
                try {
                    handleSystemInfo(callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   GET_SYSTEM_INFO
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(SAVE_IMAGE_TO_ALBUM, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    handleSaveImageToAlbum(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   SAVE_IMAGE_TO_ALBUM,
                                   e.getMessage()
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(MAKE_PHONE_CALL, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    handleMakePhoneCall(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   MAKE_PHONE_CALL,
                                   e.getMessage()
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(MAKE_MESSAGE_SEND, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    handleMakeMessageSend(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   MAKE_MESSAGE_SEND,
                                   e.getMessage()
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(CHOOSE_IMAGE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    handleChooseImage(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   CHOOSE_IMAGE,
                                   e.getMessage()
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(UPLOAD_FILE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    handleUploadFile(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e,
                                   "JsBridge error %s",
                                   UPLOAD_FILE,
                                   e.getMessage()
                           );
                    callback.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(DOWNLOAD_FILE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                // The download handler has no wrapper; startDownload catches its own exceptions
                // once permission is granted.
                handleDownloadFile(data, callback);
            }
        });
    }
}
