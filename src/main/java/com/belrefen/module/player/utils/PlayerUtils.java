/*
 * Static helpers that turn player codes, byte counts and millisecond durations into display text,
 * and that read or write the default-player preference. The describe methods map integer play and
 * player states to names for logging, while sizes and durations are formatted with the default
 * locale.
 */
package com.belrefen.module.player.utils;

import com.belrefen.commonlib.commonutil.mainutil.HostInfo;

import java.util.Locale;

public final class PlayerUtils {


    private PlayerUtils(){

    }

    public static String describePlayState(int playState) {
        String desc;
        switch (playState) {
            case 0:
                desc = "idle";
                break;
            case 5:
                desc = "completed";
                break;
            case -1:
                desc = "error";
                break;
            case 4:
                desc = "pause";
                break;
            case 3:
                desc = "playing";
                break;
            case 6:
                desc = "buffering";
                break;
            case 2:
                desc = "prepared";
                break;
            case 1:
                desc = "preparing";
                break;
            case 7:
                desc = "buffered";
                break;
            default:
                desc = "unknown";
        }

        return String.format("playState: %s", desc);
    }


    public static String describePlayerState(int playerState) {
        String desc;
        switch (playerState) {
            case 10:
                desc = "normal";
                break;
            case 11:
                desc = "full screen";
                break;
            case 12:
                desc = "tiny screen";
                break;
            default:
                desc = "unknown";
        }

        return String.format("playerState: %s", desc);
    }


    /**
     * 格式化视频大小
     *
     * @param size
     * @return
     */
    public static String formatSize(long size) {
        // Negative sizes short-circuit to a fixed string, while zero goes on to show 0.0B.
        if (size < 0) {
            return "0M";
        }

        String result = "";
        // Thresholds are powers of 1024 with one decimal in the default locale, so 1536 gives
        // 1.5K, and some locales print a comma instead of the dot.
        if (size < 1024) {
            result = String.format(Locale.getDefault(), "%.1fB", (double) size);
        } else if (size < 1048576) {
            result = String.format(Locale.getDefault(), "%.1fK", (double) size / 1024);
        } else if (size < 1073741824) {
            result = String.format(Locale.getDefault(), "%.1fM", (double) size / 1048576);
        } else {
            result = String.format(Locale.getDefault(), "%.1fG", (double) size / 1073741824);
        }
        return result;
    }

    public static String formatDuration(long duration) {
        // Input is in milliseconds, truncated to whole seconds: 3725000 gives 1:02:05, and 65000
        // gives 01:05 because the hour field is dropped below one hour.
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            // Negative seconds show as 0 in the short form.
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds < 0 ? 0 : seconds);
        }
    }

    public static boolean isDefaultExoPlayer() {
        // Reads from the SP_MEDIA_NAME store and defaults to false when the key was never written.
        return HostInfo.getInstance(PlayerConstants.SP_MEDIA_NAME).getBoolean(PlayerConstants.SP_KEY_DEFAULT_EXO, false);
    }

    public static void setDefaultExoPlayer(boolean isDefault) {
        HostInfo.getInstance(PlayerConstants.SP_MEDIA_NAME).put(PlayerConstants.SP_KEY_DEFAULT_EXO, isDefault);
    }
}
