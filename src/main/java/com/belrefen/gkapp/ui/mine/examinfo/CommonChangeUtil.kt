package com.belrefen.gkapp.ui.mine.examinfo

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

/**
 * Between the words the exam info page shows and the codes the member record keeps: sex 1 (male)
 * and 2 (female), 0 when not set; profession status "1" employed, "2" unemployed, "3" student.
 */
class CommonChangeUtil {

    private val genders = listOf(R.string.gk_36a4908a5577, R.string.gk_87c835a6b174)
    private val vocationStates = listOf(R.string.gk_35d9969dfa48, R.string.gk_b5509be4c5c6, R.string.gk_583e7924e9c5)

    private fun text(id: Int) = ResourceUtilHolder.getInstance().getString(id)

    fun toSex(gender: String?): Int = genders.indexOfFirst { text(it) == gender } + 1

    fun toGender(sex: Int?): String? = genders.getOrNull((sex ?: 0) - 1)?.let { text(it) }

    fun toProfessionStatus(vocationState: String?): String? =
        vocationStates.indexOfFirst { text(it) == vocationState }.takeIf { it >= 0 }?.let { (it + 1).toString() }

    fun toVocationState(professionStatus: String?): String? =
        vocationStates.getOrNull((professionStatus?.toIntOrNull() ?: 0) - 1)?.let { text(it) }

    companion object {
        @JvmStatic
        fun getInstance() = commonChangeUtil
    }
}

/**
 * One shared instance per process, created when this file's class loads.
 */
val commonChangeUtil = CommonChangeUtil()
