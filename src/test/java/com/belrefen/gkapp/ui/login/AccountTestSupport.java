package com.belrefen.gkapp.ui.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the account tests share: the app's network set up against the back-end stand-in (as
 * NetworkInit does), the repositories from NetworkModule, a page lifecycle for a view model, the
 * code the stand-in issued, and the toast shown.
 */
public final class AccountTestSupport {
    public final Backend backend;
    public final Application app;
    public final NetworkModule module = new NetworkModule();
    private final List<AppCompatActivity> pages = new ArrayList<>();

    public AccountTestSupport() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        // SpUtil keeps the preferences of the first Application of the run; the network reads the token
        // from the current one's.
        SharedPreferences prefs = app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        SpUtilHolder.spUtil.setSharedPreferences(prefs);
        SpUtilHolder.spUtil.setEditor(prefs.edit());
        SpUtilHolder.spUtil.clear();
    }

    /** A page on top of the app's activity stack, which the launcher opens pages from. */
    public AppCompatActivity page() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(page);
        pages.add(page);
        return page;
    }

    /** The class of the page the given one opened last, or null. */
    public static String nextStarted(AppCompatActivity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public AccountRepository accounts() {
        return module.accountRepository(module.loginApi());
    }

    public UserRepository users() {
        return module.userRepository(module.memberService());
    }

    /** The view model with its launcher, following a page that is created and shown. */
    public <T extends BaseViewModel> T open(T vm) {
        vm.launcher = new Launcher(app);
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        vm.setLifecycleOwner(page.getLifecycle());
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
    }

    /** Signs in as the app does after a code login: LoginStateManager keeps the user and the token. */
    public void signIn(String phone) throws Exception {
        AccountRepository accounts = accounts();
        accounts.sendSmsCode(phone).blockingFirst();
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGIN,
                accounts.loginWithPhoneCode(phone, issuedCode(phone)).blockingFirst());
    }

    public String issuedCode(String phone) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "stub/sms?phone=" + phone).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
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

    public static String lastToast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    public void stop() {
        for (AppCompatActivity page : pages) {
            ActivityStack.INSTANCE.removeActivity(page);
        }
        backend.stop();
    }

    // Added for the course, VIP, order and live tests.

    /** A GET on the stand-in as the signed-in user: its stub/ paths (the cashier, a test's own payment, what it keeps). */
    public String get(String path) throws Exception {
        String token = app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", "");
        Request request = new Request.Builder().url(backend.url() + path).header("token", token).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** An order of the goods as the order screen makes it (CourseRepository.createOrder); its number. */
    public String createOrder(String goodsId, String couponId) {
        com.belrefen.repository.network.course.model.CreateOrderRequest request =
                new com.belrefen.repository.network.course.model.CreateOrderRequest();
        request.setGoodsId(goodsId);
        request.setCouponId(couponId);
        request.setMemberType("gkVip");
        return new com.belrefen.repository.network.course.api.CourseRepository(module.courseApi())
                .createOrder(request).blockingFirst().getOrderNumber();
    }

    /**
     * The "device" knows the media the stand-in serves, as under ./start: a WAV plays for its length;
     * and it is on Wi-Fi. FileProvider forgets the folders an earlier test of the sandbox had (the
     * main screen's update install looks there).
     */
    public void device() throws ReflectiveOperationException {
        mediaPlays();
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        com.belrefen.gkapp.Screens.forgetFileRoots();
    }

    /** The media player plays a WAV the back end serves for its length. */
    public static void mediaPlays() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try (java.io.InputStream in = new java.net.URL(url(source)).openStream()) {
                byte[] wav = in.readAllBytes();
                int bytesPerSecond = java.nio.ByteBuffer.wrap(wav, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
                return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) ((wav.length - 44) * 1000L / bytesPerSecond), 200);
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** The address a media source was given (Robolectric's DataSource keeps it in a field). */
    private static String url(org.robolectric.shadows.util.DataSource source) throws ReflectiveOperationException {
        java.lang.reflect.Field url = source.getClass().getDeclaredField("dataSource");
        url.setAccessible(true);
        return (String) url.get(source);
    }
}
