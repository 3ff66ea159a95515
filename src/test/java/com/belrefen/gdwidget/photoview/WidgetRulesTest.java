package com.belrefen.gdwidget.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View.MeasureSpec;

import com.belrefen.gdwidget.textview.GDUILeftLabelTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The zoomable preview picture and the labelled text: what the screens that use them rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTallPictureIsFittedThenZoomedFromItsTopLeftCorner() {
        PhotoView view = new PhotoView(context);
        view.setImageBitmap(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 400);

        // Fitted: 100x400 in 200x400 is shown at full height, centred across.
        float[] v = values(view.getImageMatrix());
        assertEquals(1f, v[Matrix.MSCALE_X], 0.001f);
        assertEquals(50f, v[Matrix.MTRANS_X], 0.001f);

        // As the nine-grid preview does for a tall picture: three times, about (0, 0). The picture
        // (300x1200) now covers the view, starting at its top-left corner.
        view.setScale(3f, 0, 0, false);
        v = values(view.getImageMatrix());
        assertEquals(3f, view.getScale(), 0.001f);
        assertEquals(3f, v[Matrix.MSCALE_X], 0.001f);
        assertEquals(0f, v[Matrix.MTRANS_X], 0.001f);
        assertEquals(0f, v[Matrix.MTRANS_Y], 0.001f);
    }

    @Test
    public void theLabelGoesBeforeTheShownTextAndNewTextDropsIt() {
        GDUILeftLabelTextView text = new GDUILeftLabelTextView(context);
        text.setText("Class starts at eight");
        text.setLeftLabel(0, 0, 4, Color.RED, 12, "NEW", Color.WHITE, 22, true, 6, 6);

        CharSequence shown = text.getText();
        assertTrue(shown.toString().endsWith("Class starts at eight"));
        ReplacementSpan[] labels = ((Spanned) shown).getSpans(0, shown.length(), ReplacementSpan.class);
        assertEquals(1, labels.length);
        assertEquals(0, ((Spanned) shown).getSpanStart(labels[0]));
        // The label takes its word, its padding on both sides and the space after it.
        android.graphics.Paint word = new android.graphics.Paint();
        word.setTextSize(22);
        word.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        int expected = Math.round(word.measureText("NEW") + 2 * 6 + 12);
        assertEquals(expected, labels[0].getSize(text.getPaint(), shown, 0, 1, null));

        // A recycled row gets its own text, without the label.
        text.setText("Homework is due");
        CharSequence next = text.getText();
        assertTrue(!(next instanceof Spanned) || ((Spanned) next).getSpans(0, next.length(), ReplacementSpan.class).length == 0);
    }

    private static float[] values(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return v;
    }
}
