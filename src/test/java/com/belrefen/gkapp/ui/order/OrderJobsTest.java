package com.belrefen.gkapp.ui.order;

import static com.belrefen.gkapp.ui.order.OrderPage.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;
import com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsActivity;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;
import com.belrefen.gkapp.ui.order.list.OrderListContentViewModel;
import com.belrefen.gkapp.ui.order.paying.PayingWebViewActivity;
import com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel;
import com.belrefen.repository.network.order.model.OrderItemData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The order jobs through their view models against the back-end stand-in, as a new user: the
 * order list with cancel and delete, the details and their payment (createPrePay, the stand-in
 * cashier, the payment-status poll), the coupons and the pending order shown in Mine. Purchase
 * stays in force: an order is unpaid until the test's own stub/pay call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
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

    private OrderListContentViewModel list(String status) {
        OrderListContentViewModel vm = new OrderListContentViewModel(page.orders);
        vm.setOrderStatus(status);
        return page.open(vm);
    }

    @Test
    public void theOrderListCancelsAnUnpaidOrderAndDeletesItOnceClosed() throws Exception {
        String number = page.createOrder("vg1", null);
        OrderListContentViewModel unpaid = list("createNew");
        await(() -> unpaid.getAdapter().getData().size() == 1);
        OrderItemData row = unpaid.getAdapter().getData().get(0);
        assertEquals(number, row.getOrderNumber());
        assertEquals("Pending payment", row.getOrderStatus());
        assertEquals("￥30.00", row.getActualPayment());

        unpaid.openDetails(row);
        Intent details = page.nextPage();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(number, details.getStringExtra(OrderDetailsViewModel.ORDER_NUMBER));

        unpaid.onOrderButtonClick(row);
        await(() -> unpaid.getAdapter().getData().isEmpty());
        OrderListContentViewModel all = list(null);
        await(() -> all.getAdapter().getData().size() == 1);
        assertEquals("Cancelled", all.getAdapter().getData().get(0).getOrderStatus());
        all.onOrderButtonClick(all.getAdapter().getData().get(0));
        await(() -> all.getAdapter().getData().isEmpty());
    }

    @Test
    public void anOrderIsPaidThroughTheCashierAndThePollClosesIt() throws Exception {
        String number = page.createOrder("vg3", "c2");
        OrderDetailsViewModel details = page.open(new OrderDetailsViewModel(page.orders), OrderDetailsViewModel.ORDER_NUMBER, number);
        await(() -> details.isShowPayBtn().get());
        assertEquals("Pending payment", details.getOrderStatus().get());
        assertEquals("- ￥50.00", details.getDiscountedPrice().get());
        assertTrue(details.isShowDiscountedPrice().get());

        details.payOrder();
        Intent cashier = page.nextPage();
        assertEquals(PayingWebViewActivity.class.getName(), cashier.getComponent().getClassName());
        String payUrl = cashier.getStringExtra(PayingWebViewViewModel.PAY_URL);
        assertTrue(payUrl, page.get(payUrl.substring(page.backend.url().length())).contains("148.00"));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PayingWebViewViewModel paying = new PayingWebViewViewModel(page.orders);
        page.open(paying, PayingWebViewViewModel.PAY_URL, payUrl, PayingWebViewViewModel.ORDER_NUMBER, number);
        paying.launcher = new Launcher(screen);
        assertEquals(payUrl, paying.getHtmlUrl().get());
        // Unpaid, the cashier stays open through a poll.
        Thread.sleep(3500);
        await(() -> true);
        assertFalse(screen.isFinishing());
        page.get("stub/pay?orderNumber=" + number);
        await(screen::isFinishing);

        OrderDetailsViewModel paid = page.open(new OrderDetailsViewModel(page.orders), OrderDetailsViewModel.ORDER_NUMBER, number);
        await(() -> "Completed".equals(paid.getOrderStatus().get()));
        assertFalse(paid.isShowPayBtn().get());
    }

    @Test
    public void theCouponTabsSplitUsableFromUsedAndExpired() throws Exception {
        page.createOrder("vg3", "c2");
        OrderCouponListViewModel usable = new OrderCouponListViewModel(page.orders);
        page.open(usable);
        await(() -> usable.getCouponAdapter().getData().size() == 1);
        OrderCouponListViewModel invalid = new OrderCouponListViewModel(page.orders);
        invalid.setStatus(OrderCouponListViewModel.INVALID);
        page.open(invalid);
        // c2 is taken by the open order, c3 has expired.
        await(() -> invalid.getCouponAdapter().getData().size() == 2);
        assertTrue(invalid.getGreyBackground().get());
    }

    @Test
    public void minesPendingOrderCardShowsTheUnpaidOrderAndOpensIt() throws Exception {
        PendingOrderViewModel none = page.open(new PendingOrderViewModel(page.orders));
        Thread.sleep(500);
        await(() -> true);
        assertFalse(none.getShowOrderListCard().get());

        String number = page.createOrder("vg2", null);
        PendingOrderViewModel pending = page.open(new PendingOrderViewModel(page.orders));
        await(() -> pending.getShowOrderListCard().get());
        assertEquals("季度会员", pending.getOrderAdapter().getData().get(0).getGoodsName());
        pending.openOrderDetail(number);
        assertEquals(number, page.nextPage().getStringExtra("orderNumber"));
    }
}
