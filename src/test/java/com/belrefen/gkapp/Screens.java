package com.belrefen.gkapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrefen.gkapp.base.ActivityStack;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's screens as a user meets them in a test (the tests' one harness for screens): each
 * opened over the last as the app starts it (the manifest's App builds its view model), the back
 * key, taps, long taps and typing on the views shown (by id name or text, dialogs first), and the
 * texts the screen on top shows. An intent for another app (album, browser, share) is kept in
 * outside.
 */
public class Screens {
    public final Application app;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The last intent the app sent to another app. */
    public Intent outside;

    public Screens(Application app) {
        this.app = app;
    }

    /** The page the app asked to open next, once it has asked. */
    public Intent nextPage() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen the app started last, opened over the one on top; null if it started none of its own. */
    public Activity next() {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
            outside = intent;
            return null;
        }
        return intent == null ? null : show(intent);
    }

    /** The screen opened with string extras (key, value, ...), as the app's launcher opens it. */
    public <T extends Activity> T show(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return screen.cast(show(intent));
    }

    /** Opens the screen the intent names over the one shown, as the app starts it (the App's graph). */
    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) {
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        screens.add(Robolectric.buildActivity(type, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    /** The screen the app asked to open next, opened. */
    public Activity showNext() {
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
    public void tap(String name) {
        clickable(view(name)).performClick();
        idle();
    }

    /** The user's finger held on the shown view (dialogs first) whose id name or text is the given one. */
    public void longTap(String name) {
        clickable(view(name)).performLongClick();
        idle();
    }

    private static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The user's typing into the shown field whose id name is the given one. */
    public void type(String name, String text) {
        ((TextView) view(name)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of the screen on top (dialogs first) whose id name or text is the given one. */
    public View view(String name) {
        View found = find(name);
        if (found == null) {
            throw new AssertionError("nothing shown is " + name + " on " + top().getClass().getSimpleName() + ":\n" + texts());
        }
        return found;
    }

    /** The shown view of the screen on top (dialogs first) whose id name or text is the given one, or null. */
    public View find(String name) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public boolean shown(String name) {
        return find(name) != null;
    }

    /** The texts the screen on top shows, its dialogs' included, one a line. */
    public String texts() {
        idle();
        StringBuilder texts = new StringBuilder();
        for (View window : windows()) {
            texts(window, texts);
        }
        return texts.toString();
    }

    /** Waits until the screen on top shows the text. */
    public void awaitText(String text) {
        String[] shown = new String[1];
        try {
            await(() -> (shown[0] = texts()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + top().getClass().getSimpleName() + ":\n" + shown[0]);
        }
    }

    /** The screen's window, then the windows opened over it (dialogs). */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> all;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            all = new ArrayList<>((List<View>) field.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    static View find(View view, String name) {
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

    /** The dialog the screen on top shows last. */
    public DialogFragment lastDialog() {
        FragmentActivity screen = (FragmentActivity) top();
        screen.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    /** The fill colour of a view's shape background. */
    public static int fill(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** Waits, letting the app's own threads (network, database) answer, until done. */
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The account, start and Mine tests' additions.

    /** The main screen as the app opens it, over the screen on top. */
    public com.belrefen.gkapp.ui.MainActivity showMain() {
        forgetFileRoots();
        return (com.belrefen.gkapp.ui.MainActivity) show(new Intent(app, com.belrefen.gkapp.ui.MainActivity.class));
    }

    /**
     * FileProvider keeps each authority's folders for the process while Robolectric gives each test
     * new ones: the main screen's update install would look in an earlier test's.
     */
    public static void forgetFileRoots() {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Added for the course, VIP, order and live tests.

    /** Waits until the screen on top shows a text holding the given one; that text's view. */
    public TextView holding(String part) {
        TextView[] view = new TextView[1];
        await(() -> (view[0] = holding(windows(), part)) != null);
        return view[0];
    }

    private static TextView holding(List<View> windows, String part) {
        List<View> views = new ArrayList<>(windows);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
                return (TextView) view;
            }
            for (int j = 0; view.isShown() && view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return null;
    }

    /** The user's tap on the shown text that holds the given one, once it shows. */
    public void tapHolding(String part) {
        clickable(holding(part)).performClick();
        idle();
    }

    /** The user scrolls the shown list whose id name is the given one to its row at the position. */
    public void scroll(String list, int position) {
        ((androidx.recyclerview.widget.RecyclerView) view(list)).scrollToPosition(position);
        idle();
    }

    // The downloads, web, push and debug tests' additions.

    /** The first start as a user makes it: the launcher (the splash), Agree, then on (past the advert) to the main screen. */
    public Activity firstStart() {
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        tap("titleText");
        Activity next = showNext();
        return next instanceof com.belrefen.gkapp.ui.advert.AdvertisementActivity ? showNext() : next;
    }
}
