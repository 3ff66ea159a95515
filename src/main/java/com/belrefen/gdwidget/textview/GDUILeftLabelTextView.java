package com.belrefen.gdwidget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text can open with a label: a short word in a rounded box (e.g. "NEW") drawn
 * before the first line, the text flowing on after it.
 */
public class GDUILeftLabelTextView extends AppCompatTextView {

    private CharSequence content = "";
    private LabelSpan label;

    public GDUILeftLabelTextView(Context context) {
        this(context, null);
    }

    public GDUILeftLabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the label before the text.
     *
     * @param marginLeft   space before the label (px)
     * @param marginTop    shift of the box down from the text's top (px)
     * @param radius       corner radius of the box (px)
     * @param bgColor      colour of the box
     * @param paddingH     space inside the box left and right of the word (px)
     * @param text         the word
     * @param textColor    colour of the word
     * @param textSize     size of the word (px)
     * @param bold         whether the word is bold
     * @param marginRight  space between the label and the text (px)
     * @param paddingV     space inside the box above and below the word (px)
     */
    public void setLeftLabel(int marginLeft, int marginTop, int radius, int bgColor, int paddingH, String text,
                             int textColor, int textSize, boolean bold, int marginRight, int paddingV) {
        label = new LabelSpan(marginLeft, marginTop, radius, bgColor, paddingH, text, textColor, textSize, bold, marginRight, paddingV);
        applyText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The label (when set) stays in front of whatever text comes next.
        content = text == null ? "" : text;
        if (label == null) {
            super.setText(text, type);
        } else {
            applyText();
        }
    }

    private void applyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        builder.setSpan(label, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(content);
        super.setText(builder, BufferType.SPANNABLE);
    }

    private static final class LabelSpan extends ReplacementSpan {
        private final int marginLeft, marginTop, radius, bgColor, paddingH, textColor, textSize, marginRight, paddingV;
        private final String text;
        private final boolean bold;

        LabelSpan(int marginLeft, int marginTop, int radius, int bgColor, int paddingH, String text, int textColor,
                  int textSize, boolean bold, int marginRight, int paddingV) {
            this.marginLeft = marginLeft;
            this.marginTop = marginTop;
            this.radius = radius;
            this.bgColor = bgColor;
            this.paddingH = paddingH;
            this.text = text;
            this.textColor = textColor;
            this.textSize = textSize;
            this.bold = bold;
            this.marginRight = marginRight;
            this.paddingV = paddingV;
        }

        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            p.setFakeBoldText(bold);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return Math.round(marginLeft + paddingH * 2 + labelPaint(paint).measureText(this.text) + marginRight);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint p = labelPaint(paint);
            Paint.FontMetrics metrics = p.getFontMetrics();
            float width = p.measureText(this.text) + paddingH * 2;
            float boxTop = y + metrics.ascent - paddingV + marginTop;
            float boxBottom = y + metrics.descent + paddingV + marginTop;
            int color = p.getColor();
            p.setColor(bgColor);
            canvas.drawRoundRect(new RectF(x + marginLeft, boxTop, x + marginLeft + width, boxBottom), radius, radius, p);
            p.setColor(textColor);
            canvas.drawText(this.text, x + marginLeft + paddingH, y + marginTop, p);
            p.setColor(color);
        }
    }
}
