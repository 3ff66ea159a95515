package com.belrefen.repository.network.feedback.model

/** A module of the usage guide: its name, icon and how-to text (HTML). */
class UseGuideDTO {
    var id: String? = null
    var module: String? = null
    var icon: String? = null
    var content: String? = null
}
