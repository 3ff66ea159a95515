package com.belrefen.gkapp.ui.exam;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belrefen.gkapp.databinding.ActivityExamReportBinding;
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mock contest's report screen as the app opens it (the manifest's App, the view model from
 * the real graph), signed in as the data file's user u1, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamReportScreenTest {
    private ExamTestPage page;

    @Before
    public void setUp() throws Exception {
        page = new ExamTestPage();
        page.signIn("13800000001", "demo1234");
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void theReportScreenShowsTheGradeAndPlaceOfAnEndedContest() throws Exception {
        Intent intent = new Intent(page.app, ExamReportActivity.class)
                .putExtra("SITE_ID", "site0").putExtra("PAPER_ID", "paper1");
        ExamReportActivity screen = Robolectric.buildActivity(ExamReportActivity.class, intent).setup().get();
        ActivityExamReportBinding binding = screen.getBinding();
        // q2 wrong (2 points): 8 of 10, second of the two sitters.
        await(() -> "8.00".contentEquals(binding.scoreText.getText()));
        assertEquals("/2", binding.totalText.getText().toString());
        assertEquals(screen.getVm(), binding.getExamReportViewModel());
    }
}
