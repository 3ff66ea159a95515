package com.belrefen.gkapp.ui.vip;

import static com.belrefen.gkapp.ui.order.OrderPage.await;
import static com.belrefen.gkapp.ui.order.OrderPage.lastToast;
import static com.belrefen.gkapp.ui.order.OrderPage.scroll;
import static com.belrefen.gkapp.ui.order.OrderPage.shown;
import static com.belrefen.gkapp.ui.order.OrderPage.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity;
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity;
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity;
import com.belrefen.gkapp.ui.order.OrderPage;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The VIP screens as the app opens them (the manifest's App) against the back-end stand-in, as a
 * new user: the centre and its sections, open VIP (the goods lead to the order screen; only the
 * test's own stub/pay makes the user a member, and a term that has run out ends it), the VIP
 * courses with their IS_VIP gate and player, the course discounts, the e-books and the strengthen
 * training.
 */
@RunWith(RobolectricTestRunner.class)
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

    private static boolean isVip() {
        return SpUtilHolder.spUtil.getSharedPreferences().getBoolean("IS_VIP", false);
    }

    /** The text colour of the tag in front of a VIP course's name. */
    private static int tagColour(TextView title) {
        Spanned text = (Spanned) title.getText();
        return text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    /** The user's order of the goods, paid by the test itself (the payment service's word). */
    private void becomeMember() throws Exception {
        page.get("stub/pay?orderNumber=" + page.createOrder("vg1", null));
    }

    @Test
    public void theCentreShowsANonMemberItsGoodsAndSectionsAndOpensThem() throws Exception {
        VipActivity centre = page.screen(VipActivity.class, new Intent());
        shown(centre, "Not a VIP yet");
        shown(centre, "季度会员");
        shown(centre, "行测常识精讲");
        // The online classes: the intro course's tag in white, the strengthen one's in dark red.
        assertEquals(0xFFFFFFFF, tagColour(shown(centre, "行测入门")));
        assertEquals(0xFF3D1A19, tagColour(shown(centre, "资料分析强化")));
        assertFalse(isVip());
        tap(centre, "validText");
        assertEquals(VipOpenActivity.class.getName(), page.nextPage().getComponent().getClassName());
    }

    @Test
    public void openVipBuysTheChosenGoodsAndOnlyAPaidOrderMakesAMemberUntilItsTermEnds() throws Exception {
        VipOpenActivity open = page.screen(VipOpenActivity.class, new Intent());
        shown(open, "Not a VIP yet");
        // Goods that ship need a receiver: without one the order is refused before it is made.
        tap(open, "季度会员");
        tap(open, "firstText");
        CreateOrderActivity order = page.follow(CreateOrderActivity.class);
        shown(order, "¥78.00");
        tap(order, "Submit order");
        assertEquals("请先填写收货地址", lastToast());

        scroll(open, "goodsList", 2);
        tap(open, "年度会员");
        tap(open, "firstText");
        order = page.follow(CreateOrderActivity.class);
        assertEquals("vg3", order.getIntent().getStringExtra("KEY_GOODS_ID"));
        // The coupon that takes most off is chosen: 198 less 50.
        shown(order, "¥148.00");
        tap(order, "Submit order");
        Intent cashier = page.nextPage();
        assertEquals(Intent.ACTION_VIEW, cashier.getAction());
        String number = Uri.parse(cashier.getDataString()).getQueryParameter("orderNumber");
        String owed = page.get("stub/cashier?orderNumber=" + number);
        assertTrue(owed, owed.contains("148.00"));

        shown(page.screen(VipOpenActivity.class, new Intent()), "Not a VIP yet");
        page.get("stub/pay?orderNumber=" + number);
        VipOpenActivity member = page.screen(VipOpenActivity.class, new Intent());
        shown(member, "到期");
        assertTrue(isVip());

        // The term runs out: the member info (read by the Mine tab), the login and the centre all
        // tell a non-member.
        page.get("stub/vipTermEnd?phone=" + page.phone);
        MainActivity main = page.screen(MainActivity.class, new Intent());
        main.getBinding().navigationView.getChildAt(3).performClick();
        await(() -> !isVip());
        page.signIn(page.phone);
        assertFalse(isVip());
        shown(page.screen(VipActivity.class, new Intent()), "Not a VIP yet");
        assertFalse(isVip());
    }

    @Test
    public void aVipCourseOpensItsDetailsForANonMemberAndPlaysForAMember() throws Exception {
        VipActivity centre = page.screen(VipActivity.class, new Intent());
        shown(centre, "Not a VIP yet");
        tap(centre, "crownIcon");
        VipCourseActivity courses = page.follow(VipCourseActivity.class);
        tap(courses, "行测入门");
        Intent details = page.nextPage();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("KEY_VIP_WATCH_COURSE", false));

        becomeMember();
        ConnectivityManager network = (ConnectivityManager) page.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page.backend.url() + "stub/media/rl11.wav"),
                new ShadowMediaPlayer.MediaInfo(60_000, 200));
        centre = page.screen(VipActivity.class, new Intent());
        shown(centre, "到期");
        tap(centre, "crownIcon");
        courses = page.follow(VipCourseActivity.class);
        tap(courses, "行测入门");
        PlayCourseActivity player = page.follow(PlayCourseActivity.class);
        assertEquals("rc1", player.getIntent().getStringExtra("COURSE_ID"));
        // The first lesson plays; the next one is named by its title.
        shown(player, "第2讲 解题方法");
        // The player's clock runs on as it plays.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.getBinding().videoView.isPlaying();
        });
        assertEquals("rl11", player.getVm().getLesson().getLessonId());

        // Once the term has run out the lesson is refused, and the player says why.
        page.get("stub/vipTermEnd?phone=" + page.phone);
        PlayCourseActivity refused = page.screen(PlayCourseActivity.class, new Intent().putExtra("COURSE_ID", "rc1"));
        shown(refused, "请先报名或购买课程");
        assertFalse(refused.getBinding().videoView.isPlaying());
    }

    @Test
    public void theDiscountsEbooksAndStrengthenSectionsList() throws Exception {
        shown(page.screen(CourseDiscountActivity.class, new Intent()), "面试系统班");
        EbookActivity ebooks = page.screen(EbookActivity.class, new Intent());
        // A non-member's book leads to open VIP.
        tap(ebooks, "行测常识精讲");
        assertEquals(VipOpenActivity.class.getName(), page.nextPage().getComponent().getClassName());
        shown(page.screen(VipStrengthenActivity.class, new Intent()), "逻辑填空");
    }
}
