package com.belrefen.gkapp.ui.exam;

import com.belrefen.gkapp.Screens;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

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
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.client.ApiRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What the exam tests share: the back-end stand-in, the app's network set up as NetworkInit does
 * it, a signed-in user kept where LoginStateManager keeps it, view models opened as their page
 * opens them (arguments, launcher, lifecycle, shown), and the app's screens (Screens).
 */
final class ExamTestPage extends Screens {
    final Backend backend;
    final NetworkModule module = new NetworkModule();
    final ApiRepository repository;

    ExamTestPage() throws Exception {
        super(RuntimeEnvironment.getApplication());
        backend = Backend.startForApp();
        // The pages read the application where the app keeps it (App.app: trackers, login state).
        App.Companion.setApp(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        repository = new ApiRepository(module.examApiService());
    }

    /** Signs in by password (the data file's user 13800000001 is u1) and stores the login. */
    void signIn(String phone, String password) {
        storeLogin(module.loginApi().loginByPwd(phone, password, "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult());
    }

    /** A new user signed in by SMS code. */
    void signInNewUser(String phone) throws Exception {
        module.loginApi().sendMessage(phone, "YOUR_APP_ID").blockingFirst();
        Request request = new Request.Builder().url(backend.url() + "stub/sms?phone=" + phone).build();
        String code = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
        storeLogin(module.loginApi().loginBySms(phone, code, null, null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult());
    }

    private void storeLogin(com.belrefen.repository.network.account.model.LoginDTO user) {
        SpUtilHolder.spUtil.clear();
        SpUtilHolder.spUtil.put("LOGIN_STATE", true);
        SpUtilHolder.spUtil.put("ACCESS_TOKEN", user.getToken());
        SpUtilHolder.spUtil.put("USER_ID", user.getUserId());
        SpUtilHolder.spUtil.put("EXAM_ID", "e1");
        // SpUtil keeps the preferences of the run's first application; the token header is read
        // from this test's application (GdNetworkService), so it goes there too.
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", user.getToken()).commit();
    }

    /** Opens the view model as its page does: arguments, launcher, created, resumed and shown. */
    <T extends BaseViewModel> T open(T vm, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        vm.launcher = new Launcher(app);
        vm.setArguments(bundle);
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

    /** A class of another part built by its injected constructor: the app, a launcher, or nothing. */
    <T> T inject(Class<T> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] values = new Object[constructor.getParameterCount()];
        for (int i = 0; i < values.length; i++) {
            Class<?> parameter = constructor.getParameterTypes()[i];
            values[i] = Context.class.isAssignableFrom(parameter) ? app
                    : parameter == Launcher.class ? new Launcher(app) : null;
        }
        constructor.setAccessible(true);
        return type.cast(constructor.newInstance(values));
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** The user's tap on a dialog's confirm button: runs the view model's action behind it. */
    static void confirm(Object vm, String action) throws Exception {
        java.lang.reflect.Method method = vm.getClass().getDeclaredMethod(action);
        method.setAccessible(true);
        method.invoke(vm);
    }

    void close() {
        closeScreens();
        backend.stop();
    }
}
