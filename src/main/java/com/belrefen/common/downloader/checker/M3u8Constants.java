/*
 * Holds string keys for the JSON that BreakpointTask writes into and reads from a breakpoint's ext
 * text, and two fixed file names for files kept near an m3u8 playlist.
 */
package com.belrefen.common.downloader.checker;

public class M3u8Constants {

    public static  final  String KEY_ORIGIN_M3U8_PATH = "origin_m3u8_file_path";
    public static  final  String KEY_ORIGIN_M3U8_SIZE = "origin_m3u8_file_size";
    public static  final  String KEY_DOWNLOADER_TYPE = "downloader_type";
    public static  final  String KEY_M3U8_KEY_PATH = "m3u8_key_file_path";
    public static  final  String KEY_EXT = "ext";

    public static  final  String BACKUP_FILE_NAME = "origin_backup.m3u8";
    /**
     * createM3u8 looks for this name in the directory of the original playlist and stores its
     * absolute path under KEY_M3U8_KEY_PATH only if the file exists.
     */
    public static  final  String VIDEO_KEY_FILE_NAME = "video.key";
}
