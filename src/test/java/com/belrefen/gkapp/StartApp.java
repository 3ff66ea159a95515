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

        Activity activity = null;
        for (int hop = 0; intent != null && hop < MAX_HOPS; hop++) {
            activity = launch(intent);
            report.add("opened: " + activity.getClass().getName());
            intent = nextStarted(app);
        }
        report.add("screen: " + activity.getClass().getName());
        File png = new File(out, activity.getClass().getSimpleName() + ".png");
        draw(activity, png);
        report.add("png: " + png.getAbsolutePath());
        report.add("texts:");
        texts(activity.getWindow().getDecorView(), report);
        write(out, report);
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

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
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
        root.draw(new Canvas(bitmap));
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
