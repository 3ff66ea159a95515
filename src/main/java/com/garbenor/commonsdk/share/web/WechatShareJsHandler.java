/*
 * Serves five web-bridge keys as one plugin. handle picks a share method by the session key, turns
 * the session's web handler into a JSON string and passes it along with the session listener. Each
 * share method rejects empty JSON and parses the string into a ShareContent, using AddressInfo for
 * link keys and ShareImageParams for image keys. When parsing yields nothing it reports
 * ERROR_EMPTY through the listener; otherwise it hands the content to the ShareController
 * singleton, which createShareHelper sets up with a listener bridge. fillInfo registers the same
 * five keys that handle switches on, so the two lists must stay in step.
 */
package com.garbenor.commonsdk.share.web;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.android.module.gdumeng.share.ShareController;
import com.belrefen.android.module.gdumeng.share.listener.DefaultShareListener;
import com.belrefen.android.module.gdumeng.share.model.ShareContent;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.JsonUtils;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.feature.web.error.ErrorCode;
import com.garbenor.commonsdk.feature.web.model.AddressInfo;
import com.garbenor.commonsdk.feature.web.model.ShareImageParams;
import com.garbenor.commonsdk.feature.web.plugin.PluginInfo;
import com.garbenor.commonsdk.feature.web.plugin.PluginListener;
import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;

import com.alibaba.fastjson.JSONObject;

/**
 * 微信分享
 */
public class WechatShareJsHandler extends WebPlugin {
    private static final String TAG = "a";
    /**
     * Each key is both registered as a tag in fillInfo and matched as a case in handle; renaming
     * it on only one side leaves that key unhandled.
     */
    private static final String SHARE = "share";
    private static final String SHARE_TO_WECHAT_SESSION = "shareToWechatSession";
    private static final String SHARE_TO_WECHAT_TIMELINE = "shareToWechatTimeline";
    private static final String SHARE_IMAGE_TO_WECHAT_SESSION = "shareImageToWechatSession";
    private static final String SHARE_IMAGE_TO_WECHAT_TIMELINE = "shareImageToWechatTimeline";

    /**
     * 解析分享信息是否缺失
     *
     * @param shareInfo 分享信息
     * @return 是否解析出错
     */
    private boolean isShareInfoMissing(AddressInfo shareInfo) {
        // A null from JsonUtils.fromJson counts as missing, so parseLinkShareParams returns null
        // and the caller reports ERROR_EMPTY instead of building content.
        if (null == shareInfo) {
            return true;
        }

        // All four fields must be non-empty, and TextUtils.isEmpty treats null and "" alike; for
        // example, a zip of "" by itself rejects the whole link share.
        return TextUtils.isEmpty(shareInfo.getStreet()) || TextUtils.isEmpty(shareInfo.getZip())
                || TextUtils.isEmpty(shareInfo.getCountry()) || TextUtils.isEmpty(shareInfo.getCity());

    }

    /**
     * 解析图片分享信息是否缺失
     *
     * @param shareInfo 分享信息
     * @return 是否解析出错
     */
    private boolean isShareImageMissing(ShareImageParams shareInfo) {
        // Only the image field is checked: a null parse result or a null image both make
        // parseImageShareParams return null, and other fields may be absent.
        return null == shareInfo || shareInfo.getImage() == null;
    }

    /**
     * 分享链接信息
     *
     * @param context  所属的Activity
     * @param jsonInfo json格式的分享参数
     * @param listener JsCallback
     * @throws RuntimeException JSON解析异常或者其他异常
     */
    private void shareLink(Context context, String jsonInfo, final PluginListener listener) throws RuntimeException {
        // Null or empty JSON is reported through the listener and never parsed, which is what lets
        // parseLinkShareParams take a @NonNull argument.
        if (TextUtils.isEmpty(jsonInfo)) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        // Any exception thrown while parsing is not caught here; it propagates to handle, whose
        // catch logs it and never calls the listener.
        ShareContent shareContent = parseLinkShareParams(jsonInfo);
        if (shareContent == null) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        if (ShareController.getInstance().isShareEnabled()) return; // 开关检查
        // The controller returned by initWithCallback carries this call's listener, so the
        // callbacks of the share started next are reported to this request.
        ShareController shareController = createShareHelper(context, listener);
        // The generic share key ends at showGridSheetWithQzone. The other four share methods
        // follow the same steps and differ only in which parser they use and which ShareController
        // call they end with.
        shareController.showGridSheetWithQzone(shareContent);
    }

    /**
     * 分享图片【微信朋友圈】
     *
     * @param context  所属的Activity
     * @param jsonInfo json格式的分享参数
     * @param listener JsCallback
     * @throws RuntimeException JSON解析异常或者其他异常
     */
    private void shareImageTimeline(Context context, String jsonInfo, final PluginListener listener) throws RuntimeException {
        if (TextUtils.isEmpty(jsonInfo)) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        // Image keys parse through ShareImageParams, so only an image is required, unlike the four
        // fields that link keys need.
        ShareContent shareContent = parseImageShareParams(jsonInfo);
        if (shareContent == null) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        if (ShareController.getInstance().isShareEnabled()) return; // 开关检查
        ShareController shareController = createShareHelper(context, listener);
        // The timeline image key ends at shareToWechatMoments.
        shareController.shareToWechatMoments(shareContent);
    }

    /**
     * 分享图片【微信会话】
     *
     * @param context  所属的Activity
     * @param jsonInfo json格式的分享参数
     * @param listener JsCallback
     * @throws RuntimeException JSON解析异常或者其他异常
     */
    private void shareImageSession(Context context, String jsonInfo, final PluginListener listener) throws RuntimeException {
        if (TextUtils.isEmpty(jsonInfo)) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        ShareContent shareContent = parseImageShareParams(jsonInfo);
        if (shareContent == null) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        if (ShareController.getInstance().isShareEnabled()) return; // 开关检查
        ShareController shareController = createShareHelper(context, listener);
        // The session image key ends at shareToWechat.
        shareController.shareToWechat(shareContent);
    }

    /**
     * 分享链接【微信朋友圈】
     *
     * @param context  所属的Activity
     * @param jsonInfo json格式的分享参数
     * @param listener JsCallback
     * @throws RuntimeException JSON解析异常或者其他异常
     */
    private void shareTimeline(Context context, String jsonInfo, final PluginListener listener) throws RuntimeException {
        if (TextUtils.isEmpty(jsonInfo)) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        ShareContent shareContent = parseLinkShareParams(jsonInfo);
        if (shareContent == null) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        if (ShareController.getInstance().isShareEnabled()) return; // 开关检查
        ShareController shareController = createShareHelper(context, listener);
        // The timeline link key ends at shareWebToWechatMoments.
        shareController.shareWebToWechatMoments(shareContent);
    }

    /**
     * 分享链接【微信会话】
     *
     * @param context  所属的Activity
     * @param jsonInfo json格式的分享参数
     * @param listener JsCallback
     * @throws RuntimeException JSON解析异常或者其他异常
     */
    private void shareSession(Context context, String jsonInfo, final PluginListener listener) throws RuntimeException {
        if (TextUtils.isEmpty(jsonInfo)) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        ShareContent shareContent = parseLinkShareParams(jsonInfo);
        if (shareContent == null) {
            ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
            listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            return;
        }

        if (ShareController.getInstance().isShareEnabled()) return;
        ShareController shareController = createShareHelper(context, listener);
        // The session link key ends at shareToWechatAuto.
        shareController.shareToWechatAuto(shareContent);
    }

    /**
     * 解析图片分享消息
     *
     * @param shareParams 分享的信息
     * @return ShareContent
     * @throws RuntimeException JSON解析异常
     */
    private ShareContent parseImageShareParams(@NonNull String shareParams) throws RuntimeException {
        ShareImageParams shareImageInfo = JsonUtils.fromJson(shareParams, ShareImageParams.class);
        if (isShareImageMissing(shareImageInfo)) return null;
        // The ShareContent is built from the image alone; any other fields in the JSON are
        // ignored.
        return new ShareContent(shareImageInfo.getImage());
    }

    /**
     * 解析链接分享消息
     *
     * @param shareParams 分享的信息
     * @return ShareContent
     * @throws RuntimeException JSON解析异常
     */
    private ShareContent parseLinkShareParams(@NonNull String shareParams) throws RuntimeException {
        AddressInfo shareInfo = JsonUtils.fromJson(shareParams, AddressInfo.class);
        if (isShareInfoMissing(shareInfo)) return null;
        // The arguments are passed in the order street, city, zip, country. The check above tests
        // the same fields in another order, which does not matter there, but the constructor
        // depends on the position of each argument.
        return new ShareContent(
                shareInfo.getStreet(),
                shareInfo.getCity(),
                shareInfo.getZip(),
                shareInfo.getCountry()
        );
    }

    /**
     * Wraps the plugin listener in a DefaultShareListener whose onError and onStart both send
     * ERROR_EMPTY's code and message, while onCancel goes through onWebHandlerSet. The Activity is
     * resolved from the Context by ActivityUtils.getActivityByContext.
     */
    private ShareController createShareHelper(Context context, final PluginListener listener) {
        return ShareController.getInstance().initWithCallback(ActivityUtils.getActivityByContext(context), new DefaultShareListener() {
            @Override
            public void onError(String message) {
                // The SDK's message argument is not forwarded; the listener only ever receives
                // ERROR_EMPTY's code and message.
                ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
                listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            }

            @Override
            public void onStart() {
                ErrorCode errorCode = ErrorCode.ERROR_EMPTY;
                listener.onMessage(errorCode.getCode(), errorCode.getMessage());
            }

            @Override
            public void onCancel() {
                // A cancel reaches the listener as an empty JSON object through a different
                // listener method from the one used by error and start.
                listener.onWebHandlerSet(new JSONObject());
            }
        });
    }


    @Override
    public void handle(PluginSession session, Context context) {
        String jsonInfo;
        try {
            // A switch on a String throws NullPointerException when the key is null; that
            // exception is caught and logged below.
            String key = session.getKey();
            switch (key) {
                case SHARE:
                    // Every case turns the web handler into JSON text so that all share methods
                    // take the same String input; a null web handler throws here and is caught
                    // below.
                    jsonInfo = session.getWebHandler().toJSONString();
                    shareLink(context, jsonInfo, session.getListener());
                    break;
                case SHARE_TO_WECHAT_SESSION:
                    jsonInfo = session.getWebHandler().toJSONString();
                    shareSession(context, jsonInfo, session.getListener());
                    break;
                case SHARE_TO_WECHAT_TIMELINE:
                    jsonInfo = session.getWebHandler().toJSONString();
                    shareTimeline(context, jsonInfo, session.getListener());
                    break;
                case SHARE_IMAGE_TO_WECHAT_SESSION:
                    jsonInfo = session.getWebHandler().toJSONString();
                    shareImageSession(context, jsonInfo, session.getListener());
                    break;
                case SHARE_IMAGE_TO_WECHAT_TIMELINE:
                    jsonInfo = session.getWebHandler().toJSONString();
                    shareImageTimeline(context, jsonInfo, session.getListener());
                    break;
                // An unknown key does nothing and sends no reply to the listener.
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures from every branch end here, parse errors included: they are logged together
            // with the key, and the listener gets no message.
            Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", session.getKey());
        }
    }

    @Override
    public void fillInfo(PluginInfo info) {
        super.fillInfo(info);
        info.addTag(SHARE);
        info.addTag(SHARE_TO_WECHAT_SESSION);
        info.addTag(SHARE_TO_WECHAT_TIMELINE);
        info.addTag(SHARE_IMAGE_TO_WECHAT_SESSION);
        info.addTag(SHARE_IMAGE_TO_WECHAT_TIMELINE);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
