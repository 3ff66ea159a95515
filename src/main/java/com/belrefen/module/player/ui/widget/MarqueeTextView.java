/*
 * A text view that can report itself as focused on demand, which lets TextView's marquee scrolling
 * run without real focus. When needFocus is true, isFocused always returns true; otherwise it
 * defers to the normal focus state.
 */
package com.belrefen.module.player.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    private boolean needFocus;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        if (needFocus) {
            return true;
        }
        return super.isFocused();
    }

    public void setNeedFocus(boolean needFocus) {
        this.needFocus = needFocus;
    }
}
