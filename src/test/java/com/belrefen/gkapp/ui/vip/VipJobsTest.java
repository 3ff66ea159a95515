package com.belrefen.gkapp.ui.vip;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity;
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity;
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.vip.course.VipCourseActivity;
import com.belrefen.gkapp.ui.vip.discount.CourseDiscountActivity;
import com.belrefen.gkapp.ui.vip.ebook.EbookActivity;
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity;
import com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP screens as the app opens them (the manifest's App) against the back-end stand-in, as a
 * new user: the centre from the Me tab and its sections, open VIP (the goods lead to the order
 * screen and its cashier; only the test's own stub/pay makes the user a member, and a term that has
 * run out ends it), the VIP courses with their IS_VIP gate and player, the course discounts, the
 * e-books and the strengthen training.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    private static final String PHONE = "13710000001";
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.device();
        support.signIn(PHONE);
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    private static boolean isVip() {
        return SpUtilHolder.spUtil.getSharedPreferences().getBoolean("IS_VIP", false);
    }

    /** The text colour of the tag in front of a VIP course's name. */
    private static int tagColour(TextView title) {
        Spanned text = (Spanned) title.getText();
        return text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    /** The centre as the Me tab's "Become a VIP now" opens it. */
    private void centre(String shown) {
        screens.show(MainActivity.class);
        screens.tap("Me");
        screens.awaitText("Become a VIP now");
        screens.tap("Become a VIP now");
        assertEquals(VipActivity.class, screens.showNext().getClass());
        screens.awaitText(shown);
    }

    @Test
    public void theCentreShowsANonMemberItsGoodsAndSectionsAndOpensThem() throws Exception {
        centre("Not a VIP yet");
        screens.awaitText("季度会员");
        screens.awaitText("行测常识精讲");
        // The online classes: the intro course's tag in white, the strengthen one's in dark red.
        assertEquals(0xFFFFFFFF, tagColour(screens.holding("行测入门")));
        assertEquals(0xFF3D1A19, tagColour(screens.holding("资料分析强化")));
        assertFalse(isVip());
        screens.tap("validText");
        assertEquals(VipOpenActivity.class, screens.showNext().getClass());
    }

    @Test
    public void openVipBuysTheChosenGoodsAndOnlyAPaidOrderMakesAMemberUntilItsTermEnds() throws Exception {
        screens.show(VipOpenActivity.class);
        screens.awaitText("Not a VIP yet");
        // A mistake the order screen checks: goods that ship need a receiver, so without one the
        // order is refused before it is made.
        screens.awaitText("季度会员");
        screens.tap("季度会员");
        screens.tap("firstText");
        assertEquals(CreateOrderActivity.class, screens.showNext().getClass());
        screens.awaitText("¥78.00");
        screens.tap("Submit order");
        assertEquals("请先填写收货地址", lastToast());
        screens.back();

        screens.scroll("goodsList", 2);
        screens.tap("年度会员");
        screens.tap("firstText");
        assertEquals("vg3", screens.showNext().getIntent().getStringExtra("KEY_GOODS_ID"));
        // The coupon that takes most off is chosen: 198 less 50.
        screens.awaitText("¥148.00");
        screens.tap("Submit order");
        Intent cashier = screens.nextPage();
        assertEquals(Intent.ACTION_VIEW, cashier.getAction());
        String number = Uri.parse(cashier.getDataString()).getQueryParameter("orderNumber");
        String owed = support.get("stub/cashier?orderNumber=" + number);
        assertTrue(owed, owed.contains("148.00"));

        screens.show(VipOpenActivity.class);
        screens.awaitText("Not a VIP yet");
        support.get("stub/pay?orderNumber=" + number);
        screens.show(VipOpenActivity.class);
        screens.holding("到期");
        assertTrue(isVip());

        // The term runs out: the member info (read by the Me tab), the login and the centre all
        // tell a non-member.
        support.get("stub/vipTermEnd?phone=" + PHONE);
        screens.show(MainActivity.class);
        screens.tap("Me");
        await(() -> !isVip());
        support.signIn(PHONE);
        assertFalse(isVip());
        screens.show(VipActivity.class);
        screens.awaitText("Not a VIP yet");
        assertFalse(isVip());
    }

    @Test
    public void aVipCourseOpensItsDetailsForANonMemberAndPlaysForAMember() throws Exception {
        centre("Not a VIP yet");
        screens.tap("crownIcon");
        assertEquals(VipCourseActivity.class, screens.showNext().getClass());
        // The advanced tab's courses are tagged as the centre tags them.
        screens.tap("强化课");
        TextView advanced = screens.holding("资料分析强化");
        assertTrue(advanced.getText().toString(), advanced.getText().toString().contains("Advanced"));
        assertEquals(0xFF3D1A19, tagColour(advanced));
        screens.tap("入门课");
        // A non-member's VIP course has no price, and its button leads to open VIP.
        screens.tapHolding("行测入门");
        assertEquals(CourseDetailsActivity.class, screens.showNext().getClass());
        screens.awaitText("Enrol now");
        assertFalse(screens.texts(), screens.texts().contains("null"));
        screens.tap("Enrol now");
        assertEquals(VipOpenActivity.class.getName(), screens.nextPage().getComponent().getClassName());

        support.get("stub/pay?orderNumber=" + support.createOrder("vg1", null));
        screens.show(VipActivity.class);
        screens.holding("到期");
        screens.tap("crownIcon");
        screens.showNext();
        screens.tapHolding("行测入门");
        PlayCourseActivity player = (PlayCourseActivity) screens.showNext();
        assertEquals("rc1", player.getIntent().getStringExtra("COURSE_ID"));
        // The first lesson plays; the next one is named by its title.
        screens.awaitText("第2讲 解题方法");
        // The player's clock runs on as it plays.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.getBinding().videoView.isPlaying();
        });
        assertEquals("rl11", player.getVm().getLesson().getLessonId());

        // Once the term has run out the lesson is refused, and the player says why.
        support.get("stub/vipTermEnd?phone=" + PHONE);
        PlayCourseActivity refused = (PlayCourseActivity) screens.show(new Intent(support.app, PlayCourseActivity.class)
                .putExtra("COURSE_ID", "rc1"));
        screens.awaitText("请先报名或购买课程");
        assertFalse(refused.getBinding().videoView.isPlaying());
    }

    @Test
    public void theDiscountsEbooksAndStrengthenSectionsList() throws Exception {
        screens.show(CourseDiscountActivity.class);
        screens.awaitText("面试系统班");
        screens.show(EbookActivity.class);
        // A non-member's book leads to open VIP.
        screens.awaitText("行测常识精讲");
        screens.tap("行测常识精讲");
        assertEquals(VipOpenActivity.class.getName(), screens.nextPage().getComponent().getClassName());
        screens.show(VipStrengthenActivity.class);
        screens.awaitText("逻辑填空");
    }

    @Test
    public void anEbookTabKeepsItsBooksWhenTheScreenIsRecreated() throws Exception {
        screens.show(EbookActivity.class);
        screens.awaitText("行测常识精讲");
        // Turning the device: the system makes the tab's fragment again by itself.
        screens.top().recreate();
        screens.awaitText("行测常识精讲");
    }

    @Test
    public void aStrengthenTabKeepsItsPointsWhenTheScreenIsRecreated() throws Exception {
        screens.show(VipStrengthenActivity.class);
        screens.awaitText("逻辑填空");
        // Turning the device: the system makes the tab's fragment again by itself.
        screens.top().recreate();
        screens.awaitText("逻辑填空");
    }
}
