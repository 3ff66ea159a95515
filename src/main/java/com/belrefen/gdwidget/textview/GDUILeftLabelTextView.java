package com.belrefen.gdwidget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text can start with a small label (a word on a rounded background, e.g.
 * "NEW"). The label is put before the text shown when setLeftLabel is called; setting new text
 * drops it.
 */
public class GDUILeftLabelTextView extends AppCompatTextView {

    public GDUILeftLabelTextView(Context context) {
        super(context);
    }

    public GDUILeftLabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts a label before the current text. Sizes are in pixels: the space before the label, its
     * shift downwards, its corner radius, the space after it, its text size and its inner padding
     * across and down.
     */
    public void setLeftLabel(int marginLeft, int marginTop, int radius, int bgColor, int marginRight,
                             String label, int labelColor, int labelTextSize, boolean bold,
                             int paddingHorizontal, int paddingVertical) {
        LabelSpan span = new LabelSpan(marginLeft, marginTop, radius, bgColor, marginRight, label,
                labelColor, labelTextSize, bold, paddingHorizontal, paddingVertical);
        SpannableStringBuilder text = new SpannableStringBuilder(" ").append(getText());
        text.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    /** Draws the label in place of the one character it covers. */
    static final class LabelSpan extends ReplacementSpan {
        private final int marginLeft, marginTop, radius, bgColor, marginRight, labelColor, padH, padV;
        private final String label;
        private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LabelSpan(int marginLeft, int marginTop, int radius, int bgColor, int marginRight, String label,
                  int labelColor, int labelTextSize, boolean bold, int padH, int padV) {
            this.marginLeft = marginLeft;
            this.marginTop = marginTop;
            this.radius = radius;
            this.bgColor = bgColor;
            this.marginRight = marginRight;
            this.label = label == null ? "" : label;
            this.labelColor = labelColor;
            this.padH = padH;
            this.padV = padV;
            labelPaint.setTextSize(labelTextSize);
            labelPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        /** The label's width with its padding (the margins come on top). */
        float labelWidth() {
            return labelPaint.measureText(label) + 2 * padH;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return Math.round(marginLeft + labelWidth() + marginRight);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint.FontMetrics lm = labelPaint.getFontMetrics();
            // The label is centred on the line's text, then shifted down by marginTop.
            Paint.FontMetrics tm = paint.getFontMetrics();
            float centre = y + (tm.ascent + tm.descent) / 2 + marginTop;
            float halfHeight = (lm.descent - lm.ascent) / 2 + padV;
            RectF box = new RectF(x + marginLeft, centre - halfHeight, x + marginLeft + labelWidth(), centre + halfHeight);
            int color = paint.getColor();
            paint.setColor(bgColor);
            canvas.drawRoundRect(box, radius, radius, paint);
            paint.setColor(color);
            labelPaint.setColor(labelColor);
            canvas.drawText(label, box.left + padH, centre - (lm.ascent + lm.descent) / 2, labelPaint);
        }
    }
}
