/*
 * Hosts a TBS document reader inside a RelativeLayout and wraps it in a status layout that can
 * show loading, error and unsupported-file states. openDocument stores the path, checks the
 * extension with WebCoreInitializer, prepares the temp directory, and asks the reader to preOpen
 * before opening. An unsupported or rejected file switches to the empty layout, and tapping that
 * layout hands the same file to an external app through openFile. The error layout's retry button
 * is forwarded to the listener given to setOnErrorBtnClickListener.
 */
package com.garbenor.commonsdk.feature.web.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.log.Logger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.init.WebCoreInitializer;
import com.garbenor.commonsdk.utils.FileUriUtils;
import com.garbenor.commonsdk.utils.MimeTypeUtils;
import com.garbenor.commonsdk.view.status.OnEmptyClickListener;
import com.garbenor.commonsdk.view.status.OnErrorRetryClickListener;
import com.garbenor.commonsdk.view.status.StatusLayoutManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GdReaderView extends RelativeLayout implements TbsReaderView.ReaderCallback {
    private static final String TAG = GdReaderView.class.getSimpleName();
    /**
     * Created once in initView and kept for the view's lifetime; the status layout is built around
     * it.
     */
    private TbsReaderView reader;
    private StatusLayoutManager statusView;
    /**
     * Holds the last path passed to openDocument and is null until openDocument runs. The
     * empty-layout click reads it to open the file in another app.
     */
    private String filePath;
    private OnErrorClickListener errorClickListener;

    public GdReaderView(Context context) {
        this(context, null, 0);
    }

    public GdReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GdReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns the text after the last dot, without the dot; for example "report.pdf" gives "pdf".
     * A null or empty name, a name with no dot, or a trailing dot as in "a." all give "".
     */
    public static String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int lastIndexOf = fileName.lastIndexOf('.');
        if (lastIndexOf <= -1) {
            return "";
        } else {
            return fileName.substring(lastIndexOf + 1);
        }
    }

    public static String getMimeType(File file) {
        String type = "*/*";
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex <= 0) {
            return type;
        }

        String end = fileName.substring(dotIndex, fileName.length()).toLowerCase(Locale.getDefault());
        HashMap<String, String> mimeTypeMap = MimeTypeUtils.getMimeTypeMap();
        if (TextUtils.isEmpty(end) || !mimeTypeMap.containsKey(end)) {
            return type;
        }

        type = mimeTypeMap.get(end);
        return type;
    }

    private void initErrorView() {
        // The retry handler calls errorClickListener without a null check, so a listener must be
        // set before the error layout can be tapped. The empty layout instead reopens filePath in
        // another app.
        statusView = new StatusLayoutManager.StatusLayoutBuilder(reader)
                .setContext(getContext())
                .setErrorLayout(R.layout.commonsdk_layout_error)
                .setErrorImage(R.mipmap.commonsdk_icon_common_error)
                .setErrorText("网络异常，请重试")
                .setErrorClickViewText(" 刷新 ")
                .setOnErrorRetryClickListener(new OnErrorRetryClickListener() {
                    @Override
                    public void onErrorRetryClick(View view) {
                        GdReaderView.this.errorClickListener.onRetryClick(view);
                    }
                })
                .setEmptyLayout(R.layout.commonsdk_layout_empty)
                .setEmptyImage(R.mipmap.commonsdk_icon_common_error)
                .setEmptyText("不支持该文件类型")
                .setEmptyClickViewText("尝试其他方式")
                .setOnEmptyClickListener(new OnEmptyClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        GdReaderView.openFile(GdReaderView.this.getContext(), GdReaderView.this.filePath);
                    }
                })
                .build();
    }

    private void initView(Context context) {

        // This view registers itself as the reader's callback before the reader is added as a
        // child that fills this layout.
        reader = new TbsReaderView(context, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(reader, layoutParams);

        initErrorView();
    }

    /**
     * Reader events are only logged here; no state changes.
     */
    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
        Logger.tag(TAG).infoObject("onCallBackAction " + actionType + " Object1 " + (args == null ? "" : args.toString()) + " Object2 " + (result == null ? "" : result.toString()));
    }

    @SuppressLint("WrongConstant")
    public static boolean canHandleIntent(Context ctx, Intent itnt) {
        PackageManager packMan = ctx.getPackageManager();
        List<ResolveInfo> mResolvers = packMan.queryIntentActivities(itnt, PackageManager.GET_ACTIVITIES);
        return mResolvers != null && mResolvers.size() > 0;
    }

    /**
     * Builds a VIEW intent from the Uri that FileUriUtils produces and the MIME type guessed from
     * the name, and grants the target read and write access to that Uri. NEW_TASK lets a
     * non-activity context start it. When no app matches, a toast naming the MIME type is shown
     * instead.
     */
    public static void openFile(Context context, String filePath) {
        File filepath = new File(filePath);
        Intent intent = new Intent();
        Uri fileUri = FileUriUtils.getFileUri(context, filepath);
        intent.setDataAndType(fileUri, getMimeType(filepath));
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (canHandleIntent(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastUtil.show("手机上未安装支持打开" + getMimeType(filepath) + "格式文件的应用");
        }
    }

    public void stopReader() {
        reader.onStop();
    }

    public void openDocument(String filePath, String tempPath) {
        this.filePath = filePath;
        String fileExtension = getFileExtension(filePath);
        boolean supported = WebCoreInitializer.isExtSupported(getContext(), fileExtension);
        if (!supported) {
            statusView.showEmptyLayout();
            return;
        }

        // mkdir creates only the last directory, so the parent of tempPath must already exist. A
        // failure is logged, and opening still proceeds.
        File file = new File(tempPath);
        if (!file.exists()) {
            boolean result = file.mkdir();
            if (!result) {
                Logger.tag(TAG).error("创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tempPath);
        fileExtension = getFileExtension(filePath);
        // preOpen decides whether the reader accepts this extension. The bundle with both paths
        // goes to openFile only when it returns true; otherwise the empty layout is shown.
        boolean result = reader.preOpen(fileExtension, false);
        if (result) {
            reader.openFile(bundle);
        } else {
            statusView.showEmptyLayout();
        }
    }

    public void setOnErrorBtnClickListener(OnErrorClickListener clickListener) {
        this.errorClickListener = clickListener;
    }

    /**
     * Does nothing if the status layout does not exist yet. Hiding the loading state shows the
     * success layout; it does not restore whichever layout was shown before.
     */
    public void setLoadingVisible(boolean isVisible) {
        if (this.statusView == null) return;
        if (isVisible) {
            this.statusView.showLoadingLayout();
        } else {
            this.statusView.showSuccessLayout();
        }
    }

    public interface OnErrorClickListener {
        void onRetryClick(View view);
    }
}
