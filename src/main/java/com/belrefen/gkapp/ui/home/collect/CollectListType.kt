package com.belrefen.gkapp.ui.home.collect

/**
 * The question lists of the collect pages; value is the businessType the collect API takes.
 */
enum class CollectListType(val value: String) {
    WRONG_LIST("WRONG"),
    NOTES_LIST("NOTES"),
    COLLECT_LIST("COLLECT"),
}
