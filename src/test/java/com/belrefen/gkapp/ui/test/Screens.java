package com.belrefen.gkapp.ui.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A user's hands on the app's screens in the practice and past-paper tests: a screen opened with
 * its extras, what it shows (texts, ids, colours), taps and long taps, the dialog on top and the
 * screen it starts next.
 */
public final class Screens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** The activity opened with string extras (key, value, ...), as the app's launcher opens it. */
    public static <T extends Activity> T show(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return show(screen, intent);
    }

    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, as they leave things behind that later tests would meet. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        OPENED.clear();
    }

    /** The shown view, topmost window first (dialogs over the screen), whose id name or text is name. */
    public static View find(Activity screen, String name) {
        List<View> windows = windows(screen);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) {
                    return view;
                }
            } catch (android.content.res.Resources.NotFoundException madeAtRunTime) {
                // no name to match
            }
        }
        if (view instanceof TextView && name.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shown(Activity screen, String name) {
        return find(screen, name) != null;
    }

    /** Taps the shown view named so (or its nearest clickable parent), as a finger does. */
    public static void tap(Activity screen, String name) {
        clickable(screen, name).performClick();
        idle();
    }

    /** Holds a finger on the shown view named so (or its nearest clickable parent). */
    public static void longTap(Activity screen, String name) {
        clickable(screen, name).performLongClick();
        idle();
    }

    private static View clickable(Activity screen, String name) {
        View view = find(screen, name);
        assertNotNull("nothing shown to tap: " + name, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The fill colour of a view's shape background. */
    public static int fill(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** The dialog the screen shows last. */
    public static DialogFragment lastDialog(FragmentActivity screen) {
        screen.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    /** The next screen the app starts. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's window, then the windows opened over it (dialogs, sheets, pickers). */
    @SuppressWarnings("unchecked")
    public static List<View> windows(Activity screen) {
        List<View> windows = new ArrayList<>();
        View decor = screen.getWindow().getDecorView();
        windows.add(decor);
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(global));
            for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
                windows.add(all.get(i));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return windows;
    }
}
