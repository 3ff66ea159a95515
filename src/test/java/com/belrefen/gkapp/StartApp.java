package com.belrefen.gkapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's runner (./start; surefire leaves it out of `mvn test`): the Application from
 * the manifest, then the manifest's launcher activity (or the screen named by gk.screen: an activity
 * class or a router path, with gk.extras), followed through the activities it starts until none
 * starts any more. While the launcher is not in the build, the first activity of the manifest that
 * is opens instead. The screen it ends on is drawn to gk.out/NAME.png and its visible texts are
 * written to gk.out/screen.txt (which ./start prints). The back-end stand-in runs on a loopback port
 * meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_HOPS = 20;
    private static final Duration STEP = Duration.ofSeconds(1);
    /** Quiet time (no activity started) after which the screen counts as the one the start ends on. */
    private static final int QUIET_STEPS = 6;

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.startForApp();
        // The "device" knows the media it is given: a WAV the back end serves plays for its length.
        com.belrefen.gkapp.ui.login.AccountTestSupport.mediaPlays();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File out = new File(System.getProperty("gk.out", "target/start"));
        out.mkdirs();
        List<String> report = new ArrayList<>();
        report.add("application: " + app.getClass().getName());
        report.add("back end: " + System.getProperty(Backend.URL_PROPERTY));

        Intent intent = firstIntent(app, System.getProperty("gk.screen", ""), report);
        if (intent == null) {
            report.add("screen: none (no activity of the manifest is in the build)");
            write(out, report);
            return;
        }
        for (String extra : System.getProperty("gk.extras", "").split("\\s+")) {
            putExtra(intent, extra);
        }

        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        follow(app, intent, opened, report);
        for (String act : System.getProperty("gk.acts", "").split("\\|")) {
            if (act.trim().isEmpty()) {
                continue;
            }
            report.add("act: " + act.trim());
            try {
                act(top(opened), act.trim(), out, report);
            } catch (IllegalArgumentException e) {
                report.add("act failed: " + e.getMessage());
                break;
            }
            follow(app, nextStarted(app), opened, report);
        }
        Activity activity = top(opened);
        report.add("screen: " + activity.getClass().getName());
        File png = new File(out, activity.getClass().getSimpleName() + ".png");
        draw(activity, png);
        report.add("png: " + png.getAbsolutePath());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            List<String> said = new ArrayList<>();
            // A toast's view is in no window here, so never shown: its texts are read as they are.
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(toast.getView()));
            for (View view = views.poll(); view != null; view = views.poll()) {
                if (view instanceof TextView) {
                    said.add(((TextView) view).getText().toString());
                }
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
            report.add("last toast: " + String.join(" ", said).trim());
        }
        report.add("texts:");
        for (View root : windows(activity)) {
            texts(root, report);
        }
        write(out, report);
    }

    /** Opens the started activity over the one on top, then each one it starts in turn. */
    private static void follow(Application app, Intent intent, List<ActivityController<? extends Activity>> opened,
            List<String> report) throws ClassNotFoundException {
        for (int hop = 0; intent != null && hop < MAX_HOPS; hop++) {
            if (!opened.isEmpty()) {
                top(opened);
                opened.get(opened.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = launch(intent);
            opened.add(controller);
            report.add("opened: " + controller.get().getClass().getName());
            intent = nextStarted(app);
        }
    }

    /** The activity on top: those that finished are destroyed, and the one they return to resumes. */
    private static Activity top(List<ActivityController<? extends Activity>> opened) {
        boolean back = false;
        while (opened.size() > 1 && opened.get(opened.size() - 1).get().isFinishing()) {
            opened.remove(opened.size() - 1).pause().stop().destroy();
            back = true;
        }
        if (back) {
            opened.get(opened.size() - 1).restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return opened.get(opened.size() - 1).get();
    }

    /**
     * One step of a user (./start's +ACT arguments): tap:X (the shown view whose id name or text is X,
     * or its nearest clickable parent), type:X=TEXT (into the field of id X), sms:X=PHONE (types the
     * code the back end last sent to PHONE), back, wait:SECONDS, png:NAME (draws the screen as it is).
     */
    private static void act(Activity activity, String act, File out, List<String> report) throws Exception {
        String kind = act.contains(":") ? act.substring(0, act.indexOf(':')) : act;
        String arg = act.substring(kind.length()).replaceFirst("^:", "");
        String target = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.substring(target.length()).replaceFirst("^=", "");
        switch (kind) {
            case "tap":
                View view = find(activity, target);
                if (view == null) {
                    throw new IllegalArgumentException("nothing shown to tap: " + target);
                }
                // A user scrolls to what they tap.
                view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "sms":
                value = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                        .url(System.getProperty(Backend.URL_PROPERTY) + "stub/sms?phone=" + value).build())
                        .execute().body().string().replaceAll(".*\"result\":\"?(\\d+).*", "$1");
                // fall through: the code is typed
            case "type":
                View field = find(activity, target);
                if (!(field instanceof TextView)) {
                    throw new IllegalArgumentException("no field to type in: " + target);
                }
                ((TextView) field).setText(value);
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                settle(10 * Integer.parseInt(target));
                break;
            case "png":
                File png = new File(out, target + ".png");
                draw(activity, png);
                report.add("png: " + png.getAbsolutePath());
                break;
            default:
                throw new IllegalArgumentException("unknown act: " + act);
        }
        settle(10);
    }

    /** Lets the app's own threads (network, database) answer: tenths of a second, real and on the clock. */
    private static void settle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The activity's window, then the windows opened over it (dialogs, sheets, pop-ups). */
    private static List<View> windows(Activity activity) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> all = new ArrayList<>((List<View>) field.get(global));
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
            if (all.get(i).isShown()) {
                windows.add(all.get(i));
            }
        }
        return windows;
    }

    /** The shown view, topmost window first, whose id name or text is the given one. */
    private static View find(Activity activity, String name) throws Exception {
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = Screens.find(windows.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The named screen; else the manifest's launcher, or, while that is not in the build, the first
     * activity of the manifest that is (those left out are reported).
     */
    private static Intent firstIntent(Application app, String screen, List<String> report) throws Exception {
        PackageManager pm = app.getPackageManager();
        if (screen.startsWith("/")) {
            Class<?> target = com.sankuai.waimai.router.Router.getUriTarget(screen);
            if (target == null) {
                throw new IllegalArgumentException("no activity is registered for the router path " + screen);
            }
            return new Intent(app, target);
        }
        if (!screen.isEmpty()) {
            String name = screen.startsWith(".") ? app.getPackageName() + screen : screen;
            return new Intent(app, Class.forName(name));
        }
        Set<String> names = new LinkedHashSet<>();
        Intent launcher = pm.getLaunchIntentForPackage(app.getPackageName());
        if (launcher != null) {
            names.add(launcher.getComponent().getClassName());
        }
        ActivityInfo[] activities = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (int i = 0; activities != null && i < activities.length; i++) {
            names.add(activities[i].name);
        }
        for (String name : names) {
            try {
                Class.forName(name);
                return new Intent().setComponent(new ComponentName(app, name));
            } catch (ClassNotFoundException e) {
                report.add("not in the build: " + name);
            }
        }
        return null;
    }

    /** key=value (a string), or key:int=, key:long=, key:bool=, key:double= for those types. */
    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        if (eq <= 0) {
            return;
        }
        String key = extra.substring(0, eq);
        String value = extra.substring(eq + 1);
        String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "string";
        key = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
        switch (type) {
            case "int": intent.putExtra(key, Integer.parseInt(value)); break;
            case "long": intent.putExtra(key, Long.parseLong(value)); break;
            case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
            case "double": intent.putExtra(key, Double.parseDouble(value)); break;
            default: intent.putExtra(key, value);
        }
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Runs the main looper (and its clock) until an activity of the app is started, or stays quiet. */
    private static Intent nextStarted(Application app) {
        for (int step = 0; step < QUIET_STEPS; step++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
        return null;
    }

    private static void draw(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        try {
            for (View window : windows(activity)) {
                // A window over the activity's lies where its gravity puts it (Robolectric places none).
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                android.view.Gravity.apply(window == root ? android.view.Gravity.TOP | android.view.Gravity.START : params.gravity,
                        window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()),
                        params.x, params.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void texts(View view, List<String> report) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                report.add("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), report);
            }
        }
    }

    private static void write(File out, List<String> report) throws IOException {
        try (PrintWriter writer = new PrintWriter(new File(out, "screen.txt"), StandardCharsets.UTF_8.name())) {
            report.forEach(writer::println);
        }
    }
}
