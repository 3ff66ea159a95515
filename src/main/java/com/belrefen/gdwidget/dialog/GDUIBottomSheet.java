/*
 * These classes only pass the Context through to QMUIBottomSheet and its two builders; they add or
 * override nothing, so they behave like the QMUI types under the library's names.
 */
package com.belrefen.gdwidget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * The widget library's bottom sheet: {@link QMUIBottomSheet} with its grid and list builders.
 */
public class GDUIBottomSheet extends QMUIBottomSheet {

    public GDUIBottomSheet(Context context) {
        super(context);
    }

    public static class BottomGridSheetBuilder extends QMUIBottomSheet.BottomGridSheetBuilder {
        public BottomGridSheetBuilder(Context context) {
            super(context);
        }
    }

    public static class BottomListSheetBuilder extends QMUIBottomSheet.BottomListSheetBuilder {
        public BottomListSheetBuilder(Context context) {
            super(context);
        }
    }
}
