package com.belrefen.android.module.gdliveroom.replay.bean

import com.flyco.tablayout.entity.CustomTabEntity

/** A tab of the replay chat's "只看老师 / 查看全部" switch. */
class JustSeeTeacherMsgTabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
