/*
 * Holds the add-or-edit address form as observable fields. onCreate fills them from the extras and
 * loads the area tree, the picker rewrites the area codes and names, and save sends every field to
 * addAddress. A field callback keeps switch in step with the form.
 */
package com.belrefen.gkapp.ui.address

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.GlobalAreaDTO
import javax.inject.Inject

/**
 * 新增/编辑收货地址: the receiver, the phone, the area (picked from the area tree), the street, the
 * post code and whether it is the default. With ADDRESS_ID in the extras it edits that address and
 * may delete it. Save stays off until the receiver, phone, area and street are filled in.
 */
class AddAddressViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: UserRepository
) : BaseViewModel() {

    /**
     * These are the extra keys AddressViewModel.editAddress sends. IS_DEFAULT carries "1" for the
     * default address.
     */
    companion object {
        const val ADDRESS_ID = "ADDRESS_ID"
        const val LINK_NAME = "LINK_NAME"
        const val PHONE = "PHONE"
        const val PROVINCE_CODE = "PROVINCE_CODE"
        const val CITY_CODE = "CITY_CODE"
        const val AREA_CODE = "AREA_CODE"
        const val ADR = "ADR"
        const val POST_CODE = "POST_CODE"
        const val IS_DEFAULT = "IS_DEFAULT"
        /**
         * matches needs the whole string, so it takes 11 digits that start with 1: "13800138000"
         * passes, while "+8613800138000" and "1380013800" fail.
         */
        private val PHONE_REGEX = Regex("1\\d{10}")
    }

    val title = ObservableField<String>()
    /** The receiver. */
    val name = ObservableField<String>("")
    val phone = ObservableField<String>("")
    /** The area's names, set by the area picker. */
    val info = ObservableField<String>("")
    /** The street and house. */
    val detail = ObservableField<String>("")
    val postCode = ObservableField<String>("")
    val defaultFlag = ObservableBoolean()
    /** Whether save can be tapped. */
    val switch = ObservableBoolean()

    private var addressId = ""
    /**
     * Holds the province, city and district codes in that order. They stay null for a new address
     * until the picker runs, and are sent to addAddress as they are.
     */
    private var codes = arrayOfNulls<String>(3)
    private var areas: GlobalAreaDTO? = null

    private val formChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only these four count, so a blank post code never turns save off. With detail set to
            // "  " the result is false, because blank counts as empty.
            switch.set(listOf(name, phone, info, detail).all { !it.get().isNullOrBlank() })
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The callbacks are added before the extras are copied in, so an address being edited
        // starts with save on.
        listOf(name, phone, info, detail).forEach { it.addOnPropertyChangedCallback(formChanged) }
        // An empty id means add mode; it decides the title, whether fields are prefilled and
        // whether delete does anything.
        addressId = arguments(ADDRESS_ID)
        title.set(context.getString(if (addressId.isEmpty()) R.string.address_add else R.string.address_edit))
        if (addressId.isNotEmpty()) {
            name.set(arguments(LINK_NAME))
            phone.set(arguments(PHONE))
            detail.set(arguments(ADR))
            postCode.set(arguments(POST_CODE))
            defaultFlag.set(arguments(IS_DEFAULT) == "1")
            codes = arrayOf(arguments(PROVINCE_CODE), arguments(CITY_CODE), arguments(AREA_CODE))
        }
        repository.getGlobalAreas().subscribeOnCreate(this) {
            areas = it
            // Fills info only while it is still empty, naming the area from the codes taken from
            // the extras.
            if (info.get().isNullOrEmpty()) info.set(AddressViewModel.areaName(it, codes[0], codes[1], codes[2]))
        }
    }

    /** The area row: picks province, city and district. */
    fun onViewClick(view: View) {
        // Until the area tree has loaded, a tap on the area row does nothing.
        val tree = areas ?: return
        // The names are joined with no separator and missing levels are dropped, so province "A"
        // and city "B" with no district give "AB".
        launcher.showPicker(tree.item1, tree.item2, tree.item3, callback = { province, city, district ->
            codes = arrayOf(province?.areaCode, city?.areaCode, district?.areaCode)
            info.set(listOfNotNull(province?.name, city?.name, district?.name).joinToString(""))
        })
    }

    fun onDefaultClick() {
        defaultFlag.set(!defaultFlag.get())
    }

    fun onSaveClick() {
        // Guards against taps while the four required fields are not all filled.
        if (!switch.get()) return
        // orEmpty makes a null phone fail the match too, so it gets the invalid-phone toast
        // instead of a request.
        if (!PHONE_REGEX.matches(phone.get().orEmpty())) {
            toastUtil.show(R.string.login_phone_invalid)
            return
        }
        // An empty id is sent as null, so a new address goes with no id; the default flag goes as
        // "1" or "0".
        repository.addAddress(
            addressId.ifEmpty { null }, codes[0], codes[1], codes[2], detail.get(), phone.get(),
            postCode.get(), name.get(), if (defaultFlag.get()) "1" else "0"
        )
            .withLoadingOrMessage()
            .subscribeOnCreate(this) { launcher.finishWithResult() }
    }

    fun onDeleteClick() {
        // Delete is for edit mode only.
        if (addressId.isEmpty()) return
        repository.deleteAddress(addressId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this) { launcher.finishWithResult() }
    }
}
