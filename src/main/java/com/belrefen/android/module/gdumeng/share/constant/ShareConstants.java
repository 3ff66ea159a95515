/*
 * Shared string constants for the share module: Android package names of three target apps,
 * English platform keys with their Chinese display names, action keys for custom share-sheet
 * entries, and the default mini program id and path template that ShareContent falls back to.
 */
package com.belrefen.android.module.gdumeng.share.constant;

public interface ShareConstants {

    String WECHAT_PACKAGE = "com.tencent.mm";

    String WEIBO_PACKAGE = "com.sina.weibo";

    String QQ_PACKAGE = "com.tencent.mobileqq";

    String WECHAT = "Wechat";

    String WECHAT_MOMENTS = "WechatMoments";

    String WEIBO = "Weibo";

    String QQ = "QQ";

    String QQ_ZONE = "QQZone";

    String CHINESE_WEIXIN = "微信";
    String MOMENTS_CN = "朋友圈";

    String WEIBO_CN = "微博";

    String QQ_CN = "QQ";

    String QQ_SPACE_CN = "QQ空间";

    String REPORT_ACTION = "report";
    String COPY_LINK_ACTION ="copy_link";
    String REFRESH_ACTION = "refresh";
    String CLASS_GROUP_ACTION = "class_group";
    String FAVORITES_ACTION = "favorites";
    String DELETE_ACTION = "delete";

    String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * The %s is filled with ShareContent's liveId by getMiniProgramPath.
     */
    String MINI_PROGRAM_PATH_FORMAT = "pages/detail/detail?liveId=%s";
}
