package com.belrefen.commonlib.commonutil.mainutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.List;

/**
 * Activities as Utils follows them, and whether one can still show anything.
 */
public final class ActivityUtils {

    private ActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The open activities, oldest first. */
    public static List<Activity> getActivityList() {
        Utils.getApp();
        return Utils.activities();
    }

    /** The activity last created, started or resumed that is not finishing, or null. */
    public static Activity getTopActivity() {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (isActivityAlive(list.get(i))) return list.get(i);
        }
        return null;
    }

    public static boolean isActivityAlive(Context context) {
        return isActivityAlive(getActivityByContext(context));
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    /** A context that is not an activity's is alive while it exists; an activity's while that is. */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;
        Activity activity = getActivityByContext(context);
        return activity == null || isActivityAlive(activity);
    }

    public static Activity getActivityByView(View view) {
        return view == null ? null : getActivityByContext(view.getContext());
    }

    /** The activity a context is or wraps, or null. */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
