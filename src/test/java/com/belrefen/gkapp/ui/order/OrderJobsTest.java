package com.belrefen.gkapp.ui.order;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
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
 * The order screens as the app opens them from the Me tab (the manifest's App) against the back-end
 * stand-in, as a new user with an order made as the order screen makes it: the order list with
 * cancel and delete, the details and their payment (createPrePay, the stand-in cashier, the
 * payment-status poll), the coupons and the pending order shown in Me. Purchase stays in force: an
 * order is unpaid until the test's own stub/pay call.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.device();
        support.signIn("13710000002");
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** The Me tab of the main screen, and the entry tapped there opened. */
    private void fromMe(String entry) {
        screens.show(MainActivity.class);
        screens.tap("Me");
        screens.awaitText(entry);
        screens.tap(entry);
        screens.showNext();
    }

    @Test
    public void theOrderListCancelsAnUnpaidOrderAndDeletesItOnceClosed() throws Exception {
        String number = support.createOrder("vg1", null);
        fromMe("My orders");
        assertEquals(OrderListActivity.class, screens.top().getClass());
        screens.awaitText("月度会员");
        screens.awaitText("￥30.00");
        // VIP goods have no lessons: no course time is shown.
        assertFalse(screens.texts().contains("课时"));

        screens.tap("月度会员");
        Intent details = screens.nextPage();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(number, details.getStringExtra(OrderDetailsViewModel.ORDER_NUMBER));

        screens.tap("Cancel order");
        screens.awaitText("Delete order");
        screens.tap("Delete order");
        await(() -> !screens.texts().contains("月度会员"));
    }

    @Test
    public void anOrderIsPaidThroughTheCashierAndThePollClosesIt() throws Exception {
        String number = support.createOrder("vg3", "c2");
        Intent open = new Intent(support.app, OrderDetailsActivity.class).putExtra(OrderDetailsViewModel.ORDER_NUMBER, number);
        screens.show(open);
        screens.awaitText("年度会员");
        screens.awaitText("- ￥50.00");
        assertTrue(screens.texts().contains("Pending payment"));
        assertFalse(screens.texts().contains("课时"));

        screens.tap("Pay now");
        PayingWebViewActivity cashier = (PayingWebViewActivity) screens.showNext();
        String payUrl = cashier.getIntent().getStringExtra(PayingWebViewViewModel.PAY_URL);
        assertTrue(payUrl, support.get(payUrl.substring(support.backend.url().length())).contains("148.00"));
        // Unpaid, the cashier stays open through a poll.
        long until = System.currentTimeMillis() + 3500;
        await(() -> System.currentTimeMillis() > until);
        assertFalse(cashier.isFinishing());
        support.get("stub/pay?orderNumber=" + number);
        await(cashier::isFinishing);

        screens.show(open);
        screens.awaitText("Completed");
        assertFalse(screens.texts().contains("Pay now"));
    }

    @Test
    public void leavingAnUnpaidOrdersDetailsStopsItsCountdown() throws Exception {
        String number = support.createOrder("vg1", null);
        OrderDetailsActivity details = (OrderDetailsActivity) screens.show(new Intent(support.app, OrderDetailsActivity.class)
                .putExtra(OrderDetailsViewModel.ORDER_NUMBER, number));
        screens.awaitText("后自动关闭");
        OrderDetailsViewModel vm = details.getVm();
        screens.closeScreens();
        String left = vm.getOrderDescription().get();
        long until = System.currentTimeMillis() + 2500;
        await(() -> System.currentTimeMillis() > until);
        // The countdown ended with the screen: its text no longer ticks.
        assertEquals(left, vm.getOrderDescription().get());
    }

    @Test
    public void theCouponTabsSplitUsableFromUsedAndExpired() throws Exception {
        support.createOrder("vg3", "c2");
        fromMe("My coupons");
        assertEquals(OrderCouponActivity.class, screens.top().getClass());
        screens.awaitText("会员立减券");
        assertEquals(R.id.titleText, screens.view("会员立减券").getId());
        assertFalse(screens.texts().contains("过期券"));
        screens.tap("Used or expired");
        // c2 is taken by the open order, c3 has expired.
        screens.awaitText("过期券");
        screens.awaitText("年度会员专享券");
    }

    @Test
    public void minesPendingOrderCardShowsTheUnpaidOrderAndOpensIt() throws Exception {
        String number = support.createOrder("vg2", null);
        screens.show(MainActivity.class);
        screens.tap("Me");
        screens.awaitText("季度会员");
        screens.tap("季度会员");
        Intent details = screens.nextPage();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(number, details.getStringExtra("orderNumber"));
    }
}
