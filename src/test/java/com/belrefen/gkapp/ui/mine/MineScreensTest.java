package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.databinding.*;
import com.belrefen.gkapp.dialog.CustomDialogModel;
import com.belrefen.gkapp.dialog.MultipleOptionsViewModel;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackActivity;
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivity;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchActivity;
import com.belrefen.gkapp.ui.mine.invite.InviteShareActivity;
import com.belrefen.gkapp.ui.mine.invite.InvitedListViewModel;
import com.belrefen.gkapp.ui.mine.score.ScoreDetailActivity;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterActivity;
import com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeActivity;
import com.belrefen.gkapp.ui.order.list.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest's App with the Dagger graph, signed in as the data file's u1: the Mine tab in the
 * main screen, and the Mine screens and dialogs inflating their concrete bindings, which hold the
 * view model under the name their parent binding reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private AccountTestSupport support;

    @Before
    public void setUp() throws Exception {
        // The main screen installs the update the stand-in offers through FileProvider, whose static
        // cache keeps the folders of the run's first test while Robolectric gives each test new ones.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        support = new AccountTestSupport();
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private BaseActivity<?, ?> open(Class<? extends BaseActivity<?, ?>> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(support.app, screen)).setup().get();
    }

    @Test
    public void theMineTabOpensInTheMainScreenWithTheSignedInUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A tap on the fourth item of the bottom bar.
        main.getBinding().navigationView.getChildAt(3).performClick();
        MineFragment mine = (MineFragment) main.getTabs().getCurrentFragment();
        await(mine::isVisible);
        // The head shows the nickname in its level line (MineUserInfoBinding).
        await(() -> "示例用户".contentEquals(mine.getBinding().titleInclude.levelText.getText()));
        assertTrue(mine.getVm().getLoginState().get());
    }

    @Test
    public void theMineScreensInflateTheirBindingsWithTheirViewModel() {
        BaseActivity<?, ?> s = open(FeedbackActivity.class, new Intent());
        assertSame(s.getVm(), ((FeedbackBinding2) s.getBinding()).getViewModel());
        s = open(FaqSearchActivity.class, new Intent());
        assertSame(s.getVm(), ((FaqSearchBinding) s.getBinding()).getFaqSearchViewModel());
        s = open(FaqDetailActivity.class, new Intent().putExtra(FaqDetailActivity.FAQ_ID, "f1"));
        assertSame(s.getVm(), ((FaqDetailBinding) s.getBinding()).getViewModel());
        s = open(ScoreDetailActivity.class, new Intent());
        assertSame(s.getVm(), ((ScoreDetailBinding) s.getBinding()).getViewModel());
        s = open(ExchangeCenterActivity.class, new Intent());
        assertSame(s.getVm(), ((ExchangeCenterBinding) s.getBinding()).getViewModel());
        s = open(MyExchangeActivity.class, new Intent());
        assertSame(s.getVm(), ((MyExchangeBinding) s.getBinding()).getMyExchangeViewModel());
        s = open(InviteShareActivity.class, new Intent());
        assertSame(s.getVm(), ((FragmentInviteShareBinding) s.getBinding()).getViewModel());
        s = open(OrderListActivity.class, new Intent());
        assertSame(s.getVm(), ((ViewPagerBinding) s.getBinding()).getViewModel());
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(support.page()), layout, null, false);
    }

    @Test
    public void theMineDialogsAndTheTagItemInflateAndShowTheirTexts() {
        InvitedListViewModel list = new InvitedListViewModel(support.app, support.users());
        InvitedListBinding invited = inflate(R.layout.dialog_invited_user_list);
        invited.setViewModel(list);
        invited.executePendingBindings();
        assertSame(list, invited.getViewModel());

        // The left option (option 1) is the third row, the right one (option 2) the second.
        MultipleOptionsViewModel choice = new MultipleOptionsViewModel();
        choice.getOption1Text().set("取消");
        choice.getShowLeftButton().set(true);
        MultipleOptionsBinding options = inflate(R.layout.dialog_multiple_options);
        options.setViewModel(choice);
        options.executePendingBindings();
        assertEquals("取消", options.optionThreeText.getText().toString());
        assertEquals(android.view.View.VISIBLE, options.optionThreeText.getVisibility());
        assertEquals(android.view.View.GONE, options.optionTwoText.getVisibility());

        TextItemBinding tag = inflate(R.layout.item_course_details_tag);
        tag.setTag("行测");
        tag.executePendingBindings();
        assertEquals("行测", ((android.widget.TextView) ((android.view.ViewGroup) tag.getRoot()).getChildAt(0)).getText().toString());

        CustomDialogModel rule = new CustomDialogModel(R.string.gk_b0fae0434b73, "规则", 0, android.view.Gravity.CENTER, null, null);
        CustomDialogBinding ruleDialog = inflate(R.layout.dialog_rule_layout);
        ruleDialog.setDialogHandler(rule);
        ruleDialog.executePendingBindings();
        assertEquals(support.app.getString(R.string.gk_b0fae0434b73), ruleDialog.titleText.getText().toString());
        CustomDialogBinding2 success = inflate(R.layout.dialog_exchange_success);
        success.setHandler(rule);
        success.executePendingBindings();
        assertEquals(support.app.getString(R.string.gk_b0fae0434b73), success.title.getText().toString());
    }
}
