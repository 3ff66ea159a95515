package com.belrefen.gkapp.widgets.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.belrefen.gkapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through a list of scores, left to right at equal steps, from 0 at the bottom to the
 * highest value at the top, with a dashed line across at the value given as progress (the user's
 * own score), so the user sees where it stands among them.
 */
public class GkLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private final List<Float> values = new ArrayList<>();
    private float progress;

    public GkLineChart(Context context) {
        this(context, null);
    }

    public GkLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_theme));
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(density);
        markPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        markPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @BindingAdapter({"lineData", "progress"})
    public static void setLineData(GkLineChart chart, @Nullable List<Float> scores, float progress) {
        chart.values.clear();
        if (scores != null) {
            for (Float score : scores) chart.values.add(score == null ? 0f : score);
        }
        chart.progress = progress;
        chart.invalidate();
    }

    /** The top of the scale: the highest score or progress, at least 1. */
    float maxValue() {
        float max = Math.max(1f, progress);
        for (float v : values) max = Math.max(max, v);
        return max;
    }

    /** Where a value sits across the drawing area's height (0 at the bottom). */
    float yFor(float value, float top, float bottom) {
        return bottom - (bottom - top) * Math.max(0f, value) / maxValue();
    }

    /**
     * The points of the line in a drawing area, as x, y pairs: the first score at the left edge,
     * the last at the right edge (a single score in the middle).
     */
    float[] points(float left, float top, float right, float bottom) {
        int n = values.size();
        float[] points = new float[2 * n];
        for (int i = 0; i < n; i++) {
            points[2 * i] = n == 1 ? (left + right) / 2 : left + (right - left) * i / (n - 1);
            points[2 * i + 1] = yFor(values.get(i), top, bottom);
        }
        return points;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.round(160 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 8 * density;
        float left = getPaddingLeft() + pad, top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad, bottom = getHeight() - getPaddingBottom() - pad;
        for (int i = 0; i <= 4; i++) {
            float y = top + (bottom - top) * i / 4;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        float mark = yFor(progress, top, bottom);
        canvas.drawLine(left, mark, right, mark, markPaint);
        float[] points = points(left, top, right, bottom);
        if (points.length == 0) return;
        path.reset();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) path.lineTo(points[i], points[i + 1]);
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < points.length; i += 2) canvas.drawCircle(points[i], points[i + 1], 3 * density, linePaint);
    }
}
