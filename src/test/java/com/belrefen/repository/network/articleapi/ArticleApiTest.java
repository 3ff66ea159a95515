package com.belrefen.repository.network.articleapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.article.model.ArticleDetailDTO;
import com.belrefen.repository.network.article.model.ArticleListDTO;
import com.belrefen.repository.network.request.ScheduleApi;
import com.belrefen.repository.network.request.TaskInfoMapper;
import com.belrefen.repository.network.request.TodayScheduleMapper;
import com.belrefen.repository.network.schedule.model.LearnTaskDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The articles (ArticleApiService from NetworkModule) against the back-end stand-in, signed in as
 * u1: the list a page at a time, an article's head, body and related articles, the user's note, and
 * the reading task of the day's schedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleApiTest {
    private Backend backend;
    private ArticleApiService api;
    private ScheduleApi schedule;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        String token = module.loginApi().loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).commit();
        api = module.articleApiService();
        schedule = module.scheduleApi();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theListComesAPageAtATimeNewestFirst() {
        GkResponse<List<ArticleListDTO>> first = api.getArticleList(1, 3, "u1").blockingFirst();
        assertEquals(3, first.getResult().size());
        assertEquals("常识判断：宪法基本知识梳理", first.getResult().get(0).getTitle());
        assertEquals("赵老师", first.getResult().get(0).getAuthorName());
        List<ArticleListDTO> second = api.getArticleList(2, 3, "u1").blockingFirst().getResult();
        assertEquals(1, second.size());
        assertEquals("a1", second.get(0).getArticleId());
    }

    @Test
    public void anArticleShowsItsBodyAndTheArticlesOnItsPointAndKeepsTheUsersNote() {
        ArticleDetailDTO detail = api.getArticleDetail("a1", "u1").blockingFirst().getResult();
        assertEquals("主旨概括题的三种解题思路", detail.getTitle());
        assertEquals(1, detail.getRelations().size());
        assertEquals("a2", detail.getRelations().get(0).getArticleId());
        assertTrue(api.getArticleContent("a1", "u1").blockingFirst().getResult().startsWith("<p>主旨概括题"));
        assertNull(api.getArticleNote("a1", "u1").blockingFirst().getResult());

        // A blank note is refused; a note is kept and read back.
        assertEquals("笔记内容不能为空", api.saveNote("a1", "   ", "u1").blockingFirst().getInfo());
        assertEquals(0.0, api.saveNote("a1", "先找行文脉络，再看关联词", "u1").blockingFirst().getStatus(), 0);
        assertEquals("先找行文脉络，再看关联词", api.getArticleNote("a1", "u1").blockingFirst().getResult());
        assertNull(api.getArticleNote("a2", "u1").blockingFirst().getResult());
        assertEquals("文章不存在或已下架", api.getArticleDetail("a9", "u1").blockingFirst().getInfo());
    }

    @Test
    public void readingTheDaysArticleFinishesItsReadingTask() {
        LearnTaskDTO reading = null;
        for (LearnTaskDTO task : schedule.queryLearnDate(true, null, null).flatMap(TodayScheduleMapper.INSTANCE).blockingFirst().getLearnTasks()) {
            if ("DOCUMENT".equals(task.getType())) {
                reading = task;
            }
        }
        assertEquals("DOCUMENT_CONTINUE", schedule.updateButtonStatus(reading.getTaskId()).flatMap(TaskInfoMapper.INSTANCE).blockingFirst());
        String other = "a1".equals(reading.getOtherId()) ? "a2" : "a1";
        assertEquals("该文章不属于此任务", api.isTaskFinished(other, reading.getTaskId()).blockingFirst().getInfo());
        assertTrue(api.isTaskFinished(reading.getOtherId(), reading.getTaskId()).blockingFirst().getResult());
        for (LearnTaskDTO task : schedule.queryLearnDate(true, null, null).flatMap(TodayScheduleMapper.INSTANCE).blockingFirst().getLearnTasks()) {
            if (reading.getTaskId().equals(task.getTaskId())) {
                assertEquals("DOCUMENT_DRAW", task.getBtnStatus());
                assertEquals("1/1", task.getTaskProgress());
            }
        }
    }
}
