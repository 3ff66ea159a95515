package com.belrefen.gkapp.ui.essay.viewmodel

import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData
import javax.inject.Inject

/**
 * The "how will you answer" dialog: by pictures (the title row) or by a text file (the submit
 * row), each opening its own dialog for the question in [data]; the cancel row closes it.
 */
class AnswerSubjectViewModel @Inject constructor(
    val pictureSelectViewModel: PictureSelectViewModel,
    val textSelectViewModel: TextSelectViewModel
) : CustomDialogViewModel() {

    /** The question being answered; set by the page before the dialog opens. */
    var data: AnswerSubjectData? = null

    /** Opens this dialog for the question. */
    fun show(data: AnswerSubjectData) {
        this.data = data
        launcher.showCustomDialog(R.layout.dialog_answer_subject, this)
    }

    /** Answer with pictures. */
    fun onQuestionClick() {
        open(R.layout.dialog_picture_selecter, pictureSelectViewModel)
    }

    /** Answer with a text file. */
    fun onRefreshClick() {
        open(R.layout.dialog_text_selecter, textSelectViewModel)
    }

    fun onUpdateClick() {
        dismiss()
    }

    private fun open(layout: Int, vm: CustomDialogViewModel) {
        val answer = data ?: return
        dismiss()
        launcher.withData("PAGE_SOURCE", answer)
        launcher.showCustomDialog(layout, vm)
    }
}
