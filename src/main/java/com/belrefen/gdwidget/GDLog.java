/*
 * Static logging facade that forwards every call, with its arguments unchanged, to one pluggable
 * LogPrinter. Until setPrinter receives a non-null printer, each call is dropped without output.
 * Passing null to setPrinter switches logging off again.
 */
package com.belrefen.gdwidget;

public class GDLog {
    public interface LogPrinter {
        void verbose(String tag, String message, Object... args);

        void info(String tag, String message, Object... args);

        void error(String tag, Throwable throwable, String message, Object... args);

        void debug(String tag, String message, Object... args);

        void warn(String tag, String message, Object... args);

    }

    /**
     * One printer for the whole process, so setPrinter replaces it for every caller at once.
     */
    private static LogPrinter printer;

    /**
     * Formatting of log with objs is left entirely to the printer.
     */
    public static void debug(String tag, String log, Object... objs) {
        if (printer != null) {
            printer.debug(tag, log, objs);
        }
    }

    public static void warn(String tag, String log, Object... objs) {
        if (printer != null) {
            printer.warn(tag, log, objs);
        }
    }

    public static void info(String tag, String log, Object... objs) {
        if (printer != null) {
            printer.info(tag, log, objs);
        }
    }

    public static void error(String tag, Throwable exception, String log, Object... objs) {
        if (printer != null) {
            printer.error(tag, exception, log, objs);
        }
    }

    public static void setPrinter(LogPrinter p) {
        GDLog.printer = p;
    }

    public static void verbose(String tag, String log, Object... objs) {
        if (printer != null) {
            printer.verbose(tag, log, objs);
        }
    }
}
