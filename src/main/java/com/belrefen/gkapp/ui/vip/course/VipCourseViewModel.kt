package com.belrefen.gkapp.ui.vip.course

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.OnlineCourseTypeDTO
import javax.inject.Inject

/**
 * 会员课程 (and 解析课): the course types of the VIP centre's online classes (VipDTO.vip.typeList),
 * one tab each; each tab's list is a VipCourseFragment.
 */
class VipCourseViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: VipRepository
) : BaseViewModel() {

    /** The tabs, set once the centre has loaded. */
    val types = ObservableField<List<OnlineCourseTypeDTO>>()

    override fun onCreate() {
        super.onCreate()
        repository.fetchVipInfo().subscribeOnCreate(this) { types.set(it.vip.typeList) }
    }
}
