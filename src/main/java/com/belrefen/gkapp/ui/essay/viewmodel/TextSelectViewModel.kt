package com.belrefen.gkapp.ui.essay.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData
import com.belrefen.repository.network.api.EssayRepository
import com.belrefen.repository.network.essay.model.AnswerFile
import com.belrefen.repository.network.essay.model.EssayRequestData
import com.belrefen.repository.network.session.FileUploader
import java.io.File
import javax.inject.Inject

/**
 * 作业解答：upload(文字) — answers the question with a text file (txt, doc, docx or pdf): the user
 * picks the file (the title, or the file card), sees its name, size and type, and sends it (the
 * submit button): the file is uploaded, then submitted as the answer. The space above closes the
 * dialog.
 */
class TextSelectViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val fileRepositoryService: FileUploader,
    private val essayRepositoryService: EssayRepository
) : CustomDialogViewModel() {

    /** The picked file's name (or the hint to pick one). */
    val title = ObservableField<String>()

    /** The picked file's size. */
    val subtitle = ObservableField<String>()

    /** The picked file's type, as the string GKExamFilePicture shows. */
    val count = ObservableInt(R.string.essay_file_text)

    /** The picked file, copied into the app's cache; null until one is picked. */
    var path: String? = null
        private set

    private lateinit var answerSubjectData: AnswerSubjectData
    var submitSuccess = false

    override fun onCreate() {
        super.onCreate()
        answerSubjectData = arguments.getSerializable("PAGE_SOURCE") as AnswerSubjectData
        submitSuccess = false
        path = null
        title.set(ResourceUtilHolder.resource.getString(R.string.essay_pick_text_file))
        subtitle.set(ResourceUtilHolder.resource.getString(R.string.essay_text_file_types))
    }

    fun onTitleClick() = pickFile()

    fun onSubtitleClick() = pickFile()

    fun onCountClick() = submit()

    fun onClearClick() = dismiss()

    private fun pickFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES)
        ActivityStack.getTopActivity().startActivityForResult(intent, TEXT_SELECTOR_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        val uri = data.data
        if (requestCode == TEXT_SELECTOR_REQUEST_CODE && uri != null) setFile(uri)
    }

    /** Takes the picked file if its type is one a text answer may have; otherwise says so. */
    fun setFile(uri: Uri) {
        val name = displayName(uri)
        val type = fileTypeOf(name)
        if (type == null) {
            toastUtil.showToast(ResourceUtilHolder.resource.getString(R.string.essay_text_file_types))
            return
        }
        val file = File(context.cacheDir, "answer-${System.currentTimeMillis()}-$name")
        val input = context.contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        path = file.path
        title.set(name)
        subtitle.set(ResourceUtilHolder.resource.getFormattedString(R.string.essay_file_size, (file.length() + 1023) / 1024))
        count.set(type)
    }

    /** Uploads the picked file and submits it as the answer; without a file it asks for one. */
    fun submit() {
        val file = path
        if (file == null) {
            toastUtil.showToast(ResourceUtilHolder.resource.getString(R.string.essay_pick_text_file))
            return
        }
        val name = title.get() ?: File(file).name
        fileRepositoryService.uploadFile(file)
            .map { urls ->
                EssayRequestData(
                    urls.map { AnswerFile(name, FILE_TYPE, it) }, answerSubjectData.cacheId, answerSubjectData.essayId,
                    answerSubjectData.commentId, SpUtilHolder.spUtil.get("USER_ID", "")
                )
            }
            .flatMap { essayRepositoryService.submitEssay(it) }
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                submitSuccess = true
                dismiss()
                launcher.showCommonDialog(
                    content = ResourceUtilHolder.resourceUtil.getString(R.string.gk_afba136691b7),
                    rightText = R.string.gk_fe033787b172,
                    confirmListener = {
                        RxBusRegistry.stickyEvents["KEY_SET_CURRENT_INDEX_THREE"] = 0
                        RxBusRegistry.subscribers["KEY_SET_CURRENT_INDEX_THREE"]?.forEach {
                            @Suppress("UNCHECKED_CAST")
                            (it as? (Int?) -> Unit)?.invoke(0)
                        }
                    }
                )
            })
    }

    private fun displayName(uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "answer"
    }

    companion object {
        const val TEXT_SELECTOR_REQUEST_CODE = 102
        const val FILE_TYPE = "doc"
        val MIME_TYPES = arrayOf(
            "text/plain", "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )

        /** The label of a text answer's file type (PDF, WORD or TXT) from its name; null for any other file. */
        fun fileTypeOf(name: String): Int? = when (name.substringAfterLast('.', "").lowercase()) {
            "pdf" -> R.string.essay_file_pdf
            "doc", "docx" -> R.string.essay_file_word
            "txt" -> R.string.essay_file_txt
            else -> null
        }
    }
}
