package com.belrefen.gkapp.ui.order;

import static org.junit.Assert.assertEquals;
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
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.retry.VipRepository;
import com.belrefen.repository.network.service.OrderRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.function.BooleanSupplier;

/**
 * What the VIP, order and address tests share: the back-end stand-in, the app's network as
 * NetworkInit sets it up, a new user signed in where LoginStateManager keeps the login, the part's
 * repositories on NetworkModule's APIs, and view models opened as their page opens them.
 */
public final class OrderPage {
    private static int phones = 0;
    public final Backend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    public final NetworkModule module = new NetworkModule();
    public final OrderRepository orders;
    public final VipRepository vip;
    public String token;

    public OrderPage() throws Exception {
        backend = Backend.startForApp();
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
        String phone = "1371000" + String.format("%04d", ++phones);
        module.loginApi().sendMessage(phone, "YOUR_APP_ID").blockingFirst();
        String code = JSON.parseObject(get("stub/sms?phone=" + phone)).getString("result");
        LoginDTO user = module.loginApi().loginBySms(phone, code, null, null, "YOUR_APP_ID", "2", "s").blockingFirst().getResult();
        token = user.getToken();
        SpUtilHolder.spUtil.clear();
        SpUtilHolder.spUtil.put("LOGIN_STATE", true);
        SpUtilHolder.spUtil.put("ACCESS_TOKEN", token);
        SpUtilHolder.spUtil.put("USER_ID", user.getUserId());
        SpUtilHolder.spUtil.put("NICK_NAME", user.getUserName());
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

    public void close() {
        backend.stop();
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.finishAll();
    }
}
