package com.belrefen.commonlib.commonutil.mainutil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ThrowableUtils {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private ThrowableUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Prints the innermost cause first, then each wrapper prefixed " Caused by: ". Every trace
     * except the outermost drops the trailing frames it shares with the next wrapper. For example,
     * cause frames [a, b, c] under a wrapper with [x, b, c] print only [a]. throwable must not be
     * null, because an empty list makes get(-1) throw.
     */
    public static String getFullStackTrace(Throwable throwable) {

        List<Throwable> throwables = new ArrayList<Throwable>();
        Throwable current = throwable;

        // Build a list of all the Exceptions in this nested Exception structure.
        while (current != null && !throwables.contains(current)) {
            throwables.add(current);
            current = current.getCause();
        }

        // Write out each exception, followed by it's stack trace.
        StringBuilder sb = new StringBuilder();

        List<String> currentTrace;
        List<String> nextTrace = getStackTraceLines(throwables.get(throwables.size() - 1));
        List<String> dupeTrace = null;

        for (int i = throwables.size() - 1; i >= 0; i--) {

            currentTrace = nextTrace;

            if (i != 0) {
                nextTrace = getStackTraceLines(throwables.get(i - 1));
                dupeTrace = new ArrayList<String>(currentTrace);

                removeCommonFrames(dupeTrace, nextTrace);
            } else {
                dupeTrace = currentTrace;
            }

            if (i == throwables.size() - 1) {
                sb.append(throwables.get(i).toString())
                        .append(LINE_SEPARATOR);
            } else {
                sb.append(" Caused by: ")
                        .append(throwables.get(i).toString())
                        .append(LINE_SEPARATOR);
            }

            for (String aDupeTrace : dupeTrace) {
                sb.append(aDupeTrace).append(LINE_SEPARATOR);
            }
        }

        return sb.toString();
    }

    /**
     * Returns the first block of "at" lines in the stack trace of the
     * Exception; lines before the block are skipped and reading stops at the
     * first line after it.
     */
    private static List<String> getStackTraceLines(Throwable throwable) {
        StringWriter sw = new StringWriter();
        // printStackTrace also writes the causes' sections. Stopping after the first "at" block
        // keeps only this throwable's own frames.
        throwable.printStackTrace(new PrintWriter(sw, true));

        String stackTrace = sw.toString();
        StringTokenizer st = new StringTokenizer(stackTrace, LINE_SEPARATOR);
        List<String> lines = new ArrayList<String>();

        boolean foundAt = false;
        while (st.hasMoreTokens()) {
            String line = st.nextToken();

            // Only the first occurrence of "at" is tested. "\tat foo" qualifies, while a header
            // such as "java.lang.IllegalStateException: x" does not, because text precedes its
            // "at".
            int index = line.indexOf("at");
            boolean isAtLine = index != -1 && line.substring(0, index).trim().isEmpty();
            // check if the "at" sign is at the begin of line.
            if (isAtLine) {
                foundAt = true;
                lines.add(line);
            } else if (foundAt) {
                break;
            }
        }

        return lines;
    }


    /**
     * Removes from the end of causeFrames the frames that equal the frames at
     * the same distance from the end of wrapperFrames.
     */
    private static void removeCommonFrames(List<String> causeFrames, List<String> wrapperFrames) {
        int cIndex = causeFrames.size() - 1;
        int wIndex = wrapperFrames.size() - 1;
        while (cIndex >= 0 && wIndex >= 0) {

            String causeFrame = causeFrames.get(cIndex);
            String wrapperFrame = wrapperFrames.get(wIndex);
            if (causeFrame.equals(wrapperFrame)) {
                causeFrames.remove(cIndex);
            }
            cIndex--;
            wIndex--;
        }
    }

}
