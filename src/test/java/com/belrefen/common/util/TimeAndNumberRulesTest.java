package com.belrefen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date, clock and number texts that the lists, timers and reports show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeAndNumberRulesTest {

    private static final String DT = DateRangeFormatter.DATE_TIME;
    private final DateRangeFormatter t = TimeUtilHolder.getTimeUtil();

    private static String at(long millis) {
        return new SimpleDateFormat(DT, Locale.getDefault()).format(new Date(millis));
    }

    @Test
    public void serverTimesAreRewrittenAndBadOnesGiveNothing() throws Exception {
        assertEquals("2021.03.05", t.convertFormat("2021-03-05 09:30:00", DT, "yyyy.MM.dd"));
        assertEquals("2021年3月5日", t.formatDate("2021-03-05 09:30:00", DT, "yyyy年M月d日"));
        assertEquals("09:30", t.convertDateFormat("2021-03-05 09:30:00", DT, "HH:mm"));
        assertEquals("", t.convertFormat("2021-03-05", DT, "yyyy.MM.dd"));
        assertEquals("", t.convertFormat("2021-13-45 09:30:00", DT, "yyyy.MM.dd"));
        assertEquals("", t.formatTime(null, DT, "yyyy.MM.dd"));

        long millis = new SimpleDateFormat(DT, Locale.getDefault()).parse("2021-03-05 09:30:00").getTime();
        assertEquals(millis / 1000, t.parseToSeconds("2021-03-05 09:30:00", DT));
        assertEquals(0L, t.toSeconds("soon", DT));
        assertEquals("2021-03-05", DateRangeFormatter.Companion.getInstance().format(millis, "yyyy-MM-dd"));
    }

    @Test
    public void timerClocksAndDurations() {
        assertEquals("00:30", t.format(30));
        assertEquals("59:59", t.formatTime(3599));
        assertEquals("01:02:03", t.format(3723));
        assertEquals("00:00", DateRangeFormatter.Companion.format(t, -5));
        // The answer card compares the clock text with "00:30" to flag the last half minute.
        assertTrue(t.format(29).compareTo("00:30") < 0 && t.format(31).compareTo("00:30") > 0);
        assertEquals("00:05:00", t.formatDuration(300));
        assertEquals("26:00:00", t.formatDuration(93600L));
        assertEquals("00:00:00", t.formatDuration(null));
    }

    @Test
    public void rangesKeepOneDayShort() {
        assertEquals("2021.03.05 09:00-11:30", TimeUtilHolderKt.formatDateRange(t, "2021-03-05 09:00:00", "2021-03-05 11:30:00"));
        assertEquals("2021.03.05 22:00-2021.03.06 01:00", TimeUtilHolderKt.formatTimeRange(t, "2021-03-05 22:00:00", "2021-03-06 01:00:00"));
        assertEquals("2021.03.05 22:00-", TimeUtilHolderKt.formatDateRange(t, "2021-03-05 22:00:00", null));
    }

    @Test
    public void todayLabelsAndCouponDeadlines() {
        long now = System.currentTimeMillis();
        long day = 24 * 3600 * 1000L;
        assertTrue(t.isLabeledDay(at(now)));
        assertFalse(t.isLabeledDay(at(now - 2 * day)));
        assertFalse(t.isLabeledDay("today"));

        assertTrue("ends in two days", t.checkDeadline(at(now + 2 * day)));
        assertFalse("ends in four days", t.checkDeadline(at(now + 4 * day)));
        assertFalse("already ended", t.checkDeadline(at(now - 3600 * 1000L)));

        int[] today = t.getCurrentDate();
        assertEquals(new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(new Date()), today[0] + "-" + today[1] + "-" + today[2]);
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), String.join("", t.dateParts()));
    }

    @Test
    public void ratesRoundHalfUp() {
        assertEquals(67, NumberUtilHolder.numberUtil.roundValue(66.5));
        assertEquals(66, NumberUtilKt.roundValue(66.49f));
        assertEquals(0, NumberUtilKt.roundValue(null));
    }
}
