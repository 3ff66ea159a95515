/*
 * Names and version strings for the player modules and playback kernels, plus helpers that build a
 * suffix from them through StringUtils.format. formatPair and formatQuad use patterns that start
 * with a space and join each name to its partner with a slash. formatNone passes a null pattern
 * with empty arguments, so its result depends on how StringUtils.format treats null.
 */
package com.belrefen.module.player.utils;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;

public class PlayerInfo {
    public static final String MODULE_PLAYER = "Player";
    public static final String VERSION_PLAYER = "2.3.0";
    public static final String MODULE_DOWNLOADER = "Downloader";
    public static final String VERSION_DOWNLOADER = "1.0.0";
    public static final String MODULE_NETWORK = "GdNetwork";


    public static final String PLAYER_GD = "Gd";
    public static final String PLAYER_ALI = "Ali";
    public static final String PLAYER_IJK = "IJK";
    public static final String PLAYER_EXO = "EXO";

    public static final String VERSION_IJK = "0.8.8";
    public static final String VERSION_EXO = "2.12.0";

    public static String formatNone() {
        return formatArgs(null, "", "");
    }

    public static String formatPair(String videoPlayer, String audioPlayer) {
        return formatArgs(" %s/%s", videoPlayer, audioPlayer);
    }

    public static String formatQuad(String videoKernel, String videoKernelVersion, String audioKernel, String audioKernelVersion) {
        return formatArgs(" %s/%s %s/%s", videoKernel, videoKernelVersion, audioKernel, audioKernelVersion);
    }

    /**
     * All formatting goes through this one call, so StringUtils.format decides locale and argument
     * handling.
     */
    public static String formatArgs(String format, Object... args) {
        return StringUtils.format(format, args);
    }
}
