/*
 * Loads the e-book types once in onCreate and publishes them through types. EbookActivity observes
 * that field to build one tab per type.
 */
package com.belrefen.gkapp.ui.vip.ebook

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.EbookTypeDTO
import javax.inject.Inject

/** 电子书: the e-book types (VipRepository.getEbookTypes), one tab each with its books. */
class EbookViewModel @Inject constructor(
    private val repository: VipRepository
) : BaseViewModel() {

    val types = ObservableField<List<EbookTypeDTO>>()

    override fun onCreate() {
        super.onCreate()
        // Each emission replaces the list held in types and notifies its observers.
        repository.getEbookTypes(null).subscribeOnCreate(this) { types.set(it) }
    }
}
