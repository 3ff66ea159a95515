package com.belrefen.repository.network.feedback.model

/** A question of the help centre with its answer (HTML), its type and the guide module it belongs to. */
class FaqListDTO {
    var id: String? = null
    var topic: String? = null
    var content: String? = null
    var type: String? = null
    var moduleId: String? = null
}
