package com.belrefen.gkapp.ui.sign

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.user.model.Credit

/**
 * One day of the sign-in week: its credit, whether it is signed (filled) or today (outlined), and
 * its label (今天 / 第N天). Days to come are shown faded.
 */
class CreditItemViewModel(val credit: Credit) {

    val isChecked: Boolean = credit.isSignIn || credit.isToday

    val backgroundRes: Int = if (credit.isSignIn) R.color.color_theme else R.color.color_F6F6F6

    val borderColor: Int = if (credit.isToday) R.color.color_theme else 0

    val creditText: String = ResourceUtilHolder.resource.getFormattedString(R.string.sign_credit, credit.credit)

    // 图标
    val count = ObservableInt(if (credit.isSignIn) R.mipmap.ic_checked else R.mipmap.ic_unchecked)

    val status = ObservableField(
        if (credit.isToday) ResourceUtilHolder.resource.getString(R.string.sign_today)
        else ResourceUtilHolder.resource.getFormattedString(R.string.sign_day_index, credit.day)
    )
}
