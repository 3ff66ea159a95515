/*
 * Makes a span of text clickable with its own color and text size in pixels, passing taps to a
 * given click listener.
 */
package com.belrefen.gdwidget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

public class StyledClickableSpan extends ClickableSpan implements View.OnClickListener {

    private View.OnClickListener clickListener;
    private int color;
    private float textSize;

    /**
     * The listener must not be null, since onClick calls it directly; textSize is applied to the
     * paint as given, in pixels.
     */
    public StyledClickableSpan(@ColorInt int color,@Dimension(unit = Dimension.PX) float textSize ,View.OnClickListener listener){
        this.clickListener = listener;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public void onClick(@NonNull View widget) {
        clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the default link color and underline of ClickableSpan are not
        // applied; only size and color change.
        ds.setTextSize(textSize);
        ds.setColor(color);
    }
}
