/*
 * Checks how OrderListContentViewModel.toItem turns an OrderItemDTO into the data for one row of
 * the order list, without showing a screen. The view model is built on an OrderRepository over
 * NetworkModule's order service, and the test calls toItem directly with hand-built orders. An
 * unpaid, a cancelled and a waitDelivered order are each checked.
 */
package com.belrefen.gkapp.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.network.di.NetworkModule;

import com.belrefen.gkapp.ui.order.list.OrderListContentViewModel;
import com.belrefen.repository.network.order.model.OrderItemDTO;
import com.belrefen.repository.network.order.model.OrderItemData;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;
import com.belrefen.repository.network.service.OrderRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order row's rules (under the manifest's App): its status text, the one button each status
 * offers, the discount shown, the course time only for goods with lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRowRulesTest {

    /**
     * Only the status and the coupon change between orders: the total of 198.00, less a 50.00
     * coupon, gives the pay amount of 148.00.
     */
    private static OrderItemDTO order(String status, String coupon) {
        OrderItemDTO order = new OrderItemDTO();
        order.setOrderNumber("GK1");
        order.setOrderStatus(status);
        order.setTotalAmount("198.00");
        order.setCouponAmount(coupon);
        order.setPayAmount("148.00");
        return order;
    }

    @Test
    public void anUnpaidOrderCanBeCancelledAndAnyOtherDeleted() {
        OrderListContentViewModel vm = new OrderListContentViewModel(new OrderRepository(new NetworkModule().orderApiService()));
        // createNew is the unpaid status. The row gets a START button reading Cancel order, and
        // the discount shows as "- ￥" followed by the coupon amount.
        OrderItemData unpaid = vm.toItem(order("createNew", "50.00"));
        assertEquals("Pending payment", unpaid.getOrderStatus());
        assertEquals(ItemScheduleBtnType.START, unpaid.getType());
        assertEquals("Cancel order", unpaid.getBtnOrderText());
        assertTrue(unpaid.isShowDiscount());
        assertEquals("- ￥50.00", unpaid.getDiscount());
        assertFalse(unpaid.isShowCancel());
        // The order sets no course time, so the row hides it and leaves its value null.
        assertFalse(unpaid.isShowTotalCourseTime());
        assertEquals(null, unpaid.getTotalCourseTime());

        // A coupon of 0.00 counts as no discount, so the discount row is hidden.
        OrderItemData cancelled = vm.toItem(order("cancelled", "0.00"));
        assertEquals("Cancelled", cancelled.getOrderStatus());
        assertEquals(ItemScheduleBtnType.NOT_ENABLE, cancelled.getType());
        assertEquals("Delete order", cancelled.getBtnOrderText());
        assertFalse(cancelled.isShowDiscount());
        // A null coupon amount is accepted; waitDelivered is shown as Completed.
        assertEquals("Completed", vm.toItem(order("waitDelivered", null)).getOrderStatus());
    }
}
