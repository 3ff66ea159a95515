package com.belrefen.gkapp.ui.order;

import static com.belrefen.gkapp.ui.order.OrderPage.await;
import static com.belrefen.gkapp.ui.order.OrderPage.shown;
import static com.belrefen.gkapp.ui.order.OrderPage.shows;
import static com.belrefen.gkapp.ui.order.OrderPage.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.order.coupon.OrderCouponActivity;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsActivity;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;
import com.belrefen.gkapp.ui.order.list.OrderListActivity;
import com.belrefen.gkapp.ui.order.paying.PayingWebViewActivity;
import com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order screens as the app opens them (the manifest's App) against the back-end stand-in, as a
 * new user: the order list with cancel and delete, the details and their payment (createPrePay,
 * the stand-in cashier, the payment-status poll), the coupons and the pending order shown in Mine.
 * Purchase stays in force: an order is unpaid until the test's own stub/pay call.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private OrderPage page;

    @Before
    public void setUp() throws Exception {
        page = new OrderPage();
        page.signIn();
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void theOrderListCancelsAnUnpaidOrderAndDeletesItOnceClosed() throws Exception {
        String number = page.createOrder("vg1", null);
        OrderListActivity list = page.screen(OrderListActivity.class, new Intent());
        shown(list, "月度会员");
        shown(list, "￥30.00");
        // VIP goods have no lessons: no course time is shown.
        assertFalse(shows(list, "课时"));

        tap(list, "月度会员");
        Intent details = page.nextPage();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(number, details.getStringExtra(OrderDetailsViewModel.ORDER_NUMBER));

        tap(list, "Cancel order");
        shown(list, "Delete order");
        tap(list, "Delete order");
        await(() -> !shows(list, "月度会员"));
    }

    @Test
    public void anOrderIsPaidThroughTheCashierAndThePollClosesIt() throws Exception {
        String number = page.createOrder("vg3", "c2");
        Intent open = new Intent().putExtra(OrderDetailsViewModel.ORDER_NUMBER, number);
        OrderDetailsActivity details = page.screen(OrderDetailsActivity.class, open);
        shown(details, "年度会员");
        shown(details, "- ￥50.00");
        assertTrue(shows(details, "Pending payment"));
        assertFalse(shows(details, "课时"));

        tap(details, "Pay now");
        PayingWebViewActivity cashier = page.follow(PayingWebViewActivity.class);
        String payUrl = cashier.getIntent().getStringExtra(PayingWebViewViewModel.PAY_URL);
        assertTrue(payUrl, page.get(payUrl.substring(page.backend.url().length())).contains("148.00"));
        // Unpaid, the cashier stays open through a poll.
        Thread.sleep(3500);
        await(() -> true);
        assertFalse(cashier.isFinishing());
        page.get("stub/pay?orderNumber=" + number);
        await(cashier::isFinishing);

        OrderDetailsActivity paid = page.screen(OrderDetailsActivity.class, open);
        shown(paid, "Completed");
        assertFalse(shows(paid, "Pay now"));
    }

    @Test
    public void theCouponTabsSplitUsableFromUsedAndExpired() throws Exception {
        page.createOrder("vg3", "c2");
        OrderCouponActivity coupons = page.screen(OrderCouponActivity.class, new Intent());
        shown(coupons, "会员立减券");
        assertFalse(shows(coupons, "过期券"));
        tap(coupons, "Used or expired");
        // c2 is taken by the open order, c3 has expired.
        shown(coupons, "过期券");
        shown(coupons, "年度会员专享券");
    }

    @Test
    public void minesPendingOrderCardShowsTheUnpaidOrderAndOpensIt() throws Exception {
        String number = page.createOrder("vg2", null);
        MainActivity main = page.screen(MainActivity.class, new Intent());
        main.getBinding().navigationView.getChildAt(3).performClick();
        tap(main, "季度会员");
        Intent details = page.nextPage();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(number, details.getStringExtra("orderNumber"));
    }
}
