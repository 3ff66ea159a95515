package com.belrefen.gkapp.ui.yearspaper.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A past paper's row: a handed-in paper shows "Completed" and never the last-opened mark; another
 * shows its answered count out of its questions; the papers done also show when they were last
 * worked on.
 */
@RunWith(RobolectricTestRunner.class)
public class YearsPaperItemTest {

    @Before
    public void setUp() {
        // What the app's start does first (UtilsInit): the resource utilities read the app.
        com.belrefen.commonlib.commonutil.mainutil.Utils.init((Application) RuntimeEnvironment.getApplication());
    }

    private static YearsPaperListDTO paper(int done, int status) {
        YearsPaperListDTO dto = new YearsPaperListDTO();
        dto.setPaperName("2021 年国家公务员考试《行测》真题");
        dto.setTotalQuestions(4);
        dto.setTimingTime(120);
        dto.setDoneTotal(done);
        dto.setCompletionStatus(status);
        dto.setUpdatedAt("2024-03-01 10:02:15");
        return dto;
    }

    @Test
    public void aRowShowsTheProgressOrThatThePaperIsDone() {
        YearsPaperItem open = new YearsPaperItem(paper(3, 0), new ObservableBoolean(true), false);
        assertEquals("3/4", open.getDoneNum().get());
        assertTrue(open.getShowMark().get());
        assertEquals("共4题 &#160;&#160; 120分钟", open.getContent().get());

        YearsPaperItem done = new YearsPaperItem(paper(3, 1), new ObservableBoolean(true), true);
        assertEquals("Completed", done.getDoneNum().get());
        assertFalse("a handed-in paper is never marked as the one opened last", done.getShowMark().get());
        assertTrue(done.getContent().get().startsWith("2024-03-01 10:02:15 "));
    }
}
