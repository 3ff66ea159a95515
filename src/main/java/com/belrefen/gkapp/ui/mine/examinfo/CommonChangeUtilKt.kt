package com.belrefen.gkapp.ui.mine.examinfo

/**
 * One shared instance per process, created when this file's class loads.
 */
val commonChangeUtil = CommonChangeUtil()
