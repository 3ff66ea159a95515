package com.belrefen.gkapp.ui.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData;
import com.belrefen.gkapp.ui.essay.viewmodel.AnswerSubjectViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.SelectSubjectFragmentViewModel;
import com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel;
import com.belrefen.gkapp.ui.picture.EssayCorrectItem;
import com.belrefen.gkapp.ui.picture.PictureItem;
import com.belrefen.gkapp.ui.picture.SubjectItem;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.api.EssayRepository;
import com.belrefen.repository.network.essay.model.AnswerFile;
import com.belrefen.repository.network.essay.model.EssayCheckDTO;
import com.belrefen.repository.network.essay.model.EssayCorrectDTO;
import com.belrefen.repository.network.essay.model.EssayRequestData;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.session.FileUploader;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The essay part's view models, repository and uploader against the back-end stand-in, signed in
 * as the data file's user (u1, 5 correction chances, one corrected answer c0): the subjects and
 * the user's corrections, a subject's material, an answer sent as pictures and one sent as a text
 * file, and a correction's details.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayCorrectionTest {
    private Backend backend;
    private Application app;
    private EssayRepository repository;
    private FileUploader uploader;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        // What the app's network setup does with its provider (NetworkInit).
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        LoginApi login = module.loginApi();
        String token = login.loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        SpUtilHolder.spUtil.clear();
        // Where LoginStateManager keeps the token and the network provider reads it.
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token).commit();
        SpUtilHolder.spUtil.put("USER_ID", "u1");
        repository = new EssayRepository(module.essayApi());
        uploader = new FileUploader(module.ossUploadApi());
        // The page the dialogs open over: a subject's material, where its answers are sent (a Hilt screen).
        ActivityStack.INSTANCE.addActivity(Robolectric.buildActivity(com.belrefen.gkapp.ui.essay.activity.EssayMaterialActivity.class,
                new android.content.Intent(app, com.belrefen.gkapp.ui.essay.activity.EssayMaterialActivity.class).putExtra("key_question_id", "q1")).setup().get());
    }

    @After
    public void stop() {
        backend.stop();
    }

    private <T extends BaseViewModel> T open(T vm, Bundle arguments) {
        vm.launcher = new Launcher(app);
        vm.setArguments(arguments);
        vm.onCreate();
        vm.onShown();
        return vm;
    }

    private AnswerSubjectViewModel answers() {
        return new AnswerSubjectViewModel(new PictureSelectViewModel(app, uploader, repository),
                new TextSelectViewModel(app, uploader, repository));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<EssayCorrectDTO> corrections() {
        return repository.getCorrectList(1, 10).blockingFirst();
    }

    private EssayCheckDTO chances() {
        return repository.getCheckResult().blockingFirst();
    }

    private File file(String name, String content) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    private static Bundle answering(String questionId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("PAGE_SOURCE", new AnswerSubjectData(questionId, "", ""));
        return arguments;
    }

    @Test
    public void theSectionListsTheSubjectsAndTheUsersCorrections() throws Exception {
        // q3 is the subject answered before (kept as answered on the device).
        SpUtilHolder.spUtil.put(SelectSubjectFragmentViewModel.CACHE_ESSAY_SOLVE, "q3,");
        SelectSubjectFragmentViewModel subjects = open(new SelectSubjectFragmentViewModel(repository), new Bundle());
        await(() -> subjects.getAdapter().getData().size() == 3);
        SubjectItem answered = subjects.getAdapter().getData().get(2);
        assertEquals("q3", answered.getData().getQuestionId());
        assertTrue(answered.isSelected());
        assertFalse(subjects.getAdapter().getData().get(0).isSelected());

        EssayMyCorrectViewModel mine = open(new EssayMyCorrectViewModel(repository), new Bundle());
        await(() -> mine.getAdapter().getData().size() == 1 && mine.getRemaining().get() != null);
        EssayCorrectItem item = mine.getAdapter().getData().get(0);
        assertEquals("c0", item.id());
        assertEquals(app.getString(R.string.essay_status_corrected), item.score().get());
        assertEquals("32 / 40 points", item.getSubtitle().get());
        assertEquals("4 of 5 correction chances left", mine.getRemaining().get());
        assertFalse(mine.getLoading().get());
    }

    @Test
    public void theMaterialShowsTheQuestionAndEachMaterialWithATab() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("key_question_id", "q1");
        EssayMaterialViewModel vm = open(new EssayMaterialViewModel(answers(), repository), arguments);
        await(() -> vm.getLoading().get());
        // The question and the two materials, each a header and its text.
        assertEquals(6, vm.getAdapter().getData().size());
        assertEquals(3, vm.getTabItems().get().size());
        assertEquals("资料二", vm.getTabItems().get().get(2).getTitle());
        assertEquals(4, vm.getTabItems().get().get(2).getPosition());
        assertTrue(vm.getAdapter().getData().get(4).isHeader());
        assertTrue(vm.getAdapter().getData().get(1).getTitle().get().contains("概括"));
        await(() -> vm.getRemainingTimes() == 4);
        assertEquals(R.color.color_theme, vm.getButtonColor().get());
    }

    @Test
    public void anAnswerOfPicturesIsUploadedAndListedAsWaiting() throws Exception {
        PictureSelectViewModel vm = open(new PictureSelectViewModel(app, uploader, repository), answering("q1"));
        // Two pictures and the "add" slot, as the picker leaves the list.
        vm.getAdapter().setList(Arrays.asList(
                new PictureItem(file("p1.jpeg", "first page").getPath(), true),
                new PictureItem(file("p2.jpeg", "second page").getPath(), true),
                new PictureItem("", true)));
        vm.submit();
        await(() -> vm.getSubmitSuccess());

        EssayCorrectDTO sent = corrections().get(0);
        assertEquals("q1", sent.getQuestionId());
        assertEquals(EssayCorrectItem.WAITING, sent.getStatus());
        assertEquals("pic", sent.getFileType());
        List<AnswerFile> files = repository.getCorrectDetails(sent.getCommentId()).blockingFirst().getAnswerList();
        assertEquals(2, files.size());
        assertTrue(files.get(0).getFileUrl().startsWith(backend.url() + "stub/files/"));
        assertEquals(3, chances().getRemainingTimes());
        // Sent, the draft is dropped and the question is kept as answered.
        assertTrue(SpUtilHolder.spUtil.getSharedPreferences().getString(SelectSubjectFragmentViewModel.CACHE_ESSAY_SOLVE, "").startsWith("q1,"));
    }

    @Test
    public void anAnswerAsATextFileIsUploadedAndListedAsWaiting() throws Exception {
        TextSelectViewModel vm = open(new TextSelectViewModel(app, uploader, repository), answering("q2"));
        vm.setFile(Uri.fromFile(file("answer.txt", "数字乡村要立足农村实际。")));
        assertEquals("answer.txt", vm.getTitle().get());
        assertEquals(R.string.essay_file_txt, vm.getCount().get());
        vm.onCountClick();
        await(() -> vm.getSubmitSuccess());

        EssayCorrectDTO sent = corrections().get(0);
        assertEquals("q2", sent.getQuestionId());
        assertEquals("doc", sent.getFileType());
        assertEquals(app.getString(R.string.essay_status_waiting),
                app.getString(EssayCorrectItem.Companion.statusText(sent.getStatus())));
        assertEquals(3, chances().getRemainingTimes());
    }

    @Test
    public void aCorrectionShowsTheScoreTheCommentAndTheAnswer() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString(EssayMyCorrectViewModel.KEY_COMMENT_ID, "c0");
        EssayCorrectDetailsViewModel vm = open(new EssayCorrectDetailsViewModel(answers(), repository), arguments);
        await(() -> vm.getDetails() != null);
        assertTrue(vm.isEssayCorrect().get());
        assertEquals("32 / 40 points", vm.getStrScoreRate().get());
        assertEquals("Corrected by 王老师", vm.getStrCoreUnit().get());
        assertTrue(vm.getStrReusability().get().startsWith("立意准确"));
        assertEquals(1, vm.getPictureAdapter().getData().size());
        assertTrue(vm.getStrContentHtml().get().contains("网格员"));
    }

    @Test
    public void anAnswerIsRefusedOnceTheChancesAreUsedUpOrWithoutItsFile() throws Exception {
        String url = uploader.uploadFiles(Collections.singletonList(file("a.jpeg", "page").getPath())).blockingFirst().get(0);
        EssayRequestData answer = new EssayRequestData(
                Collections.singletonList(new AnswerFile("a.jpeg", "pic", url)), "q1", "", "", "u1");
        // u1 has 5 chances and one answer: four more are taken, the fifth is refused.
        for (int i = 0; i < 4; i++) {
            repository.submitEssay(answer).blockingFirst();
        }
        assertEquals(0, chances().getRemainingTimes());
        try {
            repository.submitEssay(answer).blockingFirst();
            fail("a sixth answer was taken");
        } catch (GkApiException e) {
            assertEquals("批改次数已用完", e.getMessage());
        }
        // A file that was never uploaded is no answer.
        try {
            repository.submitEssay(new EssayRequestData(Collections.singletonList(
                    new AnswerFile("b.jpeg", "pic", backend.url() + "stub/files/none/b.jpeg")), "q1", "", "", "u1")).blockingFirst();
            fail("an answer without its file was taken");
        } catch (GkApiException e) {
            assertEquals("答案文件未上传", e.getMessage());
        }
        assertEquals(5, corrections().size());
    }

    @Test
    public void aTextAnswerTakesOnlyTextFilesAndNeedsOne() throws Exception {
        assertEquals(Integer.valueOf(R.string.essay_file_pdf), TextSelectViewModel.Companion.fileTypeOf("answer.PDF"));
        assertEquals(Integer.valueOf(R.string.essay_file_word), TextSelectViewModel.Companion.fileTypeOf("a.docx"));
        assertNull(TextSelectViewModel.Companion.fileTypeOf("answer.zip"));

        TextSelectViewModel vm = open(new TextSelectViewModel(app, uploader, repository), answering("q2"));
        vm.setFile(Uri.fromFile(file("answer.zip", "zip")));
        assertNull("a zip file is not taken", vm.getPath());
        vm.submit();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.getSubmitSuccess());
        assertEquals(4, chances().getRemainingTimes());
    }

    @Test
    public void theStatusOfAnAnswerAndPagesPastTheLastAreWorkedOut() {
        assertEquals(R.string.essay_status_waiting, EssayCorrectItem.Companion.statusText(0));
        assertEquals(R.string.essay_status_correcting, EssayCorrectItem.Companion.statusText(1));
        assertEquals(R.string.essay_status_corrected, EssayCorrectItem.Companion.statusText(2));
        assertEquals(R.string.essay_status_waiting, EssayCorrectItem.Companion.statusText(7));
        // One answer kept: page 1 of 10 lists it, page 2 is past the last and comes back empty.
        assertEquals(1, repository.getCorrectList(1, 10).blockingFirst().size());
        assertTrue(repository.getCorrectList(2, 10).blockingFirst().isEmpty());
    }
}
