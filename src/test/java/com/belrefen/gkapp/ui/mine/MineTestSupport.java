package com.belrefen.gkapp.ui.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the Mine tests share: the manifest's App with the back-end stand-in (AccountTestSupport, which
 * also signs in as the app keeps a login), the screens opened as Android opens what the app starts,
 * and a user's taps on what a screen shows (its window and the dialogs over it) and what it reads.
 */
public final class MineTestSupport {
    public final AccountTestSupport account;
    public final Application app;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** What the app last asked of another app (a picker), which a test may answer. */
    public Intent outside;

    public MineTestSupport() throws Exception {
        // The main screen installs the update the stand-in offers through FileProvider, whose static
        // cache keeps the folders of the run's first test while Robolectric gives each test new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        account = new AccountTestSupport();
        app = account.app;
    }

    /** The main screen, on the Me tab (the fourth item of the bottom bar). */
    public MainActivity mine() {
        MainActivity main = open(new Intent(app, MainActivity.class));
        main.getBinding().navigationView.getChildAt(3).performClick();
        idle();
        return main;
    }

    /** The activity of the intent, created and shown. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view whose id name or text is name (dialogs first); returns the screen it opened, or null. */
    public Activity tap(Activity on, String name) {
        View view = find(on, name);
        assertNotNull("nothing shown to tap: " + name, view);
        return tap(view);
    }

    /** Taps the view, or its nearest clickable parent; returns the screen it opened, or null. */
    public Activity tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return next();
    }

    /** The screen the app started last, opened; an intent for another app is kept in outside. */
    public Activity next() {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
            outside = intent;
            return null;
        }
        return intent == null ? null : open(intent);
    }

    /** Waits for the screen the app starts once its back end answers, and opens it. */
    public Activity awaitNext() throws InterruptedException {
        AccountTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** The shown view (the topmost window first) whose id name or text is name, or null. */
    public View find(Activity on, String name) {
        List<View> windows = windows(on);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString().trim())) {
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

    /** The texts the screen shows, its dialogs' included, one a line. */
    public String texts(Activity on) {
        idle();
        StringBuilder shown = new StringBuilder();
        for (View window : windows(on)) {
            texts(window, shown);
        }
        return shown.toString();
    }

    private static void texts(View view, StringBuilder shown) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            shown.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    /** The activity's window, then the windows opened over it (dialogs). */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity on) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(global));
            View decor = on.getWindow().getDecorView();
            List<View> windows = new ArrayList<>();
            windows.add(decor);
            for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
                windows.add(all.get(i));
            }
            return windows;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (on the app's own threads too) until the screen shows the text. */
    public void awaitText(Activity on, String text) throws InterruptedException {
        AccountTestSupport.await(() -> texts(on).contains(text));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void stop() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = opened.get(i);
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app, or stopped under the one over it
            }
        }
        account.stop();
    }
}
