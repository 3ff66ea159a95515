/*
 * Integer codes that tell a single-option vote from a multiple-option vote.
 */
package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.bean

const val VOTE_TYPE_SINGLE_OPTION = 0 //单选
const val VOTE_TYPE_MULTIPLE_OPTION = 1 //多选
