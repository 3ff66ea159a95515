package com.belrefen.gkapp.ui.address;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsActivity;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery addresses on the app's screens (the manifest's App) against the back-end stand-in,
 * as a new user: the book as the user info opens it, one added on the form (after a phone number
 * the form refuses, its area from the picker), listed with its area's name, chosen as an order's
 * receiver from the order's details, edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13710000003");
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** The form's view at the index of its layout (the receiver field and the area row have no id). */
    private android.view.View form(int index) {
        return ((ViewGroup) ((ViewGroup) screens.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void anAddressIsAddedListedChosenForAnOrderEditedAndDeleted() throws Exception {
        screens.show(AddressActivity.class);
        screens.tap("contentView");
        assertEquals(AddAddressActivity.class, screens.showNext().getClass());
        ((EditText) form(6)).setText("李雷");
        screens.type("editText2", "1380000");
        screens.type("editText1", "东直门大街1号");
        assertFalse(screens.view("textView5").isEnabled());
        // The area row opens the picker; its first province, city and district are taken.
        form(3).performClick();
        screens.tap("确定");
        assertEquals("北京市北京市东城区", ((EditText) screens.view("editText3")).getText().toString());
        assertTrue(screens.view("textView5").isEnabled());
        // A harmless mistake: a phone number too short is refused before anything is sent.
        screens.tap("Save");
        assertEquals("Enter an 11-digit phone number", lastToast());
        assertEquals(AddAddressActivity.class, screens.top().getClass());

        screens.type("editText2", "13800001234");
        screens.tap("Save");
        // Saved, the form closes and the book is shown anew; the first address is the default.
        await(() -> screens.top() instanceof AddressActivity);
        screens.awaitText("北京市北京市东城区东直门大街1号");
        assertTrue(screens.texts().contains("李雷"));
        assertTrue(screens.texts().contains("13800001234"));

        // Chosen from an order's details (goods that ship): the address goes back as its receiver.
        String number = support.createOrder("vg2", null);
        Activity details = screens.show(new Intent(support.app, OrderDetailsActivity.class)
                .putExtra(OrderDetailsViewModel.ORDER_NUMBER, number));
        screens.awaitText("季度会员");
        screens.tap("detailText10");
        screens.tap("leftButton");
        Intent choose = screens.nextPage();
        Activity chooser = screens.show(choose);
        screens.awaitText("李雷");
        screens.tap("李雷");
        assertTrue(chooser.isFinishing());
        assertEquals(details, screens.top());
        shadowOf(details).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        screens.show(new Intent(support.app, OrderDetailsActivity.class).putExtra(OrderDetailsViewModel.ORDER_NUMBER, number));
        screens.awaitText("13800001234");
        screens.back();
        screens.back();

        // The pen edits it: the form shows its area, and the new street is kept on the same address.
        screens.tap("iv_edit");
        screens.showNext();
        screens.awaitText("Edit address");
        await(() -> "北京市北京市东城区".equals(((EditText) screens.view("editText3")).getText().toString()));
        screens.type("editText1", "建国路8号");
        screens.tap("Save");
        await(() -> screens.top() instanceof AddressActivity);
        screens.awaitText("北京市北京市东城区建国路8号");
        assertFalse(screens.texts().contains("东直门大街1号"));

        screens.tap("iv_edit");
        screens.showNext();
        screens.awaitText("Edit address");
        screens.tap("Delete");
        await(() -> screens.top() instanceof AddressActivity);
        await(() -> !screens.texts().contains("李雷"));
    }
}
