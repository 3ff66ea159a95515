package com.belrefen.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.order.model.CouponItemDTO;
import com.belrefen.repository.network.order.model.OrderDetailsDTO;
import com.belrefen.repository.network.order.model.OrderItemDTO;
import com.belrefen.repository.network.order.model.OrderPrePayDTO;
import com.belrefen.repository.network.retry.RetrySource;
import com.belrefen.repository.network.service.OrderApiService;
import com.belrefen.repository.network.vip.model.VipCourseDataDTO;
import com.belrefen.repository.network.vip.model.VipDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The VIP centre, orders, payment and coupons through the app's own Retrofit APIs (NetworkModule's
 * RetrySource and OrderApiService) against the back-end stand-in, signed in as a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VipOrderApiTest {
    private static int phones = 0;
    private Backend backend;
    private RetrySource vip;
    private OrderApiService orders;
    private String userId;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        // What NetworkInit.initNetwork does with the registered provider.
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        vip = module.retrySource();
        orders = module.orderApiService();
        LoginApi login = module.loginApi();
        String phone = "1370000" + String.format("%04d", ++phones);
        login.sendMessage(phone, "YOUR_APP_ID").blockingFirst();
        String code = JSON.parseObject(get("stub/sms?phone=" + phone)).getString("result");
        GkResponse<com.belrefen.repository.network.account.model.LoginDTO> user =
                login.loginBySms(phone, code, null, null, "YOUR_APP_ID", "2", "s").blockingFirst();
        userId = user.getResult().getUserId();
        // Where LoginStateManager keeps the token (SpUtil's file, key ACCESS_TOKEN).
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", user.getResult().getToken()).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path).build()).execute().body().string();
    }

    private static <T> T ok(GkResponse<T> response) {
        assertEquals(response.getInfo(), 0.0, response.getStatus(), 0);
        return response.getResult();
    }

    /** The order the purchase screen creates (CourseApi.createOrder's JSON body); its number. */
    private String createOrder(String goodsId, String couponId) throws Exception {
        JSONObject body = new JSONObject();
        body.put("goodsId", goodsId);
        body.put("memberType", "gkVip");
        body.put("couponId", couponId);
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .getString("ACCESS_TOKEN", null);
        Request request = new Request.Builder().url(backend.url() + "gk-course/api/order/createOrder").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body.toJSONString())).build();
        JSONObject reply = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        assertEquals(reply.getString("info"), 0, reply.getIntValue("status"));
        return reply.getJSONObject("result").getString("orderNumber");
    }

    private OrderDetailsDTO details(String orderNumber) {
        return ok(orders.getOrderDetail(orderNumber, userId).blockingFirst());
    }

    @Test
    public void aNewUserSeesTheVipCentreAsANonMemberWithItsGoodsAndSections() {
        VipDTO info = ok(vip.getVipInfo().blockingFirst());
        assertFalse(info.isMember());
        assertEquals(3, info.getPrices().size());
        assertEquals("vg1", info.getPrices().get(0).getGoodsId());
        assertEquals("30.00", info.getPrices().get(0).getTradePrice());
        assertFalse(info.getBooks().getBookList().isEmpty());
        assertEquals(2, info.getVip().getTypeList().size());
        assertTrue(ok(vip.shouldShowVipDialog().blockingFirst()));

        // Paged lists carry the count of all items (GkResponse.total) that the page filters read.
        GkResponse<List<VipCourseDataDTO>> strengthen = vip.getVipCourseList("gkVip", "memberRecording", 1, 10,
                "memberRecordingStrengthen").blockingFirst();
        assertEquals(1, strengthen.getTotal());
        assertEquals("rc2", ok(strengthen).get(0).getCourseId());
        assertEquals(2, ok(vip.getEbookTypes("ebook").blockingFirst()).size());
        assertEquals("逻辑填空", ok(vip.getStrengthenTabs(userId, "gkVip").blockingFirst()).get(0).getPointList().get(0).getPointName());
    }

    @Test
    public void anOrderIsCreatedUnpaidWithItsCouponDiscountAndListedAsSuch() throws Exception {
        String number = createOrder("vg2", "c1");

        GkResponse<List<OrderItemDTO>> unpaid = orders.getOrderList(1, 20, "createNew").blockingFirst();
        assertEquals(1, unpaid.getTotal());
        OrderItemDTO item = ok(unpaid).get(0);
        assertEquals(number, item.getOrderNumber());
        assertEquals("季度会员", item.getOrderDetailInfoList().get(0).getGoodsName());
        assertNotNull(item.getCloseTime());

        OrderDetailsDTO details = details(number);
        assertEquals("createNew", details.getOrderInfo().getOrderStatus());
        assertEquals("78.00", details.getOrderInfo().getTotalAmount());
        assertEquals("10.00", details.getPaymentInfo().getCouponAmount());
        assertEquals("68.00", details.getOrderInfo().getPayAmount());
        assertTrue(details.getPaymentInfo().hasCouponInfo());
        assertTrue(details.getCanPayment() && details.getCanCancel() && !details.getCanDelete());
        // The quarterly goods ship handouts: the order takes an address while unpaid.
        assertTrue(details.getOrderInfo().getGoodsInfo().get(0).isDelivery());
        assertTrue(details.getCanReceiptAddress());
        ok(orders.updateReceiverAddress(userId, number, "北京市东城区一号", "张三", "13812345678").blockingFirst());
        assertEquals("张三", details(number).getUserInfo().getReceiverName());

        // Unpaid: the payment status says so, and the cashier page takes no money.
        OrderPrePayDTO prePay = ok(orders.createPrePay(userId, number, "OrderTrade", "cashierApi", "TEST_URL", "ANDROID").blockingFirst());
        assertTrue(prePay.getPayUrl().startsWith(backend.url()));
        assertFalse(ok(orders.getPaymentStatus(userId, number).blockingFirst()).isPaid());
        assertFalse(ok(vip.getVipInfo().blockingFirst()).isMember());
    }

    @Test
    public void cancellingFreesTheCouponAndOnlyFinishedOrCancelledOrdersCanBeDeleted() throws Exception {
        String number = createOrder("vg3", "c2");
        assertEquals("148.00", details(number).getOrderInfo().getPayAmount());
        // The coupon is taken by the unpaid order: a second order can't use it.
        assertEquals(1, ok(orders.getCoupons(1, 20, 0, "vg3").blockingFirst()).size());

        // A harmless mistake: deleting an order that is still unpaid is refused.
        assertEquals("待支付订单不可删除", orders.deleteOrder(number, userId).blockingFirst().getInfo());

        ok(orders.cancelOrder(number, userId).blockingFirst());
        OrderDetailsDTO cancelled = details(number);
        assertEquals("cancelled", cancelled.getOrderInfo().getOrderStatus());
        assertTrue(cancelled.getCanDelete() && !cancelled.getCanPayment());
        assertEquals(2, ok(orders.getCoupons(1, 20, 0, "vg3").blockingFirst()).size());
        assertEquals("订单不可取消", orders.cancelOrder(number, userId).blockingFirst().getInfo());

        ok(orders.deleteOrder(number, userId).blockingFirst());
        assertEquals(0, orders.getOrderList(1, 20, null).blockingFirst().getTotal());
    }

    @Test
    public void onlyTheTestsOwnPaymentCallMakesAnOrderPaidAndItsUserAMember() throws Exception {
        String number = createOrder("vg1", null);
        assertEquals("30.00", details(number).getOrderInfo().getPayAmount());

        JSONObject paid = JSON.parseObject(get("stub/pay?orderNumber=" + number));
        assertEquals(0, paid.getIntValue("status"));

        assertTrue(ok(orders.getPaymentStatus(userId, number).blockingFirst()).isPaid());
        OrderDetailsDTO details = details(number);
        assertEquals("finished", details.getOrderInfo().getOrderStatus());
        assertEquals("ALIPAY", details.getPaymentInfo().getPaymentMethod());
        assertTrue(details.getCanDelete() && !details.getCanPayment() && !details.getCanCancel());
        VipDTO info = ok(vip.getVipInfo().blockingFirst());
        assertTrue(info.isMember());
        assertNotNull(info.getEndDate());
        assertFalse(ok(vip.shouldShowVipDialog().blockingFirst()));
        // Paid once: it can't be paid again.
        assertEquals("订单不可支付", orders.createPrePay(userId, number, "OrderTrade", "cashierApi", "TEST_URL", "ANDROID")
                .blockingFirst().getInfo());
    }

    @Test
    public void couponsForAGoodsAreThoseThatFitItsPriceAndTheRestAreUsedOrExpired() {
        // 30.00 is under both thresholds (50, 100); the expired one never counts as usable.
        assertEquals(0, ok(orders.getCoupons(1, 20, 0, "vg1").blockingFirst()).size());
        List<CouponItemDTO> forYear = ok(orders.getCoupons(1, 20, 0, "vg3").blockingFirst());
        assertEquals(2, forYear.size());
        assertTrue(forYear.get(0).getButtonStatus());
        List<CouponItemDTO> gone = ok(orders.getCoupons(1, 20, 1, null).blockingFirst());
        assertEquals(1, gone.size());
        assertEquals("c3", gone.get(0).getCouponId());
        // A page past the last one is empty, with the total still told.
        GkResponse<List<CouponItemDTO>> second = orders.getCoupons(2, 20, 0, null).blockingFirst();
        assertEquals(2, second.getTotal());
        assertTrue(second.getResult().isEmpty());
    }
}
