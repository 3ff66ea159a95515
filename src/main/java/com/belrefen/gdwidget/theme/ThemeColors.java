package com.belrefen.gdwidget.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values of theme attributes from a context's theme.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * The color an attribute resolves to, or 0 when the theme does not define it.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A reference to a color resource or a color state list
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : 0;
    }

    /**
     * The resource id an attribute points at, or 0 when the theme does not define it.
     */
    public static int getAttrResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }

    public static int getAttrResId(Context context, int attr) {
        return getAttrResourceId(context, attr);
    }
}
