/*
 * When the dialog is created, it inflates its layout, centres the layout's children if the root is
 * a LinearLayout, and adds a ProgressBar as the last child. The window background is then made
 * transparent, so only the layout itself shows.
 */
package com.belrefen.gdwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belrefen.gdwidget.R;

/**
 * A spinner over the page while a request runs. Cancelable unless setCancelable(false) is called.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the layout's root is not a ViewGroup. Without a parent, the root's
        // own layout parameters are not applied.
        ViewGroup content = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null, false);
        if (content instanceof LinearLayout) {
            ((LinearLayout) content).setGravity(Gravity.CENTER);
        }
        content.addView(new ProgressBar(getContext()));
        setContentView(content);
        // getWindow can return null, so it is checked before the background is set.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
