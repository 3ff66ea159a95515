package com.belrefen.repository.network.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.converter.ConverterSource;
import com.belrefen.repository.network.cookie.MessageApi;
import com.belrefen.repository.network.feedback.model.FaqListDTO;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;
import com.belrefen.repository.network.memberapi.MemberService;
import com.belrefen.repository.network.message.model.MessageDTO;
import com.belrefen.repository.network.user.model.ExchangeResultDTO;
import com.belrefen.repository.network.user.model.InviteInitDTO;
import com.belrefen.repository.network.user.model.InvitedListDTO;
import com.belrefen.repository.network.user.model.MyCreditInfoDTO;
import com.belrefen.repository.network.user.model.MyExchangeItemDTO;
import com.belrefen.repository.network.user.model.ScoreItemDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Mine tab's services through the app's own Retrofit APIs (NetworkModule's ConverterSource,
 * MessageApi, OssUploadApi and MemberService) against the back-end stand-in, signed in as the
 * data file's user u1 (120 credits, three messages, two invited friends, one answered feedback).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineApiTest {
    private Backend backend;
    private NetworkModule module;
    private ConverterSource help;
    private MemberService members;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        // What NetworkInit does with the registered provider.
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        module = new NetworkModule();
        help = module.converterSource();
        members = module.memberService();
        String token = module.loginApi().loginByPwd("13800000001", "demo1234", "13800000001", null, "YOUR_APP_ID", "2", "s")
                .blockingFirst().getResult().getToken();
        // Where LoginStateManager keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).putString("USER_ID", "u1").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static <T> T ok(GkResponse<T> response) {
        assertEquals(response.getInfo(), 0.0, response.getStatus(), 0);
        return response.getResult();
    }

    private static List<String> topics(List<FaqListDTO> faqs) {
        List<String> topics = new ArrayList<>();
        for (FaqListDTO faq : faqs) {
            topics.add(faq.getTopic());
        }
        return topics;
    }

    @Test
    public void theFaqIsSearchedByEveryWordTyped() {
        List<FaqListDTO> credit = ok(help.queryFaqPage(null, null, "积分", 1, 10).blockingFirst());
        assertEquals(List.of("积分有什么用？", "如何获得更多积分？"), topics(credit));
        // Every word must be there: topic or answer, the answer's tags left out.
        assertEquals(List.of("如何获得更多积分？"), topics(ok(help.queryFaqPage(null, null, "积分 邀请", 1, 10).blockingFirst())));
        assertEquals(List.of("购买的课程在哪里看？"), topics(ok(help.queryFaqPage("课程问题", null, "我的课程", 1, 10).blockingFirst())));
        assertTrue(ok(help.queryFaqPage(null, null, "退款", 1, 10).blockingFirst()).isEmpty());
        assertEquals(List.of("账号问题", "课程问题", "积分问题"), ok(help.queryFaqTypes().blockingFirst()));
        assertEquals("<p>请检查网络，或在播放设置中切换清晰度。</p>", ok(help.queryFaqDetail("f4").blockingFirst()).getContent());
    }

    @Test
    public void feedbackWithAPictureIsKeptAndListedFirstWithoutAReply() {
        RequestBody picture = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "screen.png", picture).build();
        String url = ok(module.ossUploadApi().uploadBatch(body).blockingFirst()).get(0);

        String id = ok(help.saveFeedback("Problem", "练习页交卷后白屏", "13800000001", url).blockingFirst());
        List<FeedbackHistoryDTO> history = ok(help.queryFeedbackPage(1, 10).blockingFirst());
        assertEquals(2, history.size());
        FeedbackHistoryDTO sent = history.get(0);
        assertEquals(id, sent.getId());
        assertEquals("练习页交卷后白屏", sent.getContent());
        assertEquals(List.of(url), sent.getPictures());
        assertEquals(null, sent.getReplyContent());
        assertEquals("感谢建议，夜间模式已在计划中。", history.get(1).getReplyContent());
    }

    @Test
    public void feedbackIsRefusedWithoutTextOrWithAPictureNeverUploaded() {
        assertEquals("请填写反馈内容", help.saveFeedback("Problem", "  ", null, "").blockingFirst().getInfo());
        assertEquals("图片未上传", help.saveFeedback("Problem", "看不到图", null, backend.url() + "stub/files/x/y.png").blockingFirst().getInfo());
        assertEquals(1, ok(help.queryFeedbackPage(1, 10).blockingFirst()).size());
    }

    @Test
    public void aDeletedMessageIsGoneAndCannotBeDeletedTwice() {
        MessageApi messages = module.messageApi();
        List<MessageDTO> inbox = ok(messages.listMessages(1, 10).blockingFirst());
        assertEquals("m3", inbox.get(0).getRecordId());
        assertEquals(3, inbox.size());

        ok(messages.deleteMessage("m2").blockingFirst());
        List<MessageDTO> left = ok(messages.listMessages(1, 10).blockingFirst());
        assertEquals(2, left.size());
        assertFalse(left.toString(), left.get(0).getRecordId().equals("m2") || left.get(1).getRecordId().equals("m2"));
        assertEquals("消息不存在", messages.deleteMessage("m2").blockingFirst().getInfo());
    }

    @Test
    public void anExchangeSpendsCreditAndOnePastTheBalanceIsRefused() {
        ExchangeResultDTO done = ok(members.exchangePower("ep3").blockingFirst());
        assertEquals(20, done.getSurplusCredit());
        MyCreditInfoDTO centre = ok(members.initExchangeCenter().blockingFirst());
        assertEquals(20, centre.getSurplusCredit());

        // 200 credits are more than the 20 left: refused, and nothing is spent.
        GkResponse<ExchangeResultDTO> refused = members.exchangePower("ep1").blockingFirst();
        assertEquals("积分不足", refused.getInfo());
        assertEquals(20, ok(members.initExchangeCenter().blockingFirst()).getSurplusCredit());
        assertFalse(ok(members.queryExchangePowerList(1, 10).blockingFirst()).get(0).getExchangeStatus());

        List<MyExchangeItemDTO> mine = ok(members.queryMyExchangePage(1, 10).blockingFirst());
        assertEquals(1, mine.size());
        assertEquals("错题本导出", mine.get(0).getPowerName());
        List<ScoreItemDTO> spent = ok(members.queryScorePage(1, 10, "N").blockingFirst());
        assertEquals(1, spent.size());
        assertEquals(100, spent.get(0).getCredit());
        assertEquals(3, ok(members.queryScorePage(1, 10, "Y").blockingFirst()).size());
        assertEquals(4, ok(members.queryScorePage(1, 10, "").blockingFirst()).size());
    }

    @Test
    public void invitationsCountTowardTheStepsAndTheFirstShareEarnsCreditOnce() {
        InviteInitDTO page = ok(members.initInvitePage().blockingFirst());
        assertEquals("GKU1", page.getInviteCode());
        assertEquals(2, page.getInvitedNum());
        // Steps at 1, 3, 5 and 10 friends: two friends reach the first.
        assertEquals(1, page.getProgress());
        assertEquals(4, page.getLabels().size());
        assertFalse(page.getFirstShared());

        List<InvitedListDTO> friends = ok(members.queryInvitedList().blockingFirst());
        assertEquals("139****5678", friends.get(0).getPhone());

        assertEquals("20", ok(members.addFirstShareCredit().blockingFirst()));
        assertEquals("0", ok(members.addFirstShareCredit().blockingFirst()));
        assertEquals(140, ok(members.initExchangeCenter().blockingFirst()).getSurplusCredit());
        assertTrue(ok(members.initInvitePage().blockingFirst()).getFirstShared());
    }
}
