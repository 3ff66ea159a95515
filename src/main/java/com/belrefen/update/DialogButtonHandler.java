/*
 * Routes update dialog button clicks to the shared update controller: the positive button installs
 * or downloads, the neutral button opens the update page, and any other button does nothing before
 * the optional dismissal.
 */
package com.belrefen.update;

import android.app.AlertDialog;

public class DialogButtonHandler {

    private final boolean dismissOnClick;

    private DismissListener dismissListener;

    public DialogButtonHandler(boolean dismissOnClick, DismissListener dismissListener) {
        this.dismissOnClick = dismissOnClick;
        this.dismissListener = dismissListener;
    }

    public void onClick(int which) {
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                UpdateSession.getInstance().getController().installOrDownload();
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                UpdateSession.getInstance().getController().openUpdatePage();
                break;
            default:
                break;
        }

        // Dismissal follows every button, including those with no action, but only when
        // dismissOnClick is true and a listener was supplied.
        if (dismissOnClick && dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface DismissListener {
        void dismiss();
    }
}
