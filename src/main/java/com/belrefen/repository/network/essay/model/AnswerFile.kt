package com.belrefen.repository.network.essay.model

import java.io.Serializable

/** One file of a submitted answer: its name, its type ("pic" for a picture, "doc" for a text) and its address. */
class AnswerFile(
    var fileName: String? = null,
    var fileType: String? = null,
    var fileUrl: String? = null
) : Serializable
