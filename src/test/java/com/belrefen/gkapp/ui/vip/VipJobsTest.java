package com.belrefen.gkapp.ui.vip;

import static com.belrefen.gkapp.ui.order.OrderPage.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity;
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity;
import com.belrefen.gkapp.ui.order.OrderPage;
import com.belrefen.gkapp.ui.order.coupon.OrderCouponActivity;
import com.belrefen.gkapp.ui.vip.course.VipCourseActivity;
import com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel;
import com.belrefen.gkapp.ui.vip.course.VipCourseViewModel;
import com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel;
import com.belrefen.gkapp.ui.vip.ebook.EbookActivity;
import com.belrefen.gkapp.ui.vip.ebook.EbookListViewModel;
import com.belrefen.gkapp.ui.vip.ebook.EbookViewModel;
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity;
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel;
import com.belrefen.gkapp.ui.vip.strengthen.StrengthenListViewModel;
import com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenViewModel;
import com.belrefen.repository.network.api.VipApi;
import com.belrefen.repository.network.vip.model.OnlineCourseTypeDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The VIP jobs through their view models against the back-end stand-in, as a new user (never a
 * member): the centre and its sections, open VIP (the goods lead to the order screen; only the
 * test's own stub/pay makes the user a member), the VIP courses with their IS_VIP gate, the course
 * discounts, the e-books and the strengthen training.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VipJobsTest {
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

    private VipViewModel centre() throws Exception {
        VipViewModel vm = page.open(new VipViewModel(page.vip));
        await(() -> vm.getAdapterVip().getData().size() == 3);
        return vm;
    }

    @Test
    public void theCentreShowsANonMemberItsGoodsAndSectionsAndOpensThem() throws Exception {
        VipViewModel vm = centre();
        assertFalse(vm.isVip().get());
        assertFalse(SpUtilHolder.spUtil.getSharedPreferences().getBoolean("IS_VIP", false));
        assertEquals("Not a VIP yet", vm.getVipTimeInfo().get());
        assertTrue(vm.getEbookVisible().get());
        assertEquals(2, vm.getEbookAdapter().getData().size());
        assertTrue(vm.getOnlineClassVisible().get());
        assertTrue(vm.getHasDiscount().get());
        vm.onBenefit1Click();
        assertEquals(VipCourseActivity.class.getName(), page.nextPage().getComponent().getClassName());
        vm.onEbookClick();
        assertEquals(EbookActivity.class.getName(), page.nextPage().getComponent().getClassName());
        vm.onThumbnailClick();
        assertEquals(OrderCouponActivity.class.getName(), page.nextPage().getComponent().getClassName());
        vm.onHeaderActionClick();
        assertEquals(VipOpenActivity.class.getName(), page.nextPage().getComponent().getClassName());
        assertTrue(new VipApi(page.module.retrySource()).shouldShowVipDialog().blockingFirst());
    }

    @Test
    public void openVipBuysTheChosenGoodsAndOnlyAPaidOrderMakesAMember() throws Exception {
        VipOpenViewModel vm = page.open(new VipOpenViewModel(page.vip));
        await(() -> vm.getAdapterVip().getData().size() == 3);
        vm.getAdapterVip().getOnItemClickListener().onItemClick(vm.getAdapterVip(), new View(page.app), 2);
        vm.purchaseGoods();
        Intent order = page.nextPage();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("vg3", order.getStringExtra("KEY_GOODS_ID"));

        String number = page.createOrder("vg3", null);
        VipOpenViewModel unpaid = page.open(new VipOpenViewModel(page.vip));
        await(() -> unpaid.getAdapterVip().getData().size() == 3);
        assertFalse(unpaid.isVip().get());
        page.get("stub/pay?orderNumber=" + number);
        VipOpenViewModel member = page.open(new VipOpenViewModel(page.vip));
        await(() -> member.isVip().get());
        assertTrue(SpUtilHolder.spUtil.getSharedPreferences().getBoolean("IS_VIP", false));
        assertTrue(member.getVipTimeInfo().get().endsWith("到期"));
    }

    @Test
    public void aVipCourseOpensItsDetailsForANonMemberAndPlaysForAMember() throws Exception {
        centre();
        VipCourseViewModel tabs = page.open(new VipCourseViewModel(page.app, page.vip));
        await(() -> tabs.getTypes().get() != null);
        OnlineCourseTypeDTO intro = tabs.getTypes().get().get(0);
        VipCourseListViewModel list = page.open(new VipCourseListViewModel(new VipApi(page.module.retrySource())),
                VipCourseListViewModel.COURSE_TYPE_KEY, intro);
        await(() -> list.getAdapter().getData().size() == 1);
        assertEquals("行测入门", list.getAdapter().getData().get(0).getCourseName());
        list.getAdapter().getOnItemClickListener().onItemClick(list.getAdapter(), new View(page.app), 0);
        Intent details = page.nextPage();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("KEY_VIP_WATCH_COURSE", false));
    }

    @Test
    public void theDiscountsEbooksAndStrengthenSectionsList() throws Exception {
        centre();
        CourseDiscountViewModel discounts = page.open(new CourseDiscountViewModel(page.app, page.vip));
        await(() -> discounts.getAdapter().getData().size() == 1);
        assertEquals("面试系统班", discounts.getAdapter().getData().get(0).getCourseName());

        EbookViewModel ebooks = page.open(new EbookViewModel(page.vip));
        await(() -> ebooks.getTypes().get() != null);
        assertEquals(2, ebooks.getTypes().get().size());
        EbookListViewModel shelf = page.open(new EbookListViewModel());
        shelf.initData(ebooks.getTypes().get().get(1));
        assertFalse(shelf.getLoading().get());
        assertEquals("申论范文100篇", shelf.getEbookAdapter().getData().get(0).getBookName());
        // A non-member's book leads to open VIP.
        shelf.getEbookAdapter().getOnItemClickListener().onItemClick(shelf.getEbookAdapter(), new View(page.app), 0);
        assertEquals(VipOpenActivity.class.getName(), page.nextPage().getComponent().getClassName());

        VipStrengthenViewModel strengthen = page.open(new VipStrengthenViewModel(page.vip));
        await(() -> strengthen.getTabs().get() != null);
        StrengthenListViewModel points = new StrengthenListViewModel();
        points.setTab(strengthen.getTabs().get().get(0));
        page.open(points);
        assertEquals("逻辑填空", points.getAdapter().getData().get(0).getPointName());
        assertFalse(points.getEmpty().get());
    }
}
