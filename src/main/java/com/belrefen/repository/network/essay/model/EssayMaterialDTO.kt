package com.belrefen.repository.network.essay.model

/**
 * A subject's material: the question to answer, the score it is marked out of and the materials
 * (each a title and an html text) it rests on.
 */
class EssayMaterialDTO {
    var questionId: String? = null
    var subjectName: String? = null
    var question: String? = null
    var score: String? = null
    var materials: List<Material>? = null

    class Material {
        var title: String? = null
        var content: String? = null
    }
}
