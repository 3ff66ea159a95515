package com.belrefen.gkapp.ui.essay.bean

/** A tab of the material page: its title and the list row it scrolls to. */
class EssayTabItem(val title: String?, val position: Int)
