package com.belrefen.gkapp.databinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrefen.gkapp.R;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowGradientDrawable;

/**
 * The rules of the binding adapters that the screens rest on, through the names the generated
 * bindings call (and, for the shape background, through two of the app's bindings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingAdapterRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void aClickActionRunsOncePerClickAndANullActionNoMore() {
        View view = new View(context);
        int[] calls = {0};
        PaperBindingAdapters.setClickAction(view, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        assertEquals(1, calls[0]);
        view.performClick();
        assertEquals(2, calls[0]);

        // A binding without its view model passes a null action.
        BindingAdapters.setOnClick(view, null);
        view.performClick();
        assertEquals(2, calls[0]);
    }

    @Test
    public void aViewShowsForTrueAndIsGoneForFalseOrNull() {
        View view = new View(context);
        BindingAdapters.setVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        CommonBindingAdapters.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        PaperBindingAdapters.setVisibleIf(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        GKBindingAdapter.isShow(view, null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void theShapeBackgroundTakesItsRadiusColourAndStrokeFromTheResourcesPassed() {
        float radius = res.getDimension(R.dimen.x4_dp);
        float[] radii = new float[8];
        Arrays.fill(radii, radius);

        // view_paper_gesture_prompt: ViewStyleAdapters.setShapeBackground(x4_dp radius, x1_dp
        // stroke of color_FFFFFF), no fill.
        View prompt = LayoutInflater.from(context).inflate(R.layout.view_paper_gesture_prompt, null);
        TagTextBinding tag = new TagTextBinding(null, prompt);
        tag.executePendingBindings();
        GradientDrawable stroked = (GradientDrawable) tag.promptText.getBackground();
        assertArrayEquals(radii, stroked.getCornerRadii(), 0f);
        ShadowGradientDrawable stroke = shadowOf(stroked);
        assertEquals((int) res.getDimension(R.dimen.x1_dp), stroke.getStrokeWidth());
        assertEquals(ContextCompat.getColor(context, R.color.color_FFFFFF), stroke.getStrokeColor());

        // item_course_tag: DrawableBindingAdapters.setShapeBackground(x4_dp radius, color_FFF8E9).
        View course = LayoutInflater.from(context).inflate(R.layout.item_course_tag, null);
        TextBinding text = new TextBinding(null, course);
        text.executePendingBindings();
        GradientDrawable filled = (GradientDrawable) ((ViewGroup) course).getChildAt(0).getBackground();
        assertArrayEquals(radii, filled.getCornerRadii(), 0f);
        assertEquals(ContextCompat.getColor(context, R.color.color_FFF8E9), filled.getColor().getDefaultColor());
    }

    @Test
    public void onlyTheTopCornersRoundAndAGradientReplacesTheFill() {
        View view = new View(context);
        ShapeBindingAdapters.setShape(view, null, R.dimen.x4_dp, R.dimen.x4_dp, null, null,
                R.color.color_FFFFFF, null, null, null, null, R.color.color_FFF8E9, R.color.color_FFFFFF,
                GradientDrawable.Orientation.TL_BR, null, null, null);

        GradientDrawable shape = (GradientDrawable) view.getBackground();
        float r = res.getDimension(R.dimen.x4_dp);
        assertArrayEquals(new float[]{r, r, r, r, 0, 0, 0, 0}, shape.getCornerRadii(), 0f);
        assertArrayEquals(new int[]{ContextCompat.getColor(context, R.color.color_FFF8E9),
                ContextCompat.getColor(context, R.color.color_FFFFFF)}, shape.getColors());
        assertEquals(GradientDrawable.Orientation.TL_BR, shape.getOrientation());
    }

    @Test
    public void highlightedWordsTakeTheColourWhereverTheyStandInTheText() {
        TextView view = new TextView(context);
        view.setText("12 of 30 signed up, 12 today");
        CommonBindingAdapters.setHighlightTexts(view, Arrays.asList("12", "30"), R.color.color_FFF8E9, null);

        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        for (ForegroundColorSpan span : spans) {
            assertEquals(ContextCompat.getColor(context, R.color.color_FFF8E9), span.getForegroundColor());
            String word = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            assertTrue(word, word.equals("12") || word.equals("30"));
        }
    }
}
