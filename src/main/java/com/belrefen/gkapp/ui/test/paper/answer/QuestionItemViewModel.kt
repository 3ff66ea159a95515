/*
 * Fills a question's header from its DTO: the exam point title, the decorated material text and a
 * counter. It refreshes the mark state after init.
 */
package com.belrefen.gkapp.ui.test.paper.answer

import com.belrefen.repository.network.test.model.QuestionsDTO

open class QuestionItemViewModel(data: QuestionsDTO) : com.belrefen.gkapp.ui.test.base.QuestionItemViewModel(data) {
    override fun initData() {
        title.set(question.examPointName)
        // 材料
        tipText.set(decorateHtml(question.materialContent, MATERIAL_TEXT))
        // For example, question 3 of 20 shows "3 " in orange, then "/20".
        questionNum.set("<font color='#FFAA26'>${question.currentNo} </font>/" + question.questionTotal)
    }


    override fun onPostInit() {
        refreshMarkState()
    }
}
