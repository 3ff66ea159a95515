package com.belrefen.gkapp.ui.essay;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.essay.activity.EssayCorrectActivity;
import com.belrefen.gkapp.ui.essay.activity.EssayCorrectDetailsActivity;
import com.belrefen.gkapp.ui.essay.activity.EssayMaterialActivity;
import com.belrefen.gkapp.ui.essay.adapter.EssayMaterialAdapter;
import com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.picture.EssayCorrectItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/**
 * The essay section on the app's screens (the manifest's App) against the back-end stand-in,
 * signed in as the data file's user (u1, 5 correction chances, one corrected answer c0): the
 * subjects and the user's corrections with a correction's details, a subject's material and an
 * answer sent as a text file or as pictures; and the rules for an answer's file and status.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayCorrectionTest {
    private AccountTestSupport support;
    private Screens page;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        page = new Screens(support.app);
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        page.closeScreens();
        support.stop();
    }

    private File file(String name, String content) throws Exception {
        File file = new File(support.app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    /** The user picks the files in the picker the screen on top asked for. */
    private void pick(File... files) {
        Activity screen = page.top();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Intent picked = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            picked.setClipData(clip);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        Screens.idle();
    }

    /** The section, then a subject's material. */
    private void material(String subject) {
        page.show(EssayCorrectActivity.class);
        page.awaitText(subject);
        page.tap(subject);
        assertEquals(EssayMaterialActivity.class, page.showNext().getClass());
        page.awaitText("资料二".equals(subject) ? subject : "资料一");
    }

    /** The answer is uploaded; OK brings the user's corrections forward, the new answer waiting. */
    private void sentAndListed() {
        page.awaitText("Your answer has been uploaded for correction.");
        page.tap("OK");
        page.back();
        assertEquals(EssayCorrectActivity.class, page.top().getClass());
        page.awaitText("Waiting for correction");
    }

    @Test
    public void theSectionListsTheSubjectsAndTheUsersCorrectionsAndOpensOne() throws Exception {
        page.show(EssayCorrectActivity.class);
        page.awaitText("综合分析：数字乡村建设");
        // My subject: the chances left and the last answer, whose correction opens.
        page.tap("My subject");
        page.awaitText("4 of 5 correction chances left");
        // The last answer (its status) comes by a request of its own: View opens it once it has come.
        page.awaitText("Corrected");
        page.tap("View");
        assertEquals(EssayCorrectDetailsActivity.class, page.showNext().getClass());
        page.awaitText("Corrected by 王老师");
        page.awaitText("32 / 40 points");
    }

    @Test
    public void anAnswerAsATextFileIsSentAndListedAsWaiting() throws Exception {
        material("综合分析：数字乡村建设");
        page.tap("Answer");
        page.tap("Answer with a text file");
        // A mistake: a zip file is no text answer, and nothing is picked.
        page.tap("Choose a file");
        pick(file("answer.zip", "zip"));
        assertEquals("A text answer is a TXT, Word or PDF file.", lastToast());
        page.tap("Choose a file");
        pick(file("answer.txt", "数字乡村要立足农村实际。"));
        page.awaitText("answer.txt");
        page.tap("Submit");
        sentAndListed();
    }

    @Test
    public void anAnswerOfPicturesIsSentAndListedAsWaiting() throws Exception {
        material("归纳概括：社区养老服务");
        page.tap("Answer");
        // The picker opens with the dialog: two pages picked.
        page.tap("Answer with pictures");
        pick(file("p1.jpeg", "first page"), file("p2.jpeg", "second page"));
        page.tap("Submit");
        sentAndListed();
    }

    @Test
    public void aRowShownByTheLastRowsHolderIsNotStretched() throws Exception {
        material("归纳概括：社区养老服务");
        RecyclerView list = page.top().findViewById(R.id.rcy);
        EssayMaterialAdapter adapter = (EssayMaterialAdapter) list.getAdapter();
        int last = adapter.getData().size() - 1;
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(holder, last);
        // Scrolled back up, the same holder shows the question.
        adapter.bindViewHolder(holder, 1);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
    }

    @Test
    public void aTextAnswerIsATxtWordOrPdfFileAndAStatusHasItsWord() {
        assertEquals(Integer.valueOf(R.string.essay_file_pdf), TextSelectViewModel.Companion.fileTypeOf("answer.PDF"));
        assertEquals(Integer.valueOf(R.string.essay_file_word), TextSelectViewModel.Companion.fileTypeOf("a.docx"));
        assertNull(TextSelectViewModel.Companion.fileTypeOf("answer.zip"));
        assertEquals(R.string.essay_status_waiting, EssayCorrectItem.Companion.statusText(0));
        assertEquals(R.string.essay_status_correcting, EssayCorrectItem.Companion.statusText(1));
        assertEquals(R.string.essay_status_corrected, EssayCorrectItem.Companion.statusText(2));
        assertEquals(R.string.essay_status_waiting, EssayCorrectItem.Companion.statusText(7));
    }
}
