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

    private WebFileContract.WebFileView view;

    private Map<String, GdDownloadTask> downloaders = new HashMap<>();

    private final Set<String> chosenPaths = new HashSet<>();

    public JBToolPresenter(@NonNull Application application) {
        super(application);
    }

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
        cancelDownloads();
    }

    private void cancelDownloads() {
        if (!downloaders.isEmpty()) {
            for (GdDownloadTask e_ : downloaders.values()) {
                e_.cancel();
            }
            downloaders.clear();
        }
    }

    private Observable<Boolean> requestCameraPermission() {
        return view.requestPermissions(PermissionType.CAMERA);
    }

    private Observable<Boolean> requestStoragePermission() {
        return view.requestPermissions(PermissionType.STORAGE);
    }

    /**
     * 获取系统信息
     */
    private void handleSystemInfo(final BridgeCallback j_) throws RuntimeException {
        boolean g1 = CommonUtils.isEnabled(getApplication());
        PageParams a1 = new PageParams();
        a1.setUrl(PLATFORM_ANDROID);
        if (view != null) {
            a1.setImageUrl(view.getFilePath());
        }
        a1.setTitle(AppInfo.versionName);
        a1.setSubtitle(String.valueOf(Build.VERSION.SDK_INT));
        a1.setEnabled(g1);
        int b1 = ScreenUtils.getScreenWidth();
        int a2 = ScreenUtils.getScreenHeight();
        a1.setWidth(b1);
        a1.setHeight(a2);
        j_.onSuccess(com.alibaba.fastjson.JSON.toJSONString(a1));
    }

    /**
     * 触发短信通知
     */
    private void handleMakeMessageSend(String data, final BridgeCallback j_) {
        if (TextUtils.isEmpty(data)) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        LinkBean m_ = com.alibaba.fastjson.JSON.parseObject(data, LinkBean.class);
        if (TextUtils.isEmpty(m_.getFrom())) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        Uri uri = null;
        try {
            uri = Uri.parse("smsto:" + m_.getFrom());
        } catch (Exception e1) {
            Logger.tag(TAG).errorWithThrowable(e1, "dealMakeMessageSend :: error =>");
        }
        if (uri == null) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        view.setResultUriWithType(uri, m_.getTo());
    }

    /**
     * 触发电话通知
     */
    private void handleMakePhoneCall(String data, final BridgeCallback j_) {
        if (TextUtils.isEmpty(data)) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        LabelBean l_ = com.alibaba.fastjson.JSON.parseObject(data, LabelBean.class);
        if (TextUtils.isEmpty(l_.getLabel())) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(l_.getLabel());
        } catch (Exception e) {
            Logger.tag(TAG).errorWithThrowable(e, "dealMakePhoneCall :: error =>");
        }

        if (uri == null) {
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        view.setResultUri(uri);
    }

    /**
     * 保存图片成功或失败的处理
     */
    @SuppressLint("CheckResult")
    final void handleSaveImageResult(boolean isSuccess, final BridgeCallback a) {
        Observable.just(isSuccess)
                .compose(bindUntilEvent(LifecycleEvent.ON_DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b1) throws
                            Exception {
                        if (b1) {
                            a.onSuccess(null);
                        } else {
                            a.handleFailure(
                                    ErrorCode.ERROR_SAVE_IMAGE.toJson(),
                                    ""
                            );
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e1) throws Exception {
                        a.handleFailure(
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
    private void handleSaveImageToAlbum(final String d1, final BridgeCallback a) throws RuntimeException {
        requestStoragePermission()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {@Override public ObservableSource<Boolean> apply(Boolean b1) throws
                        Exception {
                        if (b1) {
                            return requestCameraPermission();
                        }
                        return Observable.just(false);
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b1) {
                        if (b1) {
                            handleLoadImage(d1, a);
                        } else {
                            view.showFile("为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
                        }
                    }
                });
    }

    /**
     * 选择图片
     */
    private void handleChooseImage(String data, final BridgeCallback a) {
        if (TextUtils.isEmpty(data)) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        MetricsBean d1 = com.alibaba.fastjson.JSON.parseObject(data, MetricsBean.class);
        String[] ss = (d1.getTags() != null) ? d1.getTags().toArray(new String[0]) :
                new String[]{PickSource.all.getValue()};
        view.onPermissionResult(
                d1.getCount(),
                d1.getRatio(),
                ss,
                new PickCallback() {
                    @Override
                    public void onError(int i1, String s1) {
                        switch (i1) {
                            case -1000:
                                a.onFailure(ErrorCode.ERROR_CHOOSE_IMAGE_ERROR.toJson());
                                break;
                            case -1001:
                                a.onFailure(ErrorCode.ERROR_NOT_CHOOSE_IMAGE.toJson());
                                break;
                            default:
                                a.onFailure(ErrorCode.UNKNOWN.toJson());
                                break;
                        }
                        UIChangeEvent().dismissEvent()
                                       .setNullValue();
                    }

                    @Override
                    public void onPathsSelected(List<String> list) {
                        List<TimedValueBean> list1 = new ArrayList<>();
                        if (CollectionUtils.isEmpty(list)) {
                            a.onFailure(ErrorCode.ERROR_NOT_CHOOSE_IMAGE.toJson());
                            return;
                        }
                        for (String s1 : list) {
                            chosenPaths.add(s1);
                            long l1 = FileUtils.getFileLength(s1);
                            list1.add(new TimedValueBean(s1, l1));
                        }
                        EntryListBean f1 = new EntryListBean();
                        f1.setEntries(list1);
                        a.onSuccess(com.alibaba.fastjson.JSON.toJSONString(f1));
                        UIChangeEvent().dismissEvent()
                                       .setNullValue();
                    }
                },
                new ImagesListener() {
                    @Override
                    public void onImagesSelected(List<String> list) {
                        UIChangeEvent().boolEvent()
                                       .setNullValue();
                    }
                }
        );
    }

    /**
     * 上传文件
     */
    private void handleUploadFile(String data, final BridgeCallback a) {
        if (TextUtils.isEmpty(data)) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        UploadBean d1 = com.alibaba.fastjson.JSON.parseObject(data, UploadBean.class);
        if (EmptyUtils.isEmpty(d1.url) || EmptyUtils.isEmpty(d1.filePath) || EmptyUtils.isEmpty(d1.fileName)) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        if (!chosenPaths.contains(d1.filePath)) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        FileUploadHelper.buildUpload(FileUploadHelper.UploadRequestFactory.create()
                                                                          .setUrl(d1.url)
                                                                          .addFile(null, d1.fileKey, d1.filePath)
                                                                          .setFileName(d1.fileName)
                                                                          .setTimeout(d1.timeout)
                                                                          .addHeader(
                                                                                  "isAuthenticate",
                                                                                  Boolean.TRUE.toString()
                                                                          )
                                                                          .addParams(d1.extras))
                              .subscribe(new HttpBaseRespObserve<String>() {
                                  @Override
                                  public void onClientError(HeaderResponseException b1) {
                                      super.onClientError(b1);
                                      a.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(b1.getCode()),
                                                      b1.getMessage()))
                                      );
                                  }

                                  @Override
                                  public void onFailure(int errorType, String errorMsg) {
                                      super.onFailure(errorType, errorMsg);
                                      a.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(errorType), errorMsg))
                                      );
                                  }

                                  @Override
                                  public void onServiceError(ErrorHeadersException e_) {
                                      super.onServiceError(e_);
                                      a.onFailure(
                                              com.alibaba.fastjson.JSON.toJSONString(new PairBean(EmptyUtils.valueOf(e_.getCode()),
                                                      e_.getMessage()))
                                      );
                                  }

                                  @Override
                                  public void onUnknownError(Throwable e1) {
                                      super.onUnknownError(e1);
                                      a.onFailure(ErrorCode.UNKNOWN.toJson());
                                  }

                                  @Override
                                  public void onSuccess(@Nullable String s1) {
                                      super.onSuccess(s1);
                                      if (s1 == null) {
                                          a.onSuccess(new com.alibaba.fastjson.JSONObject().toJSONString());
                                          return;
                                      }
                                      com.alibaba.fastjson.JSON a1 = com.alibaba.fastjson.JSON.parseObject(s1);
                                      a.onSuccess(a1.toJSONString());
                                  }
                              });
    }

    /**
     * 申请存储权限后下载文件
     */
    @SuppressLint("CheckResult")
    private void handleDownloadFile(final String a, final BridgeCallback b) {
        com.garbenor.commonsdk.permission.AppUtils.with(
                ActivityUtils.getTopActivity())
                                              .request(PermissionType.STORAGE)
                                              .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                                                  @Override
                                                  public void accept(Boolean b1) throws
                                                          Exception {
                                                      if (b1) {
                                                          startDownload(a, b);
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
    private void startDownload(String data, final BridgeCallback j_) {
        final String c1 = TAG;
        Logger.tag(c1)
               .verbose("dealDownloadFile data=" + data);
        if (TextUtils.isEmpty(data)) {
            Logger.tag(c1)
                   .verbose("dealDownloadFile data is null");
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        try {
            ItemInfo i_ = com.alibaba.fastjson.JSON.parseObject(data, ItemInfo.class);
            if (i_ == null || TextUtils.isEmpty(i_.url)) {
                j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
                return;
            }
            String s1 = UrlConverter.convert(i_.url);
            GdDownloadTask e_ = downloaders.get(s1);
            if (e_ != null) {
                e_.setCallback(new WebDownloadCallback(i_, j_));
            } else {
                String s2 = CommonUtils.getFileName(s1);
                e_ = GdDownloadTask.createFromUrl(
                        s1,
                        Environment.getExternalStorageDirectory()
                                   .getAbsolutePath() + "/belrefen/" + getApplication()
                                                                          .getPackageName() + "/web" +
                        "/document/",
                        s2,
                        "gd_common_file_biz",
                        TextUtils.isEmpty(i_.fileName) ? s2 : i_.fileName
                );
                e_.setCallback(new WebDownloadCallback(i_, j_));
                downloaders.put(s1, e_);
            }
        } catch (Exception e1) {
            Logger.tag(TAG)
                   .errorWithThrowable(e1, "dealDownloadFile :: error =>");
            j_.onFailure(ErrorCode.ERROR_EMPTY.toJson());
        }
    }

    /**
     * 加载图片并保存到相册
     */
    private void handleLoadImage(String d1, final BridgeCallback a) {
        if (TextUtils.isEmpty(d1)) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        if (view.canHandle(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            view.showFile("为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
            return;
        }
        if (view.canHandle(Manifest.permission.CAMERA)) {
            view.showFile("为保证您正常地使用此功能，需要获取您的相机使用权限，请允许。");
            return;
        }
        KeyBean x1 = com.alibaba.fastjson.JSON.parseObject(d1, KeyBean.class);
        if (TextUtils.isEmpty(x1.getKey())) {
            a.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        ImageLoader.with(getApplication())
         .asBitmap()
         .load(x1.getKey())
         .listener(new ThumbnailBuilder<Bitmap>() {
             @Override
             public boolean onLoadFailed(
                     @Nullable GlideException e_, Object o1, Target<Bitmap> p_, boolean d1
             ) {
                 a.onFailure(ErrorCode.ERROR_DOWNLOAD_IMAGE.toJson());
                 return false;
             }

             @Override
             public boolean onResourceReady(
                     Bitmap bitmap, Object o1, Target<Bitmap> p_, DataSource a1, boolean d1
             ) {
                 return false;
             }
         })
         .into(new TargetWrapper<Bitmap>(new SaveImageTarget(this, a)).getTarget());
    }

    private void registerJsHandlers() {
        WebFileContract.WebFileView bridge = view;
        if (bridge == null) {
            return;
        }
        bridge.registerHandler(GET_SYSTEM_INFO, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleSystemInfo(j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   GET_SYSTEM_INFO
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(SAVE_IMAGE_TO_ALBUM, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleSaveImageToAlbum(data, j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   SAVE_IMAGE_TO_ALBUM,
                                   e1.getMessage()
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(MAKE_PHONE_CALL, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleMakePhoneCall(data, j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   MAKE_PHONE_CALL,
                                   e1.getMessage()
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(MAKE_MESSAGE_SEND, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleMakeMessageSend(data, j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   MAKE_MESSAGE_SEND,
                                   e1.getMessage()
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(CHOOSE_IMAGE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleChooseImage(data, j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   CHOOSE_IMAGE,
                                   e1.getMessage()
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(UPLOAD_FILE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback j_) {
                try {
                    handleUploadFile(data, j_);
                } catch (Exception e1) {
                    Logger.tag(TAG)
                           .errorWithThrowable(
                                   e1,
                                   "JsBridge error %s",
                                   UPLOAD_FILE,
                                   e1.getMessage()
                           );
                    j_.onFailure(ErrorCode.UNKNOWN.toJson());
                }
            }
        });
        bridge.registerHandler(DOWNLOAD_FILE, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback b) {
                handleDownloadFile(data, b);
            }
        });
    }
}
