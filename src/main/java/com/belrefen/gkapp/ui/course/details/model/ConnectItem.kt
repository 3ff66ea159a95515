package com.belrefen.gkapp.ui.course.details.model

import androidx.annotation.DrawableRes

/**
 * One card of the contact-the-teacher page: what the group offers, with its icon.
 */
class ConnectItem {
    var title: String? = null
    @DrawableRes
    var icon: Int = 0
    var description: String? = null
}
