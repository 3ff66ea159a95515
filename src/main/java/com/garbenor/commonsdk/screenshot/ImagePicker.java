/*
 * Lets an Activity get images, or in one mode any media, from the camera or a gallery selector,
 * shrinks them with Luban and hands the results to callbacks as path lists or FileInfo lists. A
 * PickerBuilder sets it up. pickFromSource or showSourceDialog asks for permissions and then
 * starts a camera capture or the selector, each tagged with its own request code. The host must
 * pass each activity result to handleActivityResult, since nothing else reads them. That method
 * stores the result intent for later mime and size lookups and routes by request code.
 * captureHelper keeps the last photo path from startCapture until handleCaptureResult reads it;
 * compression runs on io threads and callbacks fire on the main thread.
 */
package com.garbenor.commonsdk.screenshot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.FileUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.dialog.GDUIBottomSheet;
import com.belrefen.gdwidget.image.matisse.internal.entity.CaptureStrategy;
import com.belrefen.gdwidget.image.matisse.internal.entity.SelectionSpec;
import com.belrefen.gdwidget.image.selector.MediaSelector;
import com.belrefen.gdwidget.image.selector.MimeType;
import com.belrefen.gdwidget.image.selector.SelectionCreator;
import com.belrefen.gdwidget.image.selector.engine.impl.DefaultImageEngine;
import com.belrefen.gdwidget.image.selector.internal.utils.CaptureHelper;
import com.belrefen.gdwidget.image.selector.internal.utils.MediaScanner;
import com.belrefen.gdwidget.image.selector.listener.OnCheckedListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.garbenor.commonsdk.download.info.FileInfo;
import com.garbenor.commonsdk.permission.AppUtils;
import com.garbenor.commonsdk.permission.PermissionType;
import com.garbenor.commonsdk.utils.FileUriUtils;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 图片选取
 */
public class ImagePicker {

    private static final String TAG = ImagePicker.class.getSimpleName();

    /**
     * 不指定数量
     */
    @SuppressWarnings("unused")
    public static final int MAX_COUNT_LIMIT = 9999;

    /**
     * 默认最大图片数量
     */
    private static final int DEFAULT_MAX_COUNT = 9;

    /**
     * 默认缩略图缩放比例
     */
    private static final float DEFAULT_SCALE = 1.0f;

    /**
     * 失败码
     */
    public static final int ERROR_DECODE_CODE = -1000;
    /**
     * Reported when the selection is empty, the captured photo file is missing, or the request
     * code matches neither picker code.
     */
    public static final int ERROR_CANCEL_CODE = -1001;

    /**
     * Default sheet labels, used whenever the builder's text is null or empty.
     */
    public static final String CAMERA_TEXT = "拍摄";
    public static final String ALBUM_TEXT = "从手机相册选择";
    @SuppressWarnings("WeakerAccess")
    public static final String CAPTURE_MODE = "CAPTURE";

    /**
     * 图片临时文件夹路径
     */
    public static final String SELECTED_CACHE_DIR = "matisse_selected_cache";

    /**
     * 当前文件存放图片文件夹路径
     */
    private static final String PICTURE_DIR = "files/picture";

    private static final String CACHE_PREFIX = "CACHE_";
    public static final String GALLERY_MODE = "gallery";
    /**
     * Both default to 0 when the builder leaves them unset; because the capture code is checked
     * first in handleActivityResult, equal codes send every matching result down the capture path.
     */
    private int captureRequestCode, albumRequestCode;
    /**
     * 最大可选择数量
     */
    private int maxSelectable;
    /**
     * 最大可选择文件大小
     */
    private int maxFileSize;
    /**
     * Set through setGridSize, these reach the selector only as the two arguments of
     * maxSelectablePerMediaType in all-media mode; both default to 9.
     */
    private int gridWidth, gridHeight;
    private String cameraText, albumText;
    /**
     * Context for permission requests, selector launch, the cache directory and Luban compression.
     */
    private Activity activity;
    /**
     * 缩略图缩放比例
     */
    private float thumbnailScale;
    /**
     * Created lazily on the first camera pick and then reused, so handleCaptureResult reads the
     * path of the most recent capture; while null, a capture result is ignored without any
     * callback.
     */
    private CaptureHelper captureHelper;
    /**
     * The last intent given to handleActivityResult, possibly null; toMediaItems reads mime types
     * and sizes from it.
     */
    private Intent resultIntent;

    public enum PickSource {
        all("all"), album("album"), captureAlbum("captureAlbum"), camera("camera"), allMedia("allMedia");

        private String value;

        PickSource(String value) {
            this.value = value;
        }

        /**
         * Null or empty keys give all, as do 4 or more keys (values().length - 1). Otherwise each
         * key is tested in order against album, captureAlbum and camera, and the first hit wins;
         * allMedia and unknown keys never match here. Example: ("x", "camera", "album") skips "x"
         * and returns camera.
         */
        public static PickSource fromKeys(String... keys) {

            if (EmptyUtils.isEmptyArray(keys))
                return all;
            if (keys.length >= values().length - 1)
                return all;
            for (String key : keys) {
                if (album.value.equals(key))
                    return album;
                if (captureAlbum.value.equals(key))
                    return captureAlbum;
                if (camera.value.equals(key))
                    return camera;
            }
            return all;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Receives FileInfo entries whose mime type and size come from toMediaItems.
     */
    public interface PickResultListener {
        /**
         * @param result mediaInfo列表
         */
        void onMediaSelected(List<FileInfo> result);

        void onError(int code, String message);
    }

    public interface PickCallback {
        /**
         * @param result 图片路径列表
         */
        void onPathsSelected(List<String> result);

        void onError(int code, String message);
    }

    /**
     * Gets the selected paths before compression starts; setting only this listener is not enough,
     * because handleActivityResult needs callback or resultCallback.
     */
    public interface ImagesListener {
        void onImagesSelected(List<String> images);
    }

    private PickCallback callback;
    private PickResultListener resultCallback;
    private ImagesListener listener;

    /**
     * Copies the builder's values once, so later builder changes do not reach this picker.
     */
    private ImagePicker(PickerBuilder builder) {
        activity = builder.activity;
        maxSelectable = builder.maxSelectable;
        gridWidth = builder.gridWidth;
        gridHeight = builder.gridHeight;
        maxFileSize = builder.maxFileSize;
        cameraText = TextUtils.isEmpty(builder.cameraText) ? CAMERA_TEXT : builder.cameraText;
        albumText = TextUtils.isEmpty(builder.albumText) ? ALBUM_TEXT : builder.albumText;
        captureRequestCode = builder.captureRequestCode;
        albumRequestCode = builder.albumRequestCode;
        thumbnailScale = builder.thumbnailScale;
        callback = builder.callback;
        resultCallback = builder.resultCallback;
        listener = builder.listener;
    }

    /**
     * 展示选择来源的对话框
     */
    public void showSourceDialog() {
        // Item positions follow the addItem order: 0 is the camera text, 1 the album text; the
        // sheet is dismissed after the chosen pick starts.
        new GDUIBottomSheet.BottomListSheetBuilder(activity)
                .addItem(cameraText)
                .addItem(albumText)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        switch (position) {
                            case 0: // 拍摄
                                pickCamera();
                                dialog.dismiss();
                                break;
                            case 1: // 从手机相册选择
                                pickSingleFromAlbum();
                                dialog.dismiss();
                                break;
                            default:
                                Logger.tag(TAG).info("show Picture Selector click error " + position);

                        }
                    }
                })
                .build()
                .show();
    }


    /**
     * all, and any value without its own case, shows the source dialog; a null source makes the
     * enum switch throw NullPointerException.
     */
    public void pickFromSource(PickSource source) {
        switch (source) {
            case camera:
                pickCamera();
                break;
            case album:
                pickSingleFromAlbum();
                break;
            case captureAlbum:
                pickCaptureAlbum();
                break;
            case allMedia:
                pickAllMedia();
                break;
            default:
                showSourceDialog();
        }
    }


    @SuppressLint("CheckResult")
    private void pickCamera() {
        AppUtils.with(activity)
                .requestPermissions(PermissionType.CAMERA, PermissionType.STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startCapture(activity);
                        } else {
                            AppUtils.showPermissionDeniedDialog(activity, "需要此权限才能使用此功能，请前往设置开启权限。");
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    private void pickSingleFromAlbum() {
        AppUtils.with(activity).requestPermission(PermissionType.STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean)
                            openAlbum(activity, false);
                        else
                            AppUtils.showPermissionDeniedDialog(activity, "为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void pickAllMedia() {
        AppUtils.with(activity).requestPermissions(PermissionType.STORAGE, PermissionType.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            launchMatisse(activity, true, true);
                        } else {
                            AppUtils.showPermissionDeniedDialog(activity, "为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
                        }
                    }
                });
    }
    @SuppressLint("CheckResult")
    private void pickCaptureAlbum() {
        AppUtils.with(activity).requestPermissions(PermissionType.STORAGE, PermissionType.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            openAlbum(activity, true);
                        } else {
                            AppUtils.showPermissionDeniedDialog(activity, "为保证您正常地观看视频和缓存视频，降低流量消耗，需要获取存储权限才能使用此功能，请允许。");
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum(Activity activity, boolean singlePick) {
        // Always restricts the selector to images.
        launchMatisse(activity, singlePick, false);
    }

    /**
     * singlePick turns on the in-grid capture entry and its strategy, and allMedia picks the mime
     * filter and which limits apply. Every mode returns with albumRequestCode, so
     * handleGalleryResult processes them all.
     */
    private void launchMatisse(Activity activity, boolean singlePick, boolean allMedia) {
        SelectionCreator builder = MediaSelector
                .from(activity)
                .choose(allMedia ? MimeType.ofAll() : MimeType.ofImage())
                .capture(singlePick);
        if (singlePick) {
            CaptureStrategy strategy =
                    SelectionSpec.getInstance().captureStrategy;
            // Reuses the strategy held in the shared SelectionSpec singleton when one exists;
            // otherwise builds one from FileUriUtils' authority.
            if (strategy == null) {
                strategy = new CaptureStrategy(true, FileUriUtils.getAuthority());
            }
            builder.captureStrategy(strategy);
        }
        if (allMedia) {
            builder
                    .maxSelectablePerMediaType(gridWidth, gridHeight)
                    .maxFileSize(maxFileSize);

        } else {
            builder
                    .maxSelectable(maxSelectable);
        }
        // Settings common to all modes: countable badges, a 4-column grid sized from the widget
        // dimension, preview enabled.
        builder
                .countable(true)
                .spanCount(4)
                .gridExpectedSize(activity.getApplication().getResources().getDimensionPixelSize(com.belrefen.gdwidget.R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(thumbnailScale)
                .imageEngine(new DefaultImageEngine())
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                    }
                })
                .theme(com.belrefen.gdwidget.R.style.Matisse_Dracula_Wechat)
                .showPreview(true)
                .forResult(albumRequestCode);
    }

    /**
     * 压缩选中的图片（gif 除外）并回调结果
     */
    @SuppressLint("CheckResult")
    @NonNull
    private void compressImages(final List<String> resultPaths) {

        // Each path is paired with its position so results from the parallel rails, which may
        // finish in any order, can be written back to the right slot.
        ArrayList<ImageItem> datas = new ArrayList<>();

        for (int i = 0; i < resultPaths.size(); i++) {
            ImageItem item = new ImageItem();
            item.index = i;
            item.url = resultPaths.get(i);
            datas.add(item);
        }

        // Spreads the items over parallel rails on the io scheduler; the merged stream is then
        // observed on the main thread.
        Flowable.fromIterable(datas)
                .parallel()
                .runOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<ImageItem, ImageItem>() {
                    @Override
                    public ImageItem apply(ImageItem imageItem) throws
                            IOException {
                        // Called per item; it recreates the cache directory if it is missing.
                        final String cachePath = getCachePath();
                        Logger.tag(TAG).debug("ParallelFlowable compressBitmap  start :  ");
                        Logger.tag(TAG).debug("ParallelFlowable  subscribe  size :  " + FileUtils.getSize(imageItem.url));
                        // Empty paths and paths ending in ".gif" (case-insensitive) pass through
                        // unchanged.
                        if (!TextUtils.isEmpty(imageItem.url) && !imageItem.url
                                .toLowerCase()
                                .endsWith(".gif")) {

                            // Luban writes the compressed copy into the cache directory; an
                            // IOException here ends the whole stream in the error consumer.
                            File imgFile = Luban.with(activity)
                                    .load(imageItem.url)
                                    .setTargetDir(cachePath)
                                    .get(imageItem.url);
                            imageItem.url = imgFile.getAbsolutePath();
                        }
                        return imageItem;
                    }
                })
                //数组变成了链式结构
                .sequential()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//转换到UI线程
                .subscribe(new Consumer<ImageItem>() {
                    @Override
                    public void accept(ImageItem imageItem) throws Exception {
                        Logger.tag(TAG).info("ParallelFlowable subscribe current thread : " + Thread.currentThread());
                        Logger.tag(TAG).debug("ParallelFlowable  subscribe  size :  " + FileUtils.getSize(imageItem.url));
                        // Overwrites the caller's list in place by index. In handleGalleryResult
                        // this is the same list object already handed to ImagesListener, so its
                        // entries change too.
                        resultPaths.set(imageItem.index, imageItem.url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The first failure ends the stream: entries replaced so far stay
                        // replaced, and neither success callback runs.
                        Logger.tag(TAG).errorObject(throwable);
                        if (callback != null) {
                            callback.onError(ERROR_DECODE_CODE, "图片解析失败");
                        }
                        if (resultCallback != null) {
                            resultCallback.onError(ERROR_DECODE_CODE, "图片解析失败");
                        }
                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Runs only after every item has been written back, so callbacks see the
                        // full list in its original order.
                        if (callback != null) {
                            callback.onPathsSelected(resultPaths);
                        }
                        if (resultCallback != null) {
                            resultCallback.onMediaSelected(toMediaItems(resultPaths));
                        }
                        Logger.tag(TAG).debug("ParallelFlowable compressBitmap  end :  ");
                    }
                });
    }

    /**
     * 处理本地图片选择
     */
    @SuppressLint("CheckResult")
    private void handleGalleryResult(Intent intent) {
        MediaSelector.obtainResult(intent);
        MediaSelector.obtainUriResult(intent);
        // A null or empty path list is treated as a cancellation.
        final List<String> result = MediaSelector.obtainPathResult(intent);
        if (EmptyUtils.isEmptyList(result)) {
            if (callback != null) {
                callback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
            }
            if (resultCallback != null) {
                resultCallback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
            }
            return;
        }

        // Fires with uncompressed paths before any gif check or compression.
        if (listener != null) {
            listener.onImagesSelected(result);
        }

        //检查是否为gif图
        List<String> selectedPaths = MediaSelector.obtainMimeTypeResult(intent);
        // Only the first mime type is checked: [gif, jpg] skips compression for both, while [jpg,
        // gif] compresses the jpg and compressImages skips the gif by its extension.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            String gifPath = selectedPaths.get(0);
            if (MimeType.isGif(gifPath)) {
                if (callback != null) {
                    callback.onPathsSelected(result);
                }
                if (resultCallback != null) {
                    resultCallback.onMediaSelected(toMediaItems(result));
                }
                return;
            }
        }

        // Results are delivered asynchronously from compressImages.
        compressImages(result);

    }

    /**
     * 处理图片拍摄结果
     */
    @SuppressLint("CheckResult")
    private void handleCaptureResult(final Intent data) {
        // No capture was started by this instance, so there is no path to read.
        if (captureHelper == null) {
            return;
        }
        String currentPath = captureHelper.getCurrentPhotoPath();
        // A missing photo file counts as a cancellation.
        if (!FileUtils.isFileExists(currentPath)) {
            if (callback != null) {
                callback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
            }
            if (resultCallback != null) {
                resultCallback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
            }
            return;
        }
        if (listener != null) {
            listener.onImagesSelected(Collections.singletonList(currentPath));
        }

        // Compression runs on the io scheduler; the callbacks below run on the main thread.
        Observable.just(currentPath)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, String>() {
                    @Override
                    public String apply(String currentPath) throws Exception {
                        final String cachePath = getCachePath();
                        Logger.tag(TAG).debug("map current thread : " + Thread.currentThread());
                        Logger.tag(TAG).info("compressBitmap  start :  ");
                        List<File> result =
                                Luban.with(activity).setTargetDir(cachePath).load(currentPath).get();
                        Logger.tag(TAG).info("compressBitmap  end :  ");
                        // Only the first compressed file is used; an empty list throws here and
                        // reaches the error consumer.
                        return result.get(0).getAbsolutePath();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String compressedPath) {
                        Logger.tag(TAG).debug("subscribe current thread : " + Thread.currentThread());
                        List<String> result = new ArrayList<>();
                        result.add(compressedPath);
                        // Scans the original captured file, not the compressed copy; the scanner
                        // object is not kept.
                        new MediaScanner(activity.getApplicationContext(),
                                captureHelper.getCurrentPhotoPath(),
                                new MediaScanner.ScanListener() {
                                    @Override
                                    public void onScanFinish() {
                                        Logger.tag(TAG).debug("scan finish!");
                                    }
                                });

                        // Android 5.0 以下撤销拍照 Uri 的读写授权
                        if (Build.VERSION.SDK_INT < 21) {
                            // Below API 21 the read and write grants on the photo Uri are revoked
                            // once the result is handled.
                            Uri uri = captureHelper.getCurrentPhotoUri();
                            activity.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }

                        // Delivers a one-element list holding the compressed path.
                        if (callback != null) {
                            callback.onPathsSelected(result);
                        }
                        if (resultCallback != null) {
                            resultCallback.onMediaSelected(toMediaItems(result));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Compression failures are reported as decode errors, not cancellations.
                        Logger.tag(TAG).errorObject(throwable);
                        if (callback != null) {
                            callback.onError(ERROR_DECODE_CODE, "图片解析失败");
                        }
                        if (resultCallback != null) {
                            resultCallback.onError(ERROR_DECODE_CODE, "图片解析失败");
                        }
                    }
                });
    }

    /**
     * Resolves to <cacheDir>/matisse_selected_cache and creates it if absent; both compression
     * paths write their outputs there.
     */
    private String getCachePath() {
        File picturePath = activity.getCacheDir();
        File cachePath = new File(picturePath, SELECTED_CACHE_DIR);
        String path = cachePath.getAbsolutePath();
        FileUtils.createOrExistsDir(path);
        return path;
    }


    /**
     * 调用手机相机进行拍摄
     */
    private void startCapture(Activity activity) {
        // Builds the helper and its strategy only once; later captures reuse that strategy even if
        // SelectionSpec's has since changed.
        if (captureHelper == null) {
            captureHelper = new CaptureHelper(activity);
            SelectionSpec spec = SelectionSpec.getInstance();
            CaptureStrategy strategy = spec.captureStrategy;
            if (strategy == null) {
                strategy = new CaptureStrategy(
                        true,
                        FileUriUtils.getAuthority());
            }
            captureHelper.setCaptureStrategy(strategy);
        }
        // The camera result comes back under captureRequestCode, where handleCaptureResult reads
        // the helper's current photo path.
        captureHelper.dispatchCaptureIntent(activity, captureRequestCode);
    }

    /********************************************Activity方法对应********************************************/
    public void handleActivityResult(Intent data, int requestCode) {
        // With neither result callback set, nothing is handled and resultIntent is not updated.
        if (callback == null && resultCallback == null) {
            return;
        }
        // Stored before routing so toMediaItems sees this result's intent.
        resultIntent = data;
        // The capture branch runs even when data is null, because the photo path comes from
        // captureHelper; the album branch needs a non-null intent.
        if (requestCode == captureRequestCode) {
            handleCaptureResult(data);
        } else if (requestCode == albumRequestCode && data != null) {
            handleGalleryResult(data);
        } else {
            if (this.callback != null)
                callback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
            if (resultCallback != null)
                resultCallback.onError(ERROR_CANCEL_CODE, "获取本地图片操作取消");
        }
    }

    /**
     * Returns the last stored result intent, or null if none has been handled.
     */
    public Intent getResultIntent() {
        return resultIntent;
    }

    /**
     * Lets the host check whether a request code belongs to this picker before calling
     * handleActivityResult.
     */
    public boolean isPickerRequest(int requestCode) {
        return requestCode == captureRequestCode || requestCode == albumRequestCode;
    }

    /**
     * Without a stored result intent, every item gets null and 0. Mime type and size come from the picker
     * result, matched to paths by position, not read from the files at those paths. A missing
     * entry gives null and 0.
     */
    private List<FileInfo> toMediaItems(List<String> paths) {
        List<String> subMimes = resultIntent == null ? null : MediaSelector.obtainMimeTypeResult(resultIntent);
        final long[] sizes = resultIntent == null ? null : MediaSelector.obtainSizeResult(resultIntent);
        List<FileInfo> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            String subMime = subMimes != null && subMimes.size() > i ? subMimes.get(i) : null;
            long size = sizes != null && sizes.length > i ? sizes[i] : 0;
            result.add(new FileInfo(path, subMime, size));
        }
        return result;
    }


    /********************************************PickerBuilder********************************************/
    public static final class PickerBuilder {
        /**
         * Required; the constructor is the only place that sets it.
         */
        Activity activity;
        /**
         * 最大可选择图片数量
         */
        int maxSelectable = DEFAULT_MAX_COUNT;
        /**
         * Default of 9 for each per-media-type limit.
         */
        int gridWidth = DEFAULT_MAX_COUNT;
        int gridHeight = DEFAULT_MAX_COUNT;
        String cameraText;
        String albumText;
        /**
         * 缩略图缩放比例
         */
        float thumbnailScale = DEFAULT_SCALE;
        PickCallback callback;
        ImagesListener listener;
        PickResultListener resultCallback;
        /**
         * Both stay 0 unless set, so they match each other.
         */
        int captureRequestCode;
        int albumRequestCode;
        /**
         * 最大可选择文件大小
         */
        int maxFileSize = Integer.MAX_VALUE;

        public PickerBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 手机拍摄返回码
         */
        public PickerBuilder setCaptureRequestCode(int captureRequestCode) {
            this.captureRequestCode = captureRequestCode;
            return this;
        }

        /**
         * 相机文案
         */
        public PickerBuilder setCameraText(String cameraText) {
            this.cameraText = cameraText;
            return this;
        }

        /**
         * 相册返回码
         */
        public PickerBuilder setAlbumRequestCode(int albumRequestCode) {
            this.albumRequestCode = albumRequestCode;
            return this;
        }

        /**
         * 相册文案
         */
        public PickerBuilder setAlbumText(String albumText) {
            this.albumText = albumText;
            return this;
        }

        /**
         * 最大可选择数量
         */
        public PickerBuilder setMaxSelectable(@IntRange(from = 1) int maxSelectable) {
            // Non-positive values fall back to 9, e.g. 0 gives 9 and 3 stays 3.
            this.maxSelectable = maxSelectable <= 0 ? DEFAULT_MAX_COUNT : maxSelectable;
            return this;
        }

        /**
         * 最大可选择文件的size
         */
        public PickerBuilder setMaxFileSize(int maxFileSize) {
            // Stored without checks; the default Integer.MAX_VALUE applies, and the value is used,
            // only in all-media mode.
            this.maxFileSize = maxFileSize;
            return this;
        }

        public PickerBuilder setGridSize(@IntRange(from = 1) int width, @IntRange(from = 1) int height) {
            // The @IntRange annotations are only lint hints; any int is stored.
            this.gridWidth = width;
            this.gridHeight = height;
            return this;
        }

        /**
         * Gets plain path lists.
         */
        public PickerBuilder setCallback(PickCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Called with raw selections before compression.
         */
        public PickerBuilder setListener(ImagesListener imagesListener) {
            this.listener = imagesListener;
            return this;
        }

        /**
         * Gets FileInfo lists built by toMediaItems.
         */
        public PickerBuilder setResultCallback(PickResultListener callback) {
            this.resultCallback = callback;
            return this;
        }

        /**
         * 缩放比例　0~1.0f之间
         */
        public PickerBuilder setThumbnailScale(@FloatRange(from = 0.0, to = 1.0, fromInclusive = false) float thumbnailScale) {
            // Values outside (0, 1] fall back to 1.0, e.g. 0 or 1.5 become 1.0 and 0.5 stays 0.5.
            this.thumbnailScale = thumbnailScale <= 0 || thumbnailScale > 1.0f ? DEFAULT_SCALE : thumbnailScale;
            return this;
        }


        /**
         * 构建 ImagePicker
         */
        public ImagePicker build() {
            // Each call creates a new, independent picker from the current builder values.
            return new ImagePicker(this);
        }
    }
}
