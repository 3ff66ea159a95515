/*
 * Runs the feedback form. A picked picture's local path goes into pictures, and every change
 * copies that list into the image adapter. PictureSelector needs the activity's result forwarded
 * through onActivityResult, which is why the selector is kept in a field. Submitting first checks
 * the trimmed description and puts any error in tip. It then uploads the pictures, submits the
 * feedback with the upload result, and replaces this screen with the history.
 */
package com.belrefen.gkapp.ui.mine.feedback.create

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gdwidget.sudoko.ImageInfo
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryActivity
import com.belrefen.gkapp.ui.picture.ImagePreviewActivity
import com.belrefen.repository.network.converter.ConverterStore
import com.belrefen.repository.network.session.FileUploader
import com.garbenor.commonsdk.widget.picture.PictureSelector
import javax.inject.Inject

/**
 * 意见反馈: the kind (flag: a problem, else a suggestion), the description (title, up to 500
 * characters), a way to reach the member (content) and up to five pictures. Submitting uploads the
 * pictures (FileUploader), sends the feedback with their addresses and opens the history.
 */
class FeedbackCreateViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val fileUploader: FileUploader,
    private val feedbackRepo: ConverterStore
) : BaseViewModel() {

    val title = ObservableField<String>("")
    val content = ObservableField<String>("")
    /**
     * This is a fixed label for the form's buttons. Nothing in this class changes it.
     */
    val subtitle = ObservableField<String>("清空")
    val hint = ObservableField<String>("取消")
    /**
     * This holds the last validation message. onSubmit clears it to "" once the text passes.
     */
    val tip = ObservableField<String>("")
    /**
     * The value starts true, so a new form begins as the first kind. onSelect flips it.
     */
    val flag = ObservableBoolean(true)

    /** The pictures' local paths, in the order chosen. */
    private val pictures = ArrayList<String>()
    /**
     * This stays null until the first add. It is kept so that onActivityResult can hand the album
     * result back to the same selector that started it.
     */
    private var pictureSelector: PictureSelector? = null

    /**
     * The preview gets every picture, each using its local path as both the image and the
     * thumbnail, plus the tapped position as the one to show first.
     */
    val adapter = FeedbackImageAdapter(
        onItemClick = { position ->
            launcher.putExtras(
                "CURRENT_ITEM", position,
                "IMAGE_INFO", pictures.map { ImageInfo().apply { imageUrl = it; thumbnailUrl = it } }
            ).startActivity(ImagePreviewActivity::class.java)
        },
        onItemAddClick = { onAddImage() },
        onItemDeleteClick = { removePicture(it) }
    )

    /** The kind chosen: 问题 when flag is set, else 建议. */
    val type: String
        get() = ResourceUtilHolder.resource.getString(if (flag.get()) R.string.gk_f3bb638fd6e4 else R.string.gk_701ac2018820)

    fun onSelect() {
        flag.set(!flag.get())
    }

    fun onAddImage() {
        // With five pictures already chosen, the album is not opened and a toast is shown instead.
        if (pictures.size >= MAX_PICTURES) {
            toastUtil.show("最多上传${MAX_PICTURES}张图片")
            return
        }
        // The selector may pick only what is left. For example, with 3 pictures chosen,
        // setMaxSelectable gets 5 − 3 = 2.
        pictureSelector = PictureSelector.Builder(ActivityStack.getTopActivity())
            .setMaxSelectable(MAX_PICTURES - pictures.size)
            .setAlbumRequestCode(PICTURE_REQUEST_CODE)
            .setResultCallback { addPictures(it) }
            .build()
        pictureSelector?.pickFromSource(PictureSelector.PickSource.album)
    }

    /**
     * Every result is forwarded. The selector is given the request code so it can match it against
     * PICTURE_REQUEST_CODE, and before the first add nothing is done.
     */
    override fun onActivityResult(requestCode: Int, data: Intent) {
        pictureSelector?.handleActivityResult(data, requestCode)
    }

    /** Pictures picked (local paths): kept up to five in all. */
    fun addPictures(paths: List<String>) {
        // This trims again in case more paths come back than asked. For example, 3 kept and 4
        // picked means take(2), giving 5.
        pictures.addAll(paths.take(MAX_PICTURES - pictures.size))
        // The adapter gets a copy, so later edits to pictures don't change its list until it is
        // reassigned.
        adapter.data = pictures.toList()
    }

    fun removePicture(position: Int) {
        // A stale or out-of-range position is ignored, so removeAt can't throw.
        if (position in pictures.indices) {
            pictures.removeAt(position)
            adapter.data = pictures.toList()
        }
    }

    /**
     * This clears the description and the contact text only. The kind and the pictures are kept.
     */
    fun onClear() {
        title.set("")
        content.set("")
    }

    fun onExit() {
        launcher.finish()
    }

    fun onSubmit() {
        // A null title counts as empty. Spaces around the text are dropped before both checks and
        // before it is sent.
        val text = title.get().orEmpty().trim()
        val message = when {
            text.isEmpty() -> "请描述您遇到的问题或建议"
            // The length is counted on the trimmed text. For example, 501 characters after
            // trimming fails, while 500 passes.
            text.length > MAX_LENGTH -> "反馈内容不能超过${MAX_LENGTH}字"
            else -> ""
        }
        tip.set(message)
        if (message.isNotEmpty()) {
            toastUtil.show(message)
            return
        }
        // This uploads a snapshot of the paths. The upload result is passed as the last argument
        // of submitFeedback, and the kind is read from flag at this moment.
        fileUploader.uploadFiles(pictures.toList())
            .flatMap { feedbackRepo.submitFeedback(type, text, content.get(), it) }
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                toastUtil.show("反馈已提交")
                // The form is finished as the history opens, so Back does not return to a form
                // that was already sent.
                launcher.startActivityAndFinish(FeedbackHistoryActivity::class.java)
            })
    }

    companion object {
        const val MAX_PICTURES = 5
        const val MAX_LENGTH = 500
        private const val PICTURE_REQUEST_CODE = 0x3101
    }
}
