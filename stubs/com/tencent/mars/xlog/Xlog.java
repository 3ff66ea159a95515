// Stand-in for Mars xlog (com.tencent.mars.xlog), which no registry serves: written from the calls in
// this tree (XlogWrapper). It writes plain text lines to the log file the appender asks for.
package com.tencent.mars.xlog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One open appender per process: appenderOpen names the folder and the file prefix, logWrite2
 * appends one line per record to "<logDir>/<prefix>_<yyyyMMdd>.xlog" (a full file rolls over to
 * "_1", "_2" ...), records below the opened level are dropped, and files older than the alive time
 * are deleted.
 */
public class Xlog {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};

    private static File dir;
    private static String prefix;
    private static int openLevel;
    private static boolean console;
    private static long maxFileSize;
    private static File file;
    private static Writer writer;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String namePrefix, int cacheDays, String pubKey) {
        closeWriter();
        dir = new File(logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("can't create log dir " + logDir);
        }
        prefix = namePrefix;
        openLevel = level;
        file = null;
    }

    public static synchronized void logWrite2(int level, String tag, String filename, String funcname,
                                              int line, int pid, long tid, long maintid, String log) {
        if (dir == null || level < openLevel) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String record = "[" + LEVELS[Math.max(0, Math.min(level, LEVELS.length - 1))] + "][" + time + "]["
                + pid + ", " + tid + (tid == maintid ? "*" : "") + "][" + tag + "][" + filename + ", "
                + funcname + ", " + line + "][" + log + "\n";
        if (console) {
            Log.println(Math.min(Log.ASSERT, level + Log.VERBOSE), tag, log);
        }
        try {
            openFile();
            writer.write(record);
            writer.flush();
        } catch (IOException e) {
            Log.e("Xlog", "write failed", e);
        }
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    /** Deletes the files in the log folder that were last written longer ago than the time. */
    public static synchronized void setMaxAliveTime(long aliveMillis) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || aliveMillis <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - aliveMillis;
        for (File f : files) {
            if (f.isFile() && f.lastModified() < oldest && !f.equals(file)) {
                f.delete();
            }
        }
    }

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
            dir = null;
        }
    }

    private static void openFile() throws IOException {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File target = file;
        if (target == null || !target.getName().startsWith(prefix + "_" + day)
                || (maxFileSize > 0 && target.length() >= maxFileSize)) {
            target = new File(dir, prefix + "_" + day + ".xlog");
            for (int i = 1; maxFileSize > 0 && target.length() >= maxFileSize; i++) {
                target = new File(dir, prefix + "_" + day + "_" + i + ".xlog");
            }
        }
        if (!target.equals(file) || writer == null) {
            closeWriter();
            file = target;
            writer = new FileWriter(target, true);
        }
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
