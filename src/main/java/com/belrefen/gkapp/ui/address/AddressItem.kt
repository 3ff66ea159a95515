package com.belrefen.gkapp.ui.address

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.repository.network.user.model.AddressDTO

/** One delivery address row: who, the phone, the area and street, and whether it is the default. */
class AddressItem(val dto: AddressDTO, areaName: String) {
    val name = ObservableField<String>(dto.linkName)
    val phone = ObservableField<String>(dto.phone)
    val address = ObservableField<String>(areaName + (dto.adr ?: ""))
    val isEnabled = ObservableBoolean(dto.isDefault == "1")
}
