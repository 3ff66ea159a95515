package com.belrefen.gkapp.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.retry.VipRepository;
import com.belrefen.repository.network.service.OrderRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the VIP, order and address tests share: the back-end stand-in, the app's network as
 * NetworkInit sets it up, a user signed in as LoginStateManager keeps the login, the part's
 * repositories on NetworkModule's APIs, view models opened as their page opens them, and the
 * screens as the app opens them: what they show, the views a user taps.
 */
public final class OrderPage {
    private static int phones = 0;
    public final Backend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    public final NetworkModule module = new NetworkModule();
    public final OrderRepository orders;
    public final VipRepository vip;
    public String token;
    /** The signed-in user's phone. */
    public String phone;

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public OrderPage() throws Exception {
        backend = Backend.startForApp();
        // The main screen installs the update the stand-in offers through FileProvider, whose static
        // cache keeps the folders of the run's first test while each test has new ones.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        App.Companion.setApp(app);
        // SpUtil keeps the preferences of the run's first Application; the network reads the token
        // from the current one's.
        SharedPreferences prefs = app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        SpUtilHolder.spUtil.setSharedPreferences(prefs);
        SpUtilHolder.spUtil.setEditor(prefs.edit());
        // The page the view models run on (their loading dialogs show on it), and no page of an
        // earlier test under it.
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.finishAll();
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.addActivity(
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        orders = new OrderRepository(module.orderApiService());
        vip = new VipRepository(module.retrySource());
    }

    /** A new user, signed in by SMS code. */
    public void signIn() throws Exception {
        phone = "1371000" + String.format("%04d", ++phones);
        signIn(phone);
    }

    /** The phone's user, signed in by SMS code as the login screen does (LoginStateManager keeps it). */
    public void signIn(String phone) throws Exception {
        module.loginApi().sendMessage(phone, "YOUR_APP_ID").blockingFirst();
        String code = JSON.parseObject(get("stub/sms?phone=" + phone)).getString("result");
        LoginDTO user = module.loginApi().loginBySms(phone, code, null, null, "YOUR_APP_ID", "2", "s").blockingFirst().getResult();
        token = user.getToken();
        SpUtilHolder.spUtil.clear();
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGIN, user);
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token).commit();
    }

    public String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path).build()).execute().body().string();
    }

    /** The order the purchase screen creates (CourseApi.createOrder's JSON body); its number. */
    public String createOrder(String goodsId, String couponId) throws Exception {
        JSONObject body = new JSONObject();
        body.put("goodsId", goodsId);
        body.put("memberType", "gkVip");
        body.put("couponId", couponId);
        Request request = new Request.Builder().url(backend.url() + "gk-course/api/order/createOrder").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body.toJSONString())).build();
        JSONObject reply = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        assertEquals(reply.getString("info"), 0, reply.getIntValue("status"));
        return reply.getJSONObject("result").getString("orderNumber");
    }

    /** Opens the view model as its page does: arguments, launcher, created, resumed and shown. */
    public <T extends BaseViewModel> T open(T vm, Object... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) {
            if (arguments[i + 1] instanceof String) {
                bundle.putString((String) arguments[i], (String) arguments[i + 1]);
            } else {
                bundle.putSerializable((String) arguments[i], (Serializable) arguments[i + 1]);
            }
        }
        vm.launcher = new Launcher(app);
        vm.setArguments(bundle);
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner page = () -> registry[0];
        registry[0] = new LifecycleRegistry(page);
        vm.setLifecycleOwner(registry[0]);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page the app asked to open next, once it has asked. */
    public Intent nextPage() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** The screen as the app opens it (its Hilt graph, its view model), created, started and resumed. */
    public <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(app, type)).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The screen the app asked to open next, opened. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent next = nextPage();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return screen(type, next);
    }

    /**
     * Taps the shown view whose id name or text is the one given, else the first whose text holds
     * it (or its nearest clickable parent).
     */
    public static void tap(Activity screen, String name) throws InterruptedException {
        View[] view = new View[1];
        View decor = screen.getWindow().getDecorView();
        awaitOn(screen, name, () -> (view[0] = find(decor, name, false)) != null || (view[0] = find(decor, name, true)) != null);
        View target = view[0];
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list of the given id name, as a user does, to its row at position. */
    public static void scroll(Activity screen, String list, int position) throws InterruptedException {
        View[] view = new View[1];
        awaitOn(screen, list, () -> (view[0] = find(screen.getWindow().getDecorView(), list, false)) != null);
        ((androidx.recyclerview.widget.RecyclerView) view[0]).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows a text holding the one given; that text view. */
    public static TextView shown(Activity screen, String text) throws InterruptedException {
        View[] view = new View[1];
        awaitOn(screen, text, () -> (view[0] = find(screen.getWindow().getDecorView(), text, true)) != null);
        return (TextView) view[0];
    }

    /** Waits for what the screen should show; else fails naming it and what the screen shows. */
    private static void awaitOn(Activity screen, String wanted, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                List<String> texts = new ArrayList<>();
                texts(screen.getWindow().getDecorView(), texts);
                fail("not shown: " + wanted + " on " + screen.getClass().getSimpleName() + ", which shows " + texts);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Whether the screen shows a text holding the one given. */
    public static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(screen.getWindow().getDecorView(), text, true) != null;
    }

    private static View find(View view, String name, boolean textOnly) {
        if (!view.isShown()) {
            return null;
        }
        if (!textOnly && view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(name)) {
                    return view;
                }
            } catch (android.content.res.Resources.NotFoundException ignored) {
                // an id made at run time
            }
        }
        if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if (textOnly ? text.contains(name) : text.equals(name)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, textOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void close() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.finishAll();
    }
}
