/*
 * Captures screen content as a Bitmap and reports it through CaptureCallback, and can save a
 * bitmap as a JPEG under DCIM. init must run first to record the activity, the display metrics and
 * the MediaProjectionManager. captureSurface copies a SurfaceView with PixelCopy on API 24 and
 * above, optionally drawn over a render of the activity's decor view. If that yields no bitmap, or
 * on API 21 to 23, it asks the user for screen-capture consent. The host forwards the result to
 * onActivityResult, which a second later creates a MediaProjection that mirrors the screen into an
 * ImageReader and reports the first frame it converts. release drops the activity, the callback,
 * pending tasks, the reader and the projection.
 */
package com.garbenor.commonsdk.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.ImageUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.permission.PermissionType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScreenCapture {
    private static final String TAG = "a";

    @Deprecated
    public static final int MODE_LEGACY = 0x1;
    /**
     * Consent request code for overlay captures; with it, the projection path returns the whole
     * screen frame.
     */
    public static final int REQUEST_CODE_CAPTURE = 0x111;
    /**
     * Consent request code for plain captures; with it, the projection path crops the frame to the
     * view's on-screen area.
     */
    public static final int REQUEST_CODE_SAVE = 0x112;
    /**
     * Set while a save is queued so that saveImage ignores repeat calls; saveToAlbum clears it
     * before writing.
     */
    private final AtomicBoolean saving = new AtomicBoolean(false);
    private Activity activity;
    private MediaProjectionManager projectionManager; // 截屏服务管理
    // 从MediaProjectionManager retuan的数据
    private int resultCode;
    private Intent resultData;
    // 用于异步显示需要放交互回主线程的任务。
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Display size and density taken in init; they size both the ImageReader and the
     * VirtualDisplay.
     */
    private int screenWidth;
    private int screenHeight;
    private int screenDensity;
    private MediaProjection mediaProjection;
    private ImageReader imageReader;
    private VirtualDisplay virtualDisplay;

    private CaptureCallback callback;

    /**
     * True once a projection frame has been handled, so the ImageReader listener ignores later
     * frames until the delayed task in onActivityResult resets it.
     */
    private boolean captured;

    private void setProjectionResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /**
     * Needs the consent result stored by setProjectionResult, and any earlier projection is
     * stopped before the new one replaces it.
     */
    private void createProjection() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notifyFailure();
            return;
        }
        if (projectionManager == null) {
            notifyFailure();
            return;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
    }

    /**
     * The reader must exist before the VirtualDisplay, because the display renders into the
     * reader's surface, and the earlier display and reader are released first. bOverlap is
     * inverted for acquireImageBitmap: an overlay capture keeps the full frame, while a plain one
     * is cropped to the view.
     */
    private void startCapture(final View view, boolean bOverlap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            notifyFailure();
            return;
        }
        releaseVirtualDisplay();
        if (imageReader != null) {
            imageReader.close();
        }
        // Screen-sized RGBA frames, with at most one held at a time.
        imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);
        // 设置监听，处理onImageAvailable
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                Logger.tag(TAG).debug("onImageAvailable");
                // A frame that yields no bitmap still ends the capture, because captured is set
                // after either outcome.
                if (!captured) {
                    final Bitmap bitmap = acquireImageBitmap(view, !bOverlap);
                    if (null != bitmap) {
                        notifySuccess(bitmap);
                    } else {
                        notifyFailure();
                    }
                    captured = true;
                }
            }
        }, handler);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notifyFailure();
            return;
        }
        if (mediaProjection == null) {
            notifyFailure();
            return;
        }
        // AUTO_MIRROR makes the display show the default screen's content, so each frame the
        // reader receives is a screenshot.
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenShot", screenWidth, screenHeight, screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
    }

    //截图失败
    private void notifyFailure() {
        // Does nothing when no callback is set or ActivityUtils.isActivityAlive rejects the
        // activity.
        if (callback == null)
            return;
        if (ActivityUtils.isActivityAlive(activity)) {
            callback.onCaptureFailed();
        }
    }

    //截图成功，回调Bitmap
    private void notifySuccess(Bitmap bitmap) {
        if (callback == null)
            return;
        if (ActivityUtils.isActivityAlive(activity)) {
            callback.onCaptureSucceeded(bitmap);
        }
    }

    /**
     * Draws background at full size, then overlap at its own size with its top-left corner at (x,
     * y); e.g. a 1080x608 overlap at (0, 200) fills the rect from 0,200 to 1080,808. Both inputs
     * are recycled, so callers must not use them afterwards. Null or recycled input returns null
     * without drawing.
     */
    private Bitmap mergeBitmaps(Bitmap background, Bitmap overlap, int x, int y) {
        if (background == null || background.isRecycled() || overlap == null || overlap.isRecycled()) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect();
        rect.right = background.getWidth();
        rect.bottom = background.getHeight();
        canvas.drawBitmap(background, null, rect, null);

        rect.left = x;
        rect.top = y;
        rect.right = rect.left + overlap.getWidth();
        rect.bottom = rect.top + overlap.getHeight();
        canvas.drawBitmap(overlap, null, rect, null);
        background.recycle();
        overlap.recycle();
        return bitmap;
    }

    /**
     * Renders the decor view through a software Canvas at its current size. Returns null when the
     * activity is not alive, has no window or decor view, or the decor view is detached on API 19
     * and above.
     */
    private Bitmap captureDecorView() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return null;
        }
        final Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        if (window.getDecorView() == null) {
            return null;
        }

        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!decorView.isAttachedToWindow()) {
                return null;
            }
        }
        Bitmap screen = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(screen));
        return screen;
    }

    // 获取屏幕Bitmap,最后生成对于addView渲染制定范围Bitmap.
    private Bitmap acquireImageBitmap(View view, boolean bOverlap) {
        Bitmap screenBitmap = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }
        // Without a reader there is no frame, so the result stays null.
        if (imageReader != null) {
            // acquireNextImage returns null when no new frame is queued.
            Image image = imageReader.acquireNextImage();
            if (image == null) {
                Logger.tag(TAG).info("image is null.");
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            final Image.Plane[] planes = image.getPlanes();
            final ByteBuffer buffer = planes[0].getBuffer();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // Bytes of padding at the end of each row. E.g. width 1080, pixelStride 4, rowStride
            // 4352 gives 32 bytes, so the bitmap is 1088 pixels wide. This lets
            // copyPixelsFromBuffer consume whole rows; the extra columns at the right edge are
            // then cropped off.
            int rowPadding = rowStride - pixelStride * width;
            // create bitmap
            screenBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            screenBitmap.copyPixelsFromBuffer(buffer);
            screenBitmap = Bitmap.createBitmap(screenBitmap, 0, 0, width, height);
            // Closing hands the buffer back to the reader, which holds only one image.
            image.close();
        }
        // The whole frame, without the padding columns.
        if (!bOverlap) {
            return screenBitmap;
        }

        // Crops to the view's on-screen rectangle, clamped so the crop stays inside the frame.
        if (screenBitmap != null && view != null) {
            int width = view.getWidth();
            int height = view.getHeight();

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Logger.tag(TAG).debug("getBitmap  x=" + location[0] + ";y=" + location[1] + ";outWidth=" + width + ";outHeight=" + height + ";bitmapWidth=" + screenBitmap.getWidth() + ";bitmapHeight=" + screenBitmap.getHeight());
            // 修复出类似Bitmap.createBitmap: x + width must be <= bitmap.width()的问题.
            if (location[0] + width > screenBitmap.getWidth()) {
                // E.g. bitmap width 1080, view x 40 and width 1080 overflowing gives 1080 - 80 =
                // 1000.
                width = screenBitmap.getWidth() - location[0] * 2;
            }
            // The same clamp for height, e.g. bitmap height 2340, y 100 and an overflowing view
            // height give 2340 - 200 = 2140.
            if (location[1] + height > screenBitmap.getHeight()) {
                height = screenBitmap.getHeight() - location[1] * 2;
            }
            screenBitmap = Bitmap.createBitmap(screenBitmap, location[0], location[1], width, height);
        }
        return screenBitmap;
    }

    /**
     * is below nougat version.
     *
     * @return true if the sdk is below nougat, false if not.
     */
    public static boolean isBelowNougat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    /**
     * Success results arrive on the main-looper handler, while failures may also be reported
     * synchronously from captureSurface.
     */
    public void setCallback(CaptureCallback callback) {
        this.callback = callback;
    }

    /**
     * Captures the given surface view. On Nougat and above PixelCopy is used, below that
     * screen capture permission is requested from the user.
     */
    public void captureSurface(final SurfaceView surfaceView, boolean bOverlap) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+直接使用PixelCopy获取。
            if (surfaceView == null || surfaceView.getHolder() == null || surfaceView.getHolder().getSurface() == null|| !surfaceView.getHolder().getSurface().isValid()) {
                notifyFailure();
                return;
            }
            // The copy target matches the view's current size; PixelCopy fills it and calls back
            // on the main-looper handler.
            final Bitmap target = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            PixelCopy.request(surfaceView, target, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {
                    // 0 is PixelCopy.SUCCESS. A null composed bitmap, e.g. when the decor view
                    // cannot be drawn, falls back to asking for screen-capture consent.
                    if (copyResult == 0) {
                        Bitmap bitmap;
                        if (bOverlap) {
                            bitmap = composeOverlay(surfaceView, target);
                        } else {
                            bitmap = target;
                        }
                        if (null != bitmap) {
                            notifySuccess(bitmap);
                        } else {
                            // 无法得到截图时，改为请求截屏授权。
                            if (projectionManager != null && activity != null) {
                                final int requestCode ;
                                if (bOverlap) {
                                    requestCode = REQUEST_CODE_CAPTURE;
                                } else {
                                    requestCode = REQUEST_CODE_SAVE;
                                }
                                activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), requestCode);

                            } else {
                                notifyFailure();
                            }
                        }

                    } else {
                        // PixelCopy失败时，改为请求截屏授权。
                        if (projectionManager != null && activity != null) {
                            final int requestCode ;
                            if (bOverlap) {
                                requestCode = REQUEST_CODE_CAPTURE;
                            } else {
                                requestCode = REQUEST_CODE_SAVE;
                            }
                            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), requestCode);

                        } else {
                            notifyFailure();
                        }
                    }

                }
            }, handler);
            return;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 there is no MediaProjection, so capture fails at once.
            notifyFailure();
            return;
        } else if (projectionManager == null || activity == null) {
            notifyFailure();
            return;
        }

        // Reached only on API 21 to 23, and the consent result must come back through
        // onActivityResult.
        final int requestCode ;
        if (bOverlap) {
            requestCode = REQUEST_CODE_CAPTURE;
        } else {
            requestCode = REQUEST_CODE_SAVE;
        }
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), requestCode);
    }

    /**
     * Removing the handler callbacks also cancels a capture still waiting out its one-second delay
     * from onActivityResult.
     */
    public void release() {
        activity = null;
        resultData = null;
        resultCode = -1;
        callback = null;
        handler.removeCallbacksAndMessages(null);

        if (imageReader != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                imageReader.close();
            }
            imageReader = null;
        }
        if (mediaProjection == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaProjection.stop();
        }
        mediaProjection = null;
    }

    /**
     * merge screen content with the derived bitmap from surface view.
     *
     * @param bitmap derived bitmap
     * @return merged bitmap
     */
    public Bitmap composeOverlay(View view, Bitmap bitmap) {
        // The decor render is the base, and the copied surface pixels are drawn over it at the
        // view's screen position. Both bitmaps, including the one passed in, are recycled on
        // success.
        Bitmap overlayBitmap = captureDecorView();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return mergeBitmaps(overlayBitmap, bitmap, location[0], location[1]);
    }

    /**
     * A null activity leaves the object untouched. Without init, the consent fallback has no
     * manager or activity and reports failure instead.
     */
    public void init(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;
        DisplayMetrics metrics = new DisplayMetrics();
        // 这种方式不需要权限!!!!
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.densityDpi;
        // 获取屏幕服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The manager exists only from API 21, so on older devices it stays null.
            projectionManager = (MediaProjectionManager) this.activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

    }

    /**
     * Returns false for other request codes or refused consent, leaving the result to the host,
     * and a refusal reports nothing to the callback. On true, the capture result arrives later
     * through the callback.
     */
    public boolean onActivityResult(final View view, final int requestCode, final int resultCode, final Intent data) {
        if (requestCode != REQUEST_CODE_CAPTURE && requestCode != REQUEST_CODE_SAVE
                || resultCode != Activity.RESULT_OK)  // Activity.RESULT_OK=-1
            return false;

        // 授权成功后延迟一秒开始截屏。
        Runnable task = new Runnable() {

            @Override
            public void run() {
                // The order matters: the stored result feeds createProjection, and captured is
                // reset so that startCapture's first frame is handled.
                setProjectionResult(resultCode, data);
                setCaptured(false);
                createProjection();
                startCapture(view, requestCode == REQUEST_CODE_CAPTURE);
            }
        };
        handler.postDelayed(task, 1000);
        return true;
    }

    private void setCaptured(boolean captured) {
        this.captured = captured;
    }

    /**
     * release the virtual display.
     */
    public void releaseVirtualDisplay() {
        if (virtualDisplay == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            virtualDisplay.release();
        }

        virtualDisplay = null;
    }

    public interface CaptureCallback {
        /**
         * Success callback.
         *
         * @param bitmap captured screen content.
         */
        void onCaptureSucceeded(Bitmap bitmap);

        /**
         * Failed callback
         */
        void onCaptureFailed();
    }

    /**
     * 保存图片方法
     *
     * @param bitmap
     */
    public void saveImage(final Context context, final Bitmap bitmap) {
        // Without storage permission this only requests it, with request code 1, and saves
        // nothing; the context must then be an Activity for the cast.
        final String[] permissions = PermissionType.STORAGE;
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions((Activity) context, permissions, 1);
        } else {
            // A second call while a save is queued is only logged.
            if (!saving.get()) {
                saving.set(true);
                // saveToAlbum runs on the io scheduler, and the subscriber does not observe its
                // Boolean result.
                Observable.just(bitmap)
                        .map(new Function<Bitmap, Boolean>() {
                            @Override
                            public Boolean apply(Bitmap bitmap) throws Exception {
                                Logger.tag(TAG).debug("saveImage2Album  apply called");
                                return saveToAlbum(bitmap);
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe();

                Logger.tag(TAG).debug("saveImage2Album start a thread ");
            } else {
                Logger.tag(TAG).debug("saveImage2Album is ongoing");
            }
        }
    }

    private boolean saveToAlbum(final Bitmap bitmap) {
        // DCIM/exampleapp under external storage; mkdir creates only that last folder.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "exampleapp" + File.separator);
        if (!file.exists()) {
            file.mkdir();
        }
        File picFile;
        long timestamp = System.currentTimeMillis();
        // Named by the current time in milliseconds, so saves made in different milliseconds get
        // distinct files.
        String fileName = timestamp + ".jpg";
        picFile = new File(file, fileName);
        try {
            // Cleared before the write so that a new save can be queued even while this one runs.
            saving.set(false);
            if (ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG, true)) {
                // Asks the media scanner to index the new file so that it shows up in the gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(picFile);
                intent.setData(uri);
                Utils.getApp().sendBroadcast(intent);
                ToastUtil.show("保存相册成功");
                Logger.tag(TAG).debug("saveImage2Album is done");
            } else {
                ToastUtil.show("保存出错了...");
                Logger.tag(TAG).warn("saveImageInThread 保存失败");
                return false;
            }
        } catch (Exception e) {
            ToastUtil.show("保存出错了...");
            Logger.tag(TAG).errorWithThrowable(e, "save bitmap error msg = " + e.getMessage());
            return false;
        }
        return true;
    }

}
