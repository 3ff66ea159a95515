package com.belrefen.gkapp.ui.exam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrefen.gkapp.base.ActivityStack;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's screens as a user meets them in a test: each opened over the last as the app starts it
 * (the manifest's App builds its view model), the back key, taps on the views shown (by id name or
 * text, dialogs first), and the texts the screen on top shows.
 */
public class Screens {
    public final Application app;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public Screens(Application app) {
        this.app = app;
    }

    /** The page the app asked to open next, once it has asked. */
    public Intent nextPage() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the intent names over the one shown, as the app starts it (the App's graph). */
    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) throws Exception {
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause().stop();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(type, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    /** The screen the app asked to open next, opened. */
    public Activity showNext() throws Exception {
        return show(nextPage());
    }

    /** The screen on top: one that finished closes, and the one under it comes back. */
    public Activity top() {
        while (screens.size() > 1 && screens.get(screens.size() - 1).get().isFinishing()) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
            screens.get(screens.size() - 1).restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screens.get(screens.size() - 1).get();
    }

    /** The user's back key. */
    public Activity back() {
        top().onBackPressed();
        return top();
    }

    /** The user's tap on the shown view (dialogs first) whose id name or text is the given one. */
    public void tap(String name) throws Exception {
        View view = view(name);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's typing into the shown field whose id name is the given one. */
    public void type(String name, String text) throws Exception {
        ((TextView) view(name)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of the screen on top (dialogs first) whose id name or text is the given one. */
    public View view(String name) throws Exception {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), name);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("nothing shown is " + name + " on " + top().getClass().getSimpleName() + ":\n" + texts());
    }

    /** The texts the screen on top shows, its dialogs' included, one a line. */
    public String texts() throws Exception {
        StringBuilder texts = new StringBuilder();
        for (View window : windows()) {
            texts(window, texts);
        }
        return texts.toString();
    }

    /** Waits until the screen on top shows the text. */
    public void awaitText(String text) throws Exception {
        String[] shown = new String[1];
        try {
            waitFor(() -> {
                try {
                    return (shown[0] = texts()).contains(text);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + top().getClass().getSimpleName() + ":\n" + shown[0]);
        }
    }

    /** The screen's window, then the windows opened over it (dialogs). */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> all = new ArrayList<>((List<View>) field.get(global));
        View decor = top().getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
            if (all.get(i).isShown()) {
                windows.add(all.get(i));
            }
        }
        return windows;
    }

    private static View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) {
                    return view;
                }
            } catch (android.content.res.Resources.NotFoundException ignored) {
                // an id made at run time
            }
        }
        if (view instanceof TextView && name.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Closes the screens opened, and any page the app still keeps. */
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        ActivityStack.INSTANCE.finishAll();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
