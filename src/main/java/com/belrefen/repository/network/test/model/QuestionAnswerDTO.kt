package com.belrefen.repository.network.test.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * One option of a choice question: its code (A, B ...) and content, whether the student struck it
 * out ("Y"/"N"), and the question's student and reference answers that the option pages compare
 * the code with.
 */
open class QuestionAnswerDTO {
    var choiceCode: String = ""
    var choiceContent: String? = null
    @set:JSONField(name = "isRemove")
    var isRemove: String? = "N"
    var studentAnswer: String = ""
    var referenceAnswer: String = ""
}
