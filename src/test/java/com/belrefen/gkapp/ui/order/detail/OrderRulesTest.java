package com.belrefen.gkapp.ui.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrefen.repository.network.order.model.PaymentInfo;

import io.reactivex.functions.Function;

import org.junit.Test;

/** The order details' rules: the unpaid order's countdown text and the payment section. */
public class OrderRulesTest {

    @Test
    public void theCountdownShowsTheTimeLeftAtEachTick() throws Exception {
        // An order closing in 600 s: tick 0 shows all of it, the last tick (599) one second.
        Function<Long, String> tenMinutes = OrderCountdownKt.countdownMapper(600);
        assertEquals("00:10:00", tenMinutes.apply(0L));
        assertEquals("00:00:01", tenMinutes.apply(599L));
        assertEquals("01:01:01", OrderCountdownKt.countdownMapper(3661).apply(0L));
        // A tick past the end never shows a negative time.
        assertEquals("00:00:00", tenMinutes.apply(700L));
    }

    @Test
    public void theDiscountRowShowsOnlyForACouponThatTookSomethingOff() {
        PaymentInfo payment = new PaymentInfo();
        assertFalse(payment.hasCouponInfo());
        payment.setCouponAmount("0.00");
        assertFalse(payment.hasCouponInfo());
        payment.setCouponAmount("10.00");
        assertTrue(payment.hasCouponInfo());
        assertEquals("支付宝", PaymentInfo.getPayMethod("ALIPAY"));
        assertEquals("微信支付", PaymentInfo.getPayMethod("WECHAT"));
        assertEquals("", PaymentInfo.getPayMethod(null));
    }
}
