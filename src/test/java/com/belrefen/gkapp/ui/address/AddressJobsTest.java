package com.belrefen.gkapp.ui.address;

import static com.belrefen.gkapp.ui.order.OrderPage.await;
import static com.belrefen.gkapp.ui.order.OrderPage.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.order.OrderPage;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;
import com.belrefen.repository.network.memberapi.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The delivery addresses against the back-end stand-in, as a new user: one added (after a phone
 * number the form refuses), listed with its area's name, chosen as an order's receiver
 * (updateReceiverAddress), edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressJobsTest {
    private OrderPage page;
    private UserRepository users;

    @Before
    public void setUp() throws Exception {
        page = new OrderPage();
        page.signIn();
        users = new UserRepository(page.module.memberService());
    }

    @After
    public void tearDown() {
        page.close();
    }

    private AddressViewModel book() throws Exception {
        return page.open(new AddressViewModel(page.module.memberService(), users));
    }

    @Test
    public void anAddressIsAddedListedChosenForAnOrderAndDeleted() throws Exception {
        AddAddressViewModel form = page.open(new AddAddressViewModel(page.app, users));
        assertEquals("Add address", form.getTitle().get());
        form.getName().set("李雷");
        form.getPhone().set("1380000");
        form.getInfo().set("北京市北京市东城区");
        assertFalse(form.getSwitch().get());
        form.getDetail().set("东直门大街1号");
        assertTrue(form.getSwitch().get());
        // A harmless mistake: a phone number too short is refused before anything is sent.
        form.onSaveClick();
        assertEquals("Enter an 11-digit phone number", lastToast());
        AddressViewModel empty = book();
        Thread.sleep(300);
        await(() -> true);
        assertTrue(empty.getAdapter().getData().isEmpty());

        form.getPhone().set("13800001234");
        Activity formScreen = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        form.launcher = new Launcher(formScreen);
        form.onSaveClick();
        // Saved, the form closes and the book is shown anew.
        await(formScreen::isFinishing);
        AddressViewModel book = book();
        await(() -> book.getAdapter().getData().size() == 1);
        AddressItem item = book.getAdapter().getData().get(0);
        assertEquals("李雷", item.getName().get());
        assertEquals("13800001234", item.getPhone().get());
        // The first address becomes the default.
        assertTrue(item.isEnabled().get());

        // Chosen from an order's details: the address goes back as the order's receiver.
        String number = page.createOrder("vg2", null);
        Activity screen = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        book.launcher = new Launcher(screen);
        book.chooseAddress(0);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("李雷", result.getStringExtra(AddressViewModel.RECEIVER_NAME));
        OrderDetailsViewModel details = page.open(new OrderDetailsViewModel(page.orders), OrderDetailsViewModel.ORDER_NUMBER, number);
        await(() -> details.isShowAddress().get());
        details.onActivityResult(0, result);
        await(() -> "李雷".equals(details.getReceiverName().get()));
        OrderDetailsViewModel again = page.open(new OrderDetailsViewModel(page.orders), OrderDetailsViewModel.ORDER_NUMBER, number);
        await(() -> "13800001234".equals(again.getReceiverPhone().get()));
        assertEquals(item.getAddress().get(), again.getReceiverAddress().get());

        book.deleteAddress(0);
        await(() -> book.getAdapter().getData().isEmpty());
    }

    @Test
    public void editingAnAddressShowsItsAreaAndKeepsItsId() throws Exception {
        String id = users.addAddress(null, "110000", "110100", "110101", "东直门大街1号", "13800001234", "100000", "李雷", "1").blockingFirst();
        AddressViewModel book = book();
        await(() -> book.getAdapter().getData().size() == 1);
        assertEquals("北京市北京市东城区东直门大街1号", book.getAdapter().getData().get(0).getAddress().get());
        book.editAddress(0);
        Intent edit = page.nextPage();
        assertEquals(id, edit.getStringExtra(AddAddressViewModel.ADDRESS_ID));

        AddAddressViewModel form = new AddAddressViewModel(page.app, users);
        page.open(form, AddAddressViewModel.ADDRESS_ID, id, AddAddressViewModel.LINK_NAME, "李雷",
                AddAddressViewModel.PHONE, "13800001234", AddAddressViewModel.PROVINCE_CODE, "110000",
                AddAddressViewModel.CITY_CODE, "110100", AddAddressViewModel.AREA_CODE, "110105",
                AddAddressViewModel.ADR, "建国路8号", AddAddressViewModel.IS_DEFAULT, "1");
        assertEquals("Edit address", form.getTitle().get());
        await(() -> "北京市北京市朝阳区".equals(form.getInfo().get()));
        Activity formScreen = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        form.launcher = new Launcher(formScreen);
        form.onSaveClick();
        await(formScreen::isFinishing);
        AddressViewModel edited = book();
        await(() -> edited.getAdapter().getData().size() == 1
                && "北京市北京市朝阳区建国路8号".equals(edited.getAdapter().getData().get(0).getAddress().get()));
    }
}
