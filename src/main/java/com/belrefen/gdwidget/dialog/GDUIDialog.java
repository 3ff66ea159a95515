package com.belrefen.gdwidget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The widget library's dialog: {@link QMUIDialog} with its message builder.
 */
public class GDUIDialog extends QMUIDialog {

    public GDUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder extends QMUIDialog.MessageDialogBuilder {
        public MessageDialogBuilder(Context context) {
            super(context);
        }
    }
}
