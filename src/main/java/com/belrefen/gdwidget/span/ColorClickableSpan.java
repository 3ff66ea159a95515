/*
 * Makes a span of text clickable, drawing it in the branding color without underline and passing
 * taps to an optional listener.
 */
package com.belrefen.gdwidget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belrefen.gdwidget.R;

public class ColorClickableSpan extends ClickableSpan {

    private OnSpanClickListener listener;
    private Context context;

    public ColorClickableSpan(Context context, OnSpanClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is read from resources on every redraw, so the context must stay usable while
        // the text is shown.
        ds.setColor(context.getResources().getColor(R.color.common_color_branding));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    // no-op
    public void setEnabled(boolean enabled) {

    }

    /**
     * Called with the view that holds the tapped text.
     */
    public interface OnSpanClickListener {
        void onClick(View widget);
    }
}
