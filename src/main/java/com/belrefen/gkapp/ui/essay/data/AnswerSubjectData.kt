package com.belrefen.gkapp.ui.essay.data

import java.io.Serializable

/**
 * What an answer is for: the question (also the key its draft is kept under), the essay it
 * belongs to and the correction it replaces (empty for a first answer).
 */
class AnswerSubjectData(val cacheId: String, val essayId: String = "", val commentId: String = "") : Serializable
