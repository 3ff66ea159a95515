package com.belrefen.repository.network.user.model

/** One credit record line as the list shows it: what, when, the signed amount and its colour. */
data class ScoreItemData(val desc: String?, val time: String?, val score: String?, val color: Int)
