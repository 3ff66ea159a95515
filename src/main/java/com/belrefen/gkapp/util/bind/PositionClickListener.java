/*
 * Binds a fixed position to click handling: each onClick forwards the stored position and the
 * clicked view to the ClickAction given at construction.
 */
package com.belrefen.gkapp.util.bind;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickAction action;
    final int         position;

    public PositionClickListener(ClickAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        action.onItemClick(position, view);
    }

    public interface ClickAction {
        void onItemClick(int position, View v);
    }
}
