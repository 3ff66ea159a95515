package com.belrefen.gdwidget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The widget library's tip dialog: {@link QMUITipDialog} with its builder.
 */
public class GDUITipDialog extends QMUITipDialog {

    public GDUITipDialog(Context context) {
        super(context);
    }

    public static class Builder extends QMUITipDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
