/*
 * Draws a donut-shaped pie chart where each slice gets a wedge, a dot with a bent leader line
 * running to the left or right view edge, its real percentage above that line and its label below
 * it. Data enters only through setChartData, which rescales and reorders the slices with
 * normalizeSlices and then invalidates. onDraw sweeps clockwise from angle 0, passes each wedge's
 * half-sweep to addArcMidpoint and the resulting rim point to drawLabel, and finally paints a
 * white centre disc. Until data is bound, a single grey "--" placeholder at 0 percent fills the
 * whole circle, with its text and dot skipped.
 */
package com.belrefen.gkapp.widgets.piechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.belrefen.gkapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GkPieChart extends View {
    private Paint paint;
    private float radius; // Radius of the pie
    /**
     * Start angle in degrees of the next wedge, reset in every onDraw; it is an int, so each
     * wedge's sweep is truncated when added.
     */
    private int currentAngle = 0; // To track current start angle
    private final int linePadding = 10; // padding for chart start line
    /**
     * Only widens the margin around the pie in onDraw; label text positions use fixed 10 px
     * offsets instead.
     */
    private final int textPadding = 10;
    private int lineLength; // length of the leader line segments drawn from the arc
    private int pointRadius;

    private List<Slice> slices;
    /**
     * Measured once in initPlaceholder from the placeholder's percentage text and never
     * remeasured; its height sets both the pie inset and the gap between leader line and label.
     */
    private Rect textBounds;

    public GkPieChart(Context context) {
        this(context, null);
    }

    public GkPieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GkPieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slices = new ArrayList<>();
        // initPaint must run first, because initPlaceholder measures text with the paint it
        // creates.
        initPaint();
        initPlaceholder();
    }

    // adjust the display percentages so that small slices stay visible
    private static List<Slice> normalizeSlices(List<Slice> list) {
        // A new list holding the same Slice objects, so the displayPercent changes below also show
        // on the caller's items. Slices whose displayPercent is already 0 are dropped, and a lone
        // remaining slice is returned unchanged.
        List<Slice> ret = new ArrayList<>(list);
        Iterator<Slice> iterator = ret.iterator();
        while (iterator.hasNext()) {
            Slice s = iterator.next();
            if (s.displayPercent == 0) {
                iterator.remove();
            }
        }
        if (ret.size() == 1) {
            return ret;
        }
        List<Slice> smallSize = new ArrayList<>(4);
        int highSum = 0;
        for (Slice s : ret) {
            // Under 8 counts a slice as small, but the boost loop uses <= 8, so a slice at exactly
            // 8 is boosted without counting as small. highSum totals the slices over 20, which
            // give back the extra space.
            if (s.percent < 8) {
                smallSize.add(s);
            }
            if (s.percent > 20) {
                highSum += s.percent;
            }
        }

        int increase = 0;
        // Each slice at or under 8 gains 12 display points, and slices from 9 to 20 also gain 12
        // when at least one small slice exists; increase totals the points handed out.
        for (Slice s : ret) {
            if (s.percent <= 8) {
                s.displayPercent += 12;
                increase += 12;
            } else if (s.percent <= 20 && smallSize.size() > 0) {
                s.displayPercent += 12;
                increase += 12;
            }
        }

        for (Slice s : ret) {
            if (s.percent > 20) {
                // Each large slice gives back a share of increase in proportion to its percent, in
                // integer arithmetic. Example 5, 15, 80: 5 becomes 17, 15 becomes 27 (increase
                // 24), and 80 becomes 80 - 80*24/80 = 56, for a total of 100.
                s.displayPercent = (int) Math.ceil(s.percent - s.percent * increase / highSum);
            }
        }

        // Sorting by real percent and then handing out the display values in ascending order means
        // a larger real percent never gets a smaller wedge.
        Collections.sort(ret, (o1, o2) -> o1.percent - o2.percent);

        List<Integer> displayPercents = new ArrayList<>(4);
        for (Slice slice : ret) {
            displayPercents.add(slice.displayPercent);
        }
        Collections.sort(displayPercents, (o1, o2) -> o1 - o2);

        for (int i = 0; i < ret.size(); i++) {
            ret.get(i).displayPercent = displayPercents.get(i);
        }
        // With three or more slices, the second and third places swap, so 5, 15, 80 are drawn as 5
        // (17), 80 (56), 15 (27).
        if (ret.size() > 2) {
            Slice tmp = ret.get(1);
            ret.set(1, ret.get(2));
            ret.set(2, tmp);
        }
        return ret;
    }

    /**
     * The angle passed in is half the slice's sweep, so the measured path end lies on the oval's
     * rim mid-wedge; it is rounded to whole pixels and appended, one point per call.
     */
    private void addArcMidpoint(RectF rectF, float startAngle, float angle, List<Point> points) {
        Path path = new Path();
        path.addArc(rectF, startAngle, angle);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();

        float midpoint[] = {0, 0};

        // The end of the half-sweep arc is the middle of the slice
        pathMeasure.getPosTan(length / 1, midpoint, null);

        float midX = midpoint[0];
        float midY = midpoint[1];

        points.add(new Point(Math.round(midX), Math.round(midY)));
    }

    // draw the leader line, percentage, label and point of one slice
    private void drawLabel(Canvas canvas, Point p, int index) {
        // The quadrant of p relative to the view centre picks the direction. The line starts
        // linePadding out diagonally from p, runs lineLength further diagonally, then goes
        // horizontally to x = 0 or the view width. Example: p (300, 50) in the upper right gives
        // (310, 40) to (325, 25), then (325, 25) to (width, 25). RIGHT alignment ends the text at
        // the right edge, and LEFT starts it at 0.
        float[] draw = new float[8];
        if (p.x >= getWidth() / 2.0f) {
            paint.setTextAlign(Paint.Align.RIGHT);
            if (p.y <= getHeight() / 2.0f) {
                draw[0] = p.x + linePadding;
                draw[1] = p.y - linePadding;
                draw[2] = draw[0] + lineLength;
                draw[3] = draw[1] - lineLength;
                draw[4] = draw[0] + lineLength;
                draw[5] = draw[1] - lineLength;
                draw[6] = getWidth();
                draw[7] = draw[1] - lineLength;
            } else {
                draw[0] = p.x + linePadding;
                draw[1] = p.y + linePadding;
                draw[2] = draw[0] + lineLength;
                draw[3] = draw[1] + lineLength;
                draw[4] = draw[0] + lineLength;
                draw[5] = draw[1] + lineLength;
                draw[6] = getWidth();
                draw[7] = draw[1] + lineLength;
            }

        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            if (p.y <= getHeight() / 2.0f) {
                draw[0] = p.x - linePadding;
                draw[1] = p.y - linePadding;
                draw[2] = draw[0] - lineLength;
                draw[3] = draw[1] - lineLength;
                draw[4] = draw[0] - lineLength;
                draw[5] = draw[1] - lineLength;
                draw[6] = 0;
                draw[7] = draw[1] - lineLength;
            } else {
                draw[0] = p.x - linePadding;
                draw[1] = p.y + linePadding;
                draw[2] = draw[0] - lineLength;
                draw[3] = draw[1] + lineLength;
                draw[4] = draw[0] - lineLength;
                draw[5] = draw[1] + lineLength;
                draw[6] = 0;
                draw[7] = draw[1] + lineLength;

            }
        }
        // The stroke width stays set on the shared paint after this method returns.
        paint.setStrokeWidth(3);
        canvas.drawLines(draw, paint);

        paint.setStyle(Paint.Style.FILL);

        // The placeholder's displayPercent is 0, so its text and dot are skipped. The percentage
        // sits 10 px above the horizontal line, the label one text height plus 10 px below it, and
        // the dot marks the line's start.
        if (slices.size() > 0 && slices.get(index).displayPercent != 0) {
            //draw the percentage
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_343434));
            canvas.drawText(slices.get(index).percent + "%", draw[6], draw[7] - 10, paint);

            // draw the label
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            canvas.drawText(slices.get(index).label,
                    draw[6], draw[7] + textBounds.height() + 10, paint);

            //draw points
            paint.setColor(ContextCompat.getColor(getContext(), slices.get(index).colorRes));
            canvas.drawCircle(draw[0], draw[1], pointRadius, paint);
        }
    }

    private void initPaint() {
        // Fixed pixel sizes, not scaled by density; radius is replaced by half the height once the
        // view is sized.
        radius = 80;
        lineLength = 15;
        pointRadius = 10;
        float textSize = getResources().getDimension(R.dimen.font_12sp);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
    }

    private void initPlaceholder() {
        slices.add(new Slice(R.color.color_EEEEEE, "--", 0));
        textBounds = new Rect();
        if (slices.size() > 0) {
            paint.getTextBounds(slices.get(0).percent + "%", 0, (slices.get(0).percent + "%").length(), textBounds);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset so that each frame starts at angle 0, the three o'clock position, with sweeps
        // running clockwise.
        currentAngle = 0;
        List<Point> midpoints = new ArrayList<>();

        // leave room around the pie for the labels
        int inset = lineLength + linePadding + textPadding + textBounds.height();
        // A square of side height minus 2*inset, centred horizontally; with a 20 px text height, inset
        // = 15 + 10 + 10 + 20 = 55.
        RectF rectF = new RectF(getWidth() / 2.0f - getHeight() / 2.0f + inset, inset, getWidth() / 2.0f + getHeight() / 2.0f - inset, getHeight() - inset);

        // Draw each slice
        for (int i = 0; i < slices.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(getContext(), slices.get(i).colorRes));
            // avoid cumulative error
            if (i == slices.size() - 1) {
                // The last wedge takes whatever remains up to 360, covering the degrees lost to
                // int truncation of currentAngle; for the lone placeholder, this is the full
                // circle.
                canvas.drawArc(rectF, currentAngle, 360 - currentAngle, true, paint);
            } else {
                canvas.drawArc(rectF, currentAngle, slices.get(i).displayPercent / 100f * 360, true, paint);
            }
            // The point uses the slice's own sweep, not the enlarged last sweep: a 17% slice
            // starting at 0 gets its point at 30.6 degrees.
            addArcMidpoint(rectF, currentAngle, slices.get(i).displayPercent / 100f * 360 / 2, midpoints);
            // midpoints gains exactly one point per iteration, so index i matches.
            drawLabel(canvas, midpoints.get(i), i);
            // Truncated: 17% is 61.2 degrees and advances the angle by 61.
            currentAngle += (int) (slices.get(i).displayPercent / 100f * 360);
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // A disc of radius/3 at the view centre turns the pie into a ring; after sizing, the
        // disc's radius is a sixth of the height.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius / 3, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // radius only sizes the centre disc; the wedges use the inset rectangle built in onDraw.
        radius = h / 2.0f;
    }

    // define pie chart data class
    public static class Slice {
        /**
         * percent is printed and drives normalizeSlices; displayPercent sets the wedge sweep and
         * is rewritten there. The chart reads these fields directly.
         */
        int colorRes;
        String label;
        int percent;
        int displayPercent;

        public Slice(int colorRes, String label, int percent) {
            this.colorRes = colorRes;
            this.label = label;
            this.percent = percent;
            this.displayPercent = percent;
        }

        public Slice(int colorRes, String label, int percent, int displayPercent) {
            this.colorRes = colorRes;
            this.label = label;
            this.percent = percent;
            this.displayPercent = displayPercent;
        }
    }

    /**
     * Data binding calls this for app:chartData. Drawing uses the normalized list, but the
     * caller's Slice objects also get their displayPercent changed.
     */
    @BindingAdapter("app:chartData")
    public static void setChartData(GkPieChart view, List<Slice> data) {
        if (data == null || data.size() == 0) {
            // keep the current slices
            return;
        }

        view.slices = normalizeSlices(data);
        // redraw with the new data
        view.invalidate();
    }
}
