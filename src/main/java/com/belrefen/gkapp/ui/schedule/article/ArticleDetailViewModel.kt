/*
 * Loads the article's head and body as one zipped request and spreads them over the bound fields.
 * Only after that succeeds does it show the related articles, fetch the note and report a reading
 * task. detail keeps the head for the relations toggle and for sharing. Saving a note goes to the
 * server first, and the entry label changes only on success.
 */
package com.belrefen.gkapp.ui.schedule.article

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.NoteDialog
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.repository.network.article.model.ArticleDetailDTO
import com.belrefen.repository.network.articleapi.ArticleRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * 文章详情 (extras ARTICLE_ID, and TASK_ID when opened from a reading task): the article's head and
 * body, the articles on the same exam point, the user's note (kept in noteDialogViewModel.note),
 * sharing. Once the body is shown, a reading task of the article counts as done.
 */
class ArticleDetailViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val shareHelper: ShareHelper,
    val noteDialogViewModel: NoteDialogViewModel,
    private val articleService: ArticleRepository
) : BaseViewModel() {

    // 标题、发布时间、来源、作者、封面、正文
    val title = ObservableField<String>()
    /**
     * Filled in load: secondaryText is the publish time, captionText the source in the
     * article_from text, badgeText the author, hintText the cover and labelText the body.
     */
    val secondaryText = ObservableField<String>()
    val captionText = ObservableField<String>()
    val badgeText = ObservableField<String>()
    val hintText = ObservableField<String>()
    val labelText = ObservableField<String>()

    // 正文已加载 (否则显示重试)
    val flagBoolean = ObservableBoolean(false)

    // 笔记入口
    val subtitleText = ObservableField<String>()
    val iconDrawable = ObservableField<Drawable>()

    // 考点
    val footerText = ObservableField<String>()
    val colorField = ObservableInt(ResourceUtilHolder.resource.getColor(R.color.color_theme))

    // 分享
    val headerText = ObservableField(ResourceUtilHolder.resource.getString(R.string.article_share))
    val bannerDrawable = ObservableField<Drawable>(ResourceUtilHolder.resource.getDrawable(R.mipmap.ic_share))

    // 滚动位置
    val countField = ObservableInt(0)

    // 相关文章全部展开
    val toggle = ObservableBoolean(false)

    /**
     * A related article opens a new detail page for its id on top of this one.
     */
    val relationAdapter = RelationAdapter { articleId ->
        launcher.putExtra("ARTICLE_ID", articleId).startActivity(ArticleDetailActivity::class.java)
    }

    /**
     * Null until the first load succeeds; until then sharing does nothing and the relations list
     * is empty.
     */
    var detail: ArticleDetailDTO? = null
        private set

    /**
     * Set by the page. Sharing falls back to a link when it is missing or throws.
     */
    private var screenshotProvider: (() -> Bitmap)? = null

    private val articleId get() = arguments("ARTICLE_ID")
    private val userId get() = SpUtilHolder.spUtil.get<String>("USER_ID", "")

    fun setScreenshotProvider(provider: () -> Bitmap) {
        screenshotProvider = provider
    }

    override fun onCreate() {
        super.onCreate()
        load()
    }

    /** The head and the body together; then the note and the reading task. */
    fun load() {
        // zip waits for both requests, so if either one fails the whole load fails and flagBoolean
        // false shows the retry. Inside onNext, detail is set before showRelations, which reads
        // it.
        Observable.zip(
            articleService.getArticleDetail(articleId, userId),
            articleService.getArticleContent(articleId, userId),
            BiFunction<ArticleDetailDTO, String, Pair<ArticleDetailDTO, String>> { head, body -> head to body }
        )
            .withLoadingOrMessage()
            .subscribeOnCreate(this, onNext = { (head, body) ->
                detail = head
                title.set(head.title)
                secondaryText.set(head.publishTime)
                captionText.set(head.source?.let { ResourceUtilHolder.resource.getFormattedString(R.string.article_from, it) })
                badgeText.set(head.authorName)
                hintText.set(head.cover)
                footerText.set(head.pointName)
                labelText.set(body)
                flagBoolean.set(true)
                showRelations()
                loadNote()
                finishTask()
            }, onError = { flagBoolean.set(false) })
    }

    private fun loadNote() {
        // A failed note fetch counts as no note, so the entry offers to add one.
        articleService.getArticleNote(articleId, userId)
            .subscribeOnCreate(this, onNext = { showNote(it) }, onError = { showNote("") })
    }

    private fun showNote(note: String?) {
        // The shared note prefills the dialog in onNextClick. A null or empty note gives the add
        // label; any text gives the edit label with that text in it.
        noteDialogViewModel.note.set(note)
        subtitleText.set(
            if (note.isNullOrEmpty()) ResourceUtilHolder.resource.getString(R.string.article_note_add)
            else ResourceUtilHolder.resource.getFormattedString(R.string.article_note_edit, note)
        )
    }

    private fun finishTask() {
        val taskId = arguments("TASK_ID")
        // Without a TASK_ID nothing is reported, and the toast shows only when the server answers
        // true.
        if (taskId.isEmpty()) return
        articleService.isTaskFinished(articleId, taskId)
            .subscribeOnCreate(this) { if (it) toastUtil.show(R.string.article_task_done) }
    }

    private fun showRelations() {
        val relations = detail?.relations.orEmpty()
        // Collapsed shows only the first relation: 5 relations show 1 collapsed and 5 expanded,
        // and none give an empty list either way.
        relationAdapter.updateData(if (toggle.get()) relations else relations.take(1))
    }

    // 重新加载
    fun onRetryClick() = load()

    // 相关文章展开、收起
    fun onPrevClick() {
        toggle.set(!toggle.get())
        // Re-renders from the kept detail, so toggling needs no request.
        showRelations()
    }

    // 写笔记
    fun onNextClick() {
        if (!login()) return
        NoteDialog().apply {
            arguments = Bundle().apply {
                // The current note prefills the dialog, and its submit goes to saveNote.
                putString("NOTE_CONTENT", noteDialogViewModel.note.get())
                putString("NOTE_TITLE", ResourceUtilHolder.resource.getString(R.string.article_note_title))
                putString("HINT_TEXT", ResourceUtilHolder.resource.getString(R.string.article_note_hint))
                putString("CONFIRM_TEXT", ResourceUtilHolder.resource.getString(R.string.article_note_confirm))
                putString("CANCEL_TEXT", ResourceUtilHolder.resource.getString(R.string.article_note_cancel))
            }
            setSubmitCallback { saveNote(it) }
            show(ActivityStack.getTopActivity().supportFragmentManager, "article_note")
        }
    }

    /** Keeps the note on the server; the page shows it once kept. */
    fun saveNote(note: String?) {
        articleService.saveNote(articleId, note, userId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this) {
                // The label gets the trimmed note, so a note of only blanks reads as add; the text
                // sent to the server is not trimmed.
                showNote(note?.trim())
                toastUtil.show(it)
            }
    }

    // 分享: the page drawn as a picture, or the article's address
    fun onShareClick() {
        val head = detail ?: return
        // A provider that throws counts as no picture. Both paths share to WECHAT; the link
        // version uses the title, point name, cover and shareUrl.
        val picture = screenshotProvider?.let { runCatching(it).getOrNull() }
        if (picture != null) {
            shareHelper.shareImage("WECHAT", picture)
        } else {
            shareHelper.shareWeb("WECHAT", head.title, head.pointName, head.cover, head.shareUrl)
        }
    }
}
