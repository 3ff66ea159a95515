package com.belrefen.commonlib.commonutil.mainutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static File getFile(String path) {
        return StringUtils.isSpace(path) ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFile(path);
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(String path) {
        File dir = getFile(path);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /** The length of a file in bytes, or -1 when it is no file. */
    public static long getFileLength(String path) {
        File file = getFile(path);
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** The size of a file as text ("512B", "1.50KB", "2.00MB", "1.00GB"), or "" when it is no file. */
    public static String getSize(String path) {
        long len = getFileLength(path);
        if (len < 0) return "";
        if (len < 1024) return len + "B";
        if (len < 1024 * 1024) return String.format(Locale.US, "%.2fKB", len / 1024d);
        if (len < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2fMB", len / 1048576d);
        return String.format(Locale.US, "%.2fGB", len / 1073741824d);
    }

    /** The part of a path after its last separator. */
    public static String getFileName(String path) {
        if (StringUtils.isSpace(path)) return "";
        int i = path.lastIndexOf(File.separator);
        return i == -1 ? path : path.substring(i + 1);
    }

    /** Copies a file, making the target's folders; false when the source is no file or writing fails. */
    public static boolean copy(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) return false;
        if (src.equals(dest)) return true;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
