/*
 * Fetches the strengthen training tabs for the stored user and VIP type and publishes them through
 * tabs, which VipStrengthenActivity observes.
 */
package com.belrefen.gkapp.ui.vip.strengthen

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import javax.inject.Inject

/** 强化训练: the training's tabs (VipRepository.getStrengthenTabs), each a VipStrengthenFragment. */
class VipStrengthenViewModel @Inject constructor(
    private val repository: VipRepository
) : BaseViewModel() {

    val tabs = ObservableField<List<StrengthenTabDTO>>()

    override fun onCreate() {
        super.onCreate()
        // Both keys are read once at onCreate. A later change to the user or VIP type is not
        // reflected until the view model is created again.
        repository.getStrengthenTabs(SpUtilHolder.spUtil.get<String>("USER_ID"), SpUtilHolder.spUtil.get<String>("VIP_TYPE"))
            .subscribeOnCreate(this) { tabs.set(it) }
    }
}
