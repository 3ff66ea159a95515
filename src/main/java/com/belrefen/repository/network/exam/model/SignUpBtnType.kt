package com.belrefen.repository.network.exam.model

import android.graphics.Color
import com.belrefen.gkapp.R

/**
 * The state of a contest's button for the signed-in user: its text colour (a colour value), its
 * fill (a colour resource) and whether it can be pressed.
 */
enum class SignUpBtnType(private val textColor: String, val btnExamBgSolidColor: Int, val isEnabled: Boolean) {
    /** 报名: open for sign-up. */
    SIGN_UP("#FFFFFF", R.color.color_theme, true),

    /** 已报名: signed up, the room is not open yet. */
    SIGNED_UP("#AAADB5", R.color.color_EEEEEE, false),

    /** 进入考场: signed up and the room is open. */
    ENTER("#FFFFFF", R.color.color_theme, true),

    /** 继续: the paper was handed in, its report can be read. */
    CONTINUE("#FFFFFF", R.color.color_theme, true),

    /** 已结束: sign-up closed or the contest is over without this user. */
    END("#AAADB5", R.color.color_EEEEEE, false);

    val btnExamColor: Int
        get() = Color.parseColor(textColor)
}
