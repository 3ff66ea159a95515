package com.belrefen.gkapp.widgets.piechart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.databinding.ObservableArrayList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The exam report's score line: how the scores the binding passes become points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GkLineChartTest {

    private final GkLineChart chart = new GkLineChart(RuntimeEnvironment.getApplication());

    @Test
    public void scoresGoLeftToRightAtEqualStepsFromZeroAtTheBottomToTheHighestAtTheTop() {
        ObservableArrayList<Float> scores = new ObservableArrayList<>();
        scores.addAll(Arrays.asList(50f, 100f, 0f));
        GkLineChart.setLineData(chart, scores, 80f);

        assertArrayEquals(new float[]{0, 50, 100, 0, 200, 100}, chart.points(0, 0, 200, 100), 0.001f);
        // The user's own score sits on the same scale.
        assertEquals(20f, chart.yFor(80f, 0, 100), 0.001f);

        // A score above all the others raises the top of the scale.
        GkLineChart.setLineData(chart, scores, 200f);
        assertArrayEquals(new float[]{0, 75, 100, 50, 200, 100}, chart.points(0, 0, 200, 100), 0.001f);

        // One score sits in the middle; none leaves no line.
        GkLineChart.setLineData(chart, Arrays.asList(30f), 0f);
        assertArrayEquals(new float[]{100, 0}, chart.points(0, 0, 200, 100), 0.001f);
        GkLineChart.setLineData(chart, null, 0f);
        assertEquals(0, chart.points(0, 0, 200, 100).length);
    }
}
