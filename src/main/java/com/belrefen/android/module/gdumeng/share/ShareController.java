/*
 * Shows a share bottom sheet and turns a tapped item, or a channel name given by the caller, into
 * a share through UmengShareHelper. It then turns the helper's status codes back into toasts and
 * DefaultShareListener calls. The controller is a lazily created singleton, and every init or
 * initWithCallback overwrites its activity and callback. So init must run before any show or share
 * call, and the listener from the latest caller receives all results. Each share re-initialises
 * the helper with the current activity and this controller, so helper results always come back to
 * onResult or onError here.
 */
package com.belrefen.android.module.gdumeng.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrefen.android.module.gdumeng.R;
import com.belrefen.android.module.gdumeng.share.listener.DefaultShareListener;
import com.belrefen.android.module.gdumeng.share.listener.ShareResultCallback;
import com.belrefen.android.module.gdumeng.share.model.ShareContent;
import com.belrefen.android.module.gdumeng.share.model.ShareItem;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.CollectionUtils;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.dialog.GDUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 分享中间控制类
 */
public class ShareController implements ShareResultCallback {

    /**
     * Status codes delivered to onResult. UmengShareHelper sends the not-installed codes for a
     * missing app.
     */
    public static final int SHARE_START = 1904;
    public static final int SHARE_SUCCESS = 1905;
    public static final int SHARE_FAILURE = 1906;
    public static final int SHARE_BITMAP_IS_NULL = 1908;
    public static final int WECHAT_NOT_INSTALL = 1909;
    public static final int QQ_NOT_INSTALL = 1910;
    public static final int WEIBO_NOT_INSTALL = 1911;

    /**
     * Channel keys: each one is the tag of a sheet item and the channel argument that
     * shareByChannel and shareByChannelChecked accept.
     */
    private static final String WECHAT = "Wechat";
    private static final String WECHAT_MOMENTS = "WechatMoments";
    private static final String QQ = "QQ";
    private static final String QZONE = "QQZone";
    private static final String WEIBO = "Weibo";

    /**
     * Localized channel names passed to DefaultShareListener.onSuccess when a channel is picked;
     * shareByLocalizedChannel matches these same literals.
     */
    private static final String SHARE_CHANNEL_WECHAT = "微信";
    private static final String SHARE_CHANNEL_WECHAT_MOMENTS = "朋友圈";
    private static final String SHARE_CHANNEL_QQ = "QQ";
    private static final String SHARE_CHANNEL_QQ_ZONE = "QQ空间";
    private static final String SHARE_CHANNEL_WEIBO = "微博";

    private static final String TAG = "b";

    private static ShareController instance;
    /**
     * Both fields are set by initWithCallback and replaced on each call. The callback may be null,
     * in which case every listener notification below is skipped.
     */
    private DefaultShareListener callback;
    private Activity activity;

    public static ShareController getInstance() {
        if (null == instance) {
            instance = new ShareController();
        }
        return instance;
    }

    /**
     * Re-initialises the helper singleton on every call, so it shares from the activity set last
     * and reports back to this controller. init must have run first, since the helper casts this
     * activity to start the share.
     */
    private UmengShareHelper getShareHelper() {
        return UmengShareHelper.getInstance().init(activity, this);
    }

    /**
     * 微信、朋友圈、QQ、微博
     *
     * @param content 内容
     */
    private QMUIBottomSheet.BottomGridSheetBuilder buildGridSheet(@NonNull ShareContent content) {
        // Fixed order is WeChat, Moments, QQ, Weibo. The third addItem argument becomes the item
        // view's tag, which the click listener reads back as the channel key. Custom items from
        // content.shareItems follow with the same style 0, tagged with their actionType.
        QMUIBottomSheet.BottomGridSheetBuilder builder = new GDUIBottomSheet.BottomGridSheetBuilder(activity);
        builder.addItem(R.drawable.ic_share_wechat, StringUtils.getString(R.string.ssdk_wechat), WECHAT, 0)
                .addItem(R.drawable.ic_share_wechat_friends_circle, StringUtils.getString(R.string.ssdk_wechatmoments), WECHAT_MOMENTS, 0)
                .addItem(R.drawable.ic_share_qq, StringUtils.getString(R.string.ssdk_qq), QQ, 0)
                .addItem(R.drawable.ic_share_weibo, StringUtils.getString(R.string.ssdk_sinaweibo), WEIBO, 0);
        if (CollectionUtils.isNotEmpty(content.shareItems)) {
            for (ShareItem item : content.shareItems) {
                builder.addItem(item.iconRes, item.actionName, item.actionType, 0);
            }
        }
        return builder;
    }

    /**
     * 微信、朋友圈、微博、QQ、QQ空间
     *
     * @param content 内容
     */
    private QMUIBottomSheet.BottomGridSheetBuilder buildGridSheetWithQzone(@NonNull ShareContent content) {
        // Same as buildGridSheet, but Weibo comes before QQ and a QZone entry is added. Custom
        // items use style 1, which QMUI places on a second row below the five platforms.
        QMUIBottomSheet.BottomGridSheetBuilder builder = new GDUIBottomSheet.BottomGridSheetBuilder(activity)
                .addItem(R.drawable.ic_share_wechat, StringUtils.getString(R.string.ssdk_wechat), WECHAT, 0)
                .addItem(R.drawable.ic_share_wechat_friends_circle, StringUtils.getString(R.string.ssdk_wechatmoments), WECHAT_MOMENTS, 0)
                .addItem(R.drawable.ic_share_weibo, StringUtils.getString(R.string.ssdk_sinaweibo), WEIBO, 0)
                .addItem(R.drawable.ic_share_qq, StringUtils.getString(R.string.ssdk_qq), QQ, 0)
                .addItem(R.drawable.ic_share_qq_zone, StringUtils.getString(R.string.ssdk_qzone), QZONE, 0);
        if (CollectionUtils.isNotEmpty(content.shareItems)) {
            for (ShareItem item : content.shareItems) {
                builder.addItem(item.iconRes, item.actionName, item.actionType, 1);
            }
        }
        return builder;
    }

    /**
     * Same as initWithCallback with no listener, so share results only produce toasts.
     */
    public ShareController init(@NonNull Activity context) {
        return initWithCallback(context, null);
    }

    @SuppressWarnings("WeakerAccess")
    public ShareController initWithCallback(@NonNull Activity context, DefaultShareListener callback) {
        // Overwrites any activity and listener left by an earlier caller. The returned value is
        // the static instance, which allows chaining after getInstance().
        this.activity = context;
        this.callback = callback;
        return instance;
    }

    public boolean isShareEnabled() {
        return false;
    }

    /**
     * Reports the chosen channel's localized name before the share starts, whether or not the
     * share later succeeds.
     */
    private void notifyChannelSelected(@NonNull String shareChannel) {
        if (callback != null) {
            callback.onSuccess(shareChannel);
        }
    }

    public void showGridSheet(final ShareContent content) {
        // A finished or destroyed activity cannot host the dialog, so the call is ignored without
        // any message.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        if (null == content) {
            ToastUtil.show(R.string.share_text_data_error);
            return;
        }
        buildGridSheet(content)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The tag is the channel key given to addItem. For example, it is "QQ" for
                        // the QQ item, or a ShareItem's actionType for a custom item.
                        String tag = itemView.getTag().toString();
                        shareByChannelChecked(content, tag);
                        dialog.dismiss();
                    }
                })
                .build(R.style.shareStyle)
                .show();
    }

    /**
     * Same flow as showGridSheet, but with the five-platform sheet that includes QZone.
     */
    public void showGridSheetWithQzone(final ShareContent content) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        if (content == null) {
            ToastUtil.show(R.string.share_text_data_error);
            return;
        }
        buildGridSheetWithQzone(content)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        String tag = itemView.getTag().toString();
                        shareByChannelChecked(content, tag);
                        dialog.dismiss();
                    }
                })
                .build(R.style.shareStyle)
                .show();
    }

    /**
     * Entry point for sheet taps. It needs a network connection even for custom items, tells the
     * listener which channel was chosen, then shares a web page (or a mini program on WeChat).
     * shareByChannel, by contrast, shares images.
     */
    public void shareByChannelChecked(@NonNull final ShareContent content, @NonNull String channel) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show(R.string.share_no_network);
            return;
        }

        // Built-in keys win. A custom ShareItem whose actionType is "QQ" is handled here as QQ and
        // never reaches its own actionListener.
        switch (channel) {
            case WECHAT:
                notifyChannelSelected(SHARE_CHANNEL_WECHAT);
                shareToWechatAuto(content);
                break;
            case WECHAT_MOMENTS:
                notifyChannelSelected(SHARE_CHANNEL_WECHAT_MOMENTS);
                shareWebToWechatMoments(content);
                break;
            case QQ:
                notifyChannelSelected(SHARE_CHANNEL_QQ);
                shareWebToQQ(content);
                break;
            case QZONE:
                notifyChannelSelected(SHARE_CHANNEL_QQ_ZONE);
                shareWebToQZone(content);
                break;
            case WEIBO:
                notifyChannelSelected(SHARE_CHANNEL_WEIBO);
                shareWebToWeibo(content);
                break;
            default:
                // Unknown keys are tried against the custom items. If custom items exist but none
                // matches, the call ends without a log; only when there are no custom items is the
                // key logged as unsupported.
                if (CollectionUtils.isNotEmpty(content.shareItems)) {
                    dispatchCustomChannel(content.shareItems, channel);
                } else {
                    Logger.tag(TAG).error("not support, shareChannel：" + channel);
                }
                break;
        }
    }

    /**
     * 将Activity回调结果转交给友盟SDK
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The host Activity must forward its own onActivityResult here, so that the SDK can
        // deliver the results of shares that return through that Activity.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Null entries are skipped, and only the first item whose actionType equals channel is used.
     * If that item has no actionListener, nothing happens, and later items with the same type are
     * not tried.
     */
    private void dispatchCustomChannel(@NonNull List<ShareItem> itemList, @NonNull String channel) {
        for (ShareItem item : itemList) {
            if (item != null && channel.equals(item.actionType)) {
                if (item.actionListener != null) {
                    Logger.tag(TAG).info("ActionName：" + item.actionName + ", ActionType：" + item.actionType);
                    item.actionListener.onAction(item.actionType);
                }
                break;
            }
        }
    }

    /**
     * Takes the Chinese display names (the SHARE_CHANNEL_* values) and shares images rather than
     * web pages. It skips the network check and the onSuccess notification done by
     * shareByChannelChecked.
     */
    public void shareByLocalizedChannel(@NonNull final ShareContent content, String channel) {
        switch (channel) {
            case "微信":
                shareToWechat(content);
                break;
            case "朋友圈":
                shareToWechatMoments(content);
                break;
            case "QQ":
                shareImageToQQ(content);
                break;
            case "QQ空间":
                shareImageToQZone(content);
                break;
            case "微博":
                shareImageToWeibo(content);
                break;
            default:
                Logger.tag(TAG).error("not support shareChannel：" + channel);
                break;
        }
    }

    /**
     * Key-based counterpart of shareByLocalizedChannel: the same five image targets, matched on
     * the constant keys instead of the display names.
     */
    public void shareByChannel(@NonNull final ShareContent content, String channel) {
        switch (channel) {
            case WECHAT:
                shareToWechat(content);
                break;
            case WECHAT_MOMENTS:
                shareToWechatMoments(content);
                break;
            case QQ:
                shareImageToQQ(content);
                break;
            case QZONE:
                shareImageToQZone(content);
                break;
            case WEIBO:
                shareImageToWeibo(content);
                break;
            default:
                Logger.tag(TAG).error("not support shareChannel：" + channel);
                break;
        }
    }

    /**
     * WeChat and Moments go through the helper's choice between an image URL and a bitmap. The QQ,
     * QZone and Weibo image methods below always use the bitmap path.
     */
    public void shareToWechat(@NonNull ShareContent content) {
        getShareHelper().shareToWechat(content);
    }

    /**
     * Sends a mini-program card when the content is marked as one, otherwise a web-page card. Both
     * require WeChat to be installed.
     */
    public void shareToWechatAuto(@NonNull ShareContent content) {
        if (content.getMiniProgram()) {
            getShareHelper().shareMiniProgram(content);
        } else {
            getShareHelper().shareWebToWechat(content);
        }
    }

    public void shareWebToWechatMoments(@NonNull ShareContent content) {
        getShareHelper().shareWebToWechatCircle(content);
    }


    public void shareToWechatMoments(@NonNull ShareContent content) {
        getShareHelper().shareToWechatCircle(content);
    }

    private void shareWebToQQ(@NonNull ShareContent content) {
        getShareHelper().shareWebToQQ(content);
    }

    private void shareImageToQQ(@NonNull ShareContent content) {
        getShareHelper().shareImageToQQ(content);
    }

    private void shareWebToQZone(@NonNull ShareContent content) {
        getShareHelper().shareWebToQZone(content);
    }

    private void shareImageToQZone(@NonNull ShareContent content) {
        getShareHelper().shareImageToQZone(content);
    }

    private void shareWebToWeibo(@NonNull ShareContent content) {
        getShareHelper().shareWebToWeibo(content);
    }

    private void shareImageToWeibo(@NonNull ShareContent content) {
        getShareHelper().shareImageToWeibo(content);
    }

    /**
     * Turns helper status codes into toasts and listener calls. The not-installed codes each toast
     * which app is absent. SHARE_START, SHARE_BITMAP_IS_NULL and 1907 end with no toast or
     * callback. Any unlisted code reaches the listener and is logged with its value.
     */
    @Override
    public void onResult(int status) {
        switch (status) {
            case SHARE_SUCCESS:
                ToastUtil.show(R.string.share_success);
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case SHARE_FAILURE:
                if (callback != null) {
                    callback.onStart();
                }
                break;
            case SHARE_START:
                break;
            case WECHAT_NOT_INSTALL:
                ToastUtil.show(R.string.share_wechat_not_installed);
                if (callback != null) {
                    callback.onStart();
                }
                break;
            case QQ_NOT_INSTALL:
                ToastUtil.show(R.string.share_qq_not_installed);
                if (callback != null) {
                    callback.onStart();
                }
                break;
            case WEIBO_NOT_INSTALL:
                ToastUtil.show(R.string.share_sign_not_installed);
                if (callback != null) {
                    callback.onStart();
                }
                break;
            // Falls through to the 1907 case, so a missing bitmap, URL or image gives neither a
            // toast nor a callback, only the helper's log line.
            case SHARE_BITMAP_IS_NULL:

            case 1907:
                break;
            default:
                if (callback != null) {
                    callback.onStart();
                }
                Logger.tag(TAG).error("share status：" + status);
                break;
        }
    }

    @Override
    public void onError(String message) {
        // SDK errors get a generic toast here; the SDK's own message goes only to the listener.
        ToastUtil.show(R.string.share_failure);
        if (callback != null) {
            callback.onError(message);
        }
    }

}
