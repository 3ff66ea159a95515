/*
 * Carries out one share on a single Umeng platform. Each public method picks the platform and the
 * kind of content: local bitmap, image URL, web page or WeChat mini program. A private worker then
 * checks that the platform's app is installed, validates the content, builds a UMImage, UMWeb or
 * UMMin, and starts a ShareAction. Outcomes return through shareListener and notifyResult as
 * ShareController status codes, or through onError, to the listener set in init. The helper is a
 * singleton whose context and listener are replaced on each init, and ShareController calls init
 * before every share.
 */
package com.belrefen.android.module.gdumeng.share;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.belrefen.android.module.gdumeng.R;
import com.belrefen.android.module.gdumeng.share.listener.ShareResultCallback;
import com.belrefen.android.module.gdumeng.share.model.ShareContent;
import com.belrefen.commonlib.commonutil.mainutil.EventBusUtils;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class UmengShareHelper {
    private static final String TAG = "a";
    /**
     * Always an Activity, since init only accepts one; the workers cast it back to start
     * ShareAction.
     */
    private Context context;
    private ShareResultCallback listener;

    private static volatile UmengShareHelper instance;

    public static UmengShareHelper getInstance() {
        if (instance == null) {
            instance = new UmengShareHelper();
        }
        return instance;
    }

    public UmengShareHelper init(@NonNull Activity context, ShareResultCallback resultCallback) {
        this.context = context;
        this.listener = resultCallback;
        return instance;
    }

    /**
     * Uses the image-URL path when getImageUrl is non-empty, and the in-memory bitmap otherwise.
     * shareToWechatCircle makes the same choice for Moments.
     */
    public void shareToWechat(@NonNull ShareContent shareContent) {
        if (!StringUtils.isEmpty(shareContent.getImageUrl())) {
            shareUrlImage(shareContent, SHARE_MEDIA.WEIXIN);
        } else {
            shareBitmap(shareContent, SHARE_MEDIA.WEIXIN);
        }
    }

    public void shareWebToWechat(@NonNull ShareContent shareContent) {
        shareWebPage(shareContent, SHARE_MEDIA.WEIXIN);
    }

    public void shareToWechatCircle(@NonNull ShareContent shareContent) {
        if (!StringUtils.isEmpty(shareContent.getImageUrl())) {
            shareUrlImage(shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            shareBitmap(shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    public void shareWebToWechatCircle(@NonNull ShareContent shareContent) {
        shareWebPage(shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void shareImageToQQ(@NonNull ShareContent shareContent) {
        shareBitmap(shareContent, SHARE_MEDIA.QQ);
    }

    public void shareWebToQQ(@NonNull ShareContent shareContent) {
        shareWebPage(shareContent, SHARE_MEDIA.QQ);
    }

    public void shareImageToQZone(@NonNull ShareContent shareContent) {
        shareBitmap(shareContent, SHARE_MEDIA.QZONE);
    }

    public void shareWebToQZone(@NonNull ShareContent shareContent) {
        shareWebPage(shareContent, SHARE_MEDIA.QZONE);
    }

    public void shareImageToWeibo(@NonNull ShareContent shareContent) {
        shareBitmap(shareContent, SHARE_MEDIA.SINA);
    }

    public void shareWebToWeibo(@NonNull ShareContent shareContent) {
        shareWebPage(shareContent, SHARE_MEDIA.SINA);
    }

    /**
     * The installation check comes first, so a missing WeChat ends the call with
     * WECHAT_NOT_INSTALL before any content is read.
     */
    public void shareMiniProgram(@NonNull ShareContent shareContent) {
        if (!isPlatformInstalled(SHARE_MEDIA.WEIXIN))
            return;

        UMImage thumb;
        // Without an image URL, the card uses the bundled default_img thumbnail instead of
        // failing.
        if (StringUtils.isEmpty(shareContent.getImageUrl())) {
            thumb = new UMImage(context, R.drawable.default_img);
        } else {
            thumb = new UMImage(context, shareContent.getImageUrl());
        }
        // Combines the content URL, title, description, mini-program path and id (set as the user
        // name) into one UMMin. It is always shared to WeChat chat, never to Moments.
        UMMin umMin = new UMMin(shareContent.getUrl());
        umMin.setThumb(thumb);
        umMin.setTitle(shareContent.title);
        umMin.setDescription(shareContent.description);
        umMin.setPath(shareContent.getMiniProgramPath());
        umMin.setUserName(shareContent.getMiniProgramId());
        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Turns SDK callbacks into status codes: completion becomes SHARE_SUCCESS, cancel becomes
     * SHARE_FAILURE and start becomes SHARE_START. Errors skip the codes and pass the throwable's
     * message straight to listener.onError.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.tag(TAG).info("share onComplete-->platform = " + platform);
            notifyResult(ShareController.SHARE_SUCCESS);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.tag(TAG).error("share onError platform = " + platform + "，msg = " + t.getMessage());
            if (listener != null) {
                listener.onError(t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.tag(TAG).info("share onCancel-->platform = " + platform);
            notifyResult(ShareController.SHARE_FAILURE);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.tag(TAG).info("share onStart-->platform = " + platform);
            notifyResult(ShareController.SHARE_START);
        }
    };

    /**
     * Bitmap share for any platform. It needs the app installed and a non-null bitmap, and it uses
     * the same bitmap as both the image and its thumbnail.
     */
    private void shareBitmap(@NonNull ShareContent shareContent, SHARE_MEDIA media) {
        if (!isPlatformInstalled(media))
            return;

        // A null bitmap is reported as SHARE_BITMAP_IS_NULL, which ShareController receives
        // without showing anything.
        if (null == shareContent.bitmap) {
            Logger.tag(TAG).error("share bitmap is null");
            notifyResult(ShareController.SHARE_BITMAP_IS_NULL);
            return;
        }

        UMImage image = new UMImage(context, shareContent.bitmap);
        UMImage thumb = new UMImage(context, shareContent.bitmap);
        image.setThumb(thumb);

        new ShareAction((Activity) context)
                .withText("示例学堂")
                .withMedia(image)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * Web-page card. The URL is required, and an empty one is reported with the same
     * SHARE_BITMAP_IS_NULL status. The thumbnail falls back to default_img, as in
     * shareMiniProgram.
     */
    private void shareWebPage(@NonNull ShareContent shareContent, SHARE_MEDIA media) {
        if (!isPlatformInstalled(media))
            return;

        if (StringUtils.isEmpty(shareContent.getUrl())) {
            Logger.tag(TAG).error("share webUrl is null");
            notifyResult(ShareController.SHARE_BITMAP_IS_NULL);
            return;
        }
        UMImage thumb;
        if (StringUtils.isEmpty(shareContent.getImageUrl())) {
            thumb = new UMImage(context, R.drawable.default_img);
        } else {
            thumb = new UMImage(context, shareContent.getImageUrl());
        }

        UMWeb web = new UMWeb(shareContent.getUrl());
        web.setTitle(shareContent.title);
        web.setDescription(shareContent.description);
        web.setThumb(thumb);
        new ShareAction((Activity) context).withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * Shares the image at shareContent.urlImage, using it for both the picture and the thumbnail.
     * An empty value ends with SHARE_BITMAP_IS_NULL.
     */
    private void shareUrlImage(@NonNull ShareContent shareContent, SHARE_MEDIA media) {
        if (!isPlatformInstalled(media))
            return;

        if (StringUtils.isEmpty(shareContent.urlImage)) {
            Logger.tag(TAG).error("share urlImage is null");
            notifyResult(ShareController.SHARE_BITMAP_IS_NULL);
            return;
        }

        UMImage image = new UMImage(context, shareContent.urlImage);
        UMImage thumb = new UMImage(context, shareContent.urlImage);
        image.setThumb(thumb);
        new ShareAction((Activity) context)
                .withText("示例学堂")
                .withMedia(image)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * Reports a missing app with its not-installed status (the callback toasts it and tells the
     * share's listener) and returns false, so callers simply stop. Any platform other than WeChat,
     * Moments, QQ, QZone and Weibo is refused.
     */
    private boolean isPlatformInstalled(SHARE_MEDIA platform) {
        // WEIXIN and WEIXIN_CIRCLE share one check, as do QQ and QZONE, because each pair tests
        // the same app package.
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                if (!EventBusUtils.isAppInstalled("com.tencent.mm")) {
                    notifyResult(ShareController.WECHAT_NOT_INSTALL);
                    return false;
                }
                return true;
            case QQ:
            case QZONE:
                if (!EventBusUtils.isAppInstalled("com.tencent.mobileqq")) {
                    notifyResult(ShareController.QQ_NOT_INSTALL);
                    return false;
                }
                return true;
            case SINA:
                if (!EventBusUtils.isAppInstalled("com.sina.weibo")) {
                    notifyResult(ShareController.WEIBO_NOT_INSTALL);
                    return false;
                }
                return true;
            // Unknown platforms return false without sending any status, so apart from this log
            // line the caller stops with no message.
            default:
                Logger.tag(TAG).error("Unknown platform");
                return false;
        }
    }

    /**
     * With no listener set, every status is dropped, including the not-installed ones.
     */
    private void notifyResult(int status) {
        if (null != listener) {
            listener.onResult(status);
        }
    }
}
