/*
 * Holds string keys, labels and numeric codes shared across the player module. The SP_ names
 * select a preference store and keys within it, as PlayerUtils does for the default-player flag,
 * and the two base URLs are prefixes for video hosts.
 */
package com.belrefen.module.player.utils;

/**
 * 常量类
 */
public class PlayerConstants {
    public static final String VIDEO1_BASE_URL = "https://video1-cdn.example/pub/";
    public static final String VIDEO2_BASE_URL = "https://video2-cdn.example/pub/";

    // MEDIA
    public static final String SP_MEDIA_NAME = "sp_media";
    public static final String SP_KEY_BG_PLAY_ENABLED = "media_enable_background_play";
    public static final String SP_KEY_DEFAULT_EXO = "is_default_exo_player";
    public static final String SP_KEY_BG_FIRST_TIME = "media_bg_play_first_time_from_bg_to_foreground";
    public static final String SP_KEY_SCREENSHOT_PROMPT = "media_show_screenshot_prompt";

    public static final int STATUS_NONE = 0;
    public static final int STATUS_ONE = 1;
    /**
     * Equal to STATUS_ONE, so comparisons cannot tell the two apart.
     */
    public static final int STATUS_DEFAULT_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;

    public static final String QUALITY_SD = "SD";
    public static final String QUALITY_HD = "HD";

    public static final String FORMAT_M3U8 = "m3u8";

    public static final String LISTEN_CHANNEL_KEY = "gd_channel_player_module_listen";

    public static final String PLAYING_LABEL = "播放中";

}
