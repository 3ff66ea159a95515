package com.belrefen.gkapp.ui.address

import com.belrefen.common.businessConvert
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.memberapi.MemberService
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.AddressListDTO
import com.belrefen.repository.network.user.model.GlobalAreaDTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * 收货地址: the user's delivery addresses (queryMemberAddress), each shown with its area's names.
 * A tap hands the address back to the page that opened this one (the order's receiver); the pen
 * edits it, a swipe deletes it, the bottom button adds one.
 */
class AddressViewModel @Inject constructor(
    private val addressRepository: MemberService,
    private val repository: UserRepository
) : BaseViewModel() {

    companion object {
        const val RECEIVER_NAME = "receiverName"
        const val RECEIVER_PHONE = "receiverPhone"
        const val RECEIVER_ADDRESS = "receiverAddress"

        /** The names of an address's province, city and district, joined, from the area tree. */
        fun areaName(areas: GlobalAreaDTO?, provinceCode: String?, cityCode: String?, areaCode: String?): String {
            val province = areas?.item1?.firstOrNull { it.areaCode == provinceCode } ?: return ""
            val city = province.citysDtos.firstOrNull { it.areaCode == cityCode }
            val district = city?.areasDtos?.firstOrNull { it.areaCode == areaCode }
            return listOfNotNull(province.name, city?.name, district?.name).joinToString("")
        }
    }

    val adapter = AddressAdapter(this)

    override fun onShown() {
        super.onShown()
        // Shown again after adding or editing one, so the list is read anew each time.
        loadAddresses()
    }

    private fun loadAddresses() {
        val areas = repository.getGlobalAreas().onErrorReturnItem(GlobalAreaDTO(emptyList(), emptyList(), emptyList()))
        Observable.zip(addressRepository.queryMemberAddress().businessConvert<AddressListDTO, _>(), areas,
            BiFunction<AddressListDTO, GlobalAreaDTO, List<AddressItem>> { list, tree ->
                list.list.map { AddressItem(it, areaName(tree, it.provinceCode, it.cityCode, it.areaCode)) }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this) { adapter.setList(it) }
    }

    fun addAddress() {
        launcher.startActivity(AddAddressActivity::class.java)
    }

    fun editAddress(position: Int) {
        val dto = adapter.data.getOrNull(position)?.dto ?: return
        launcher.withData(
            AddAddressViewModel.ADDRESS_ID, dto.id,
            AddAddressViewModel.LINK_NAME, dto.linkName,
            AddAddressViewModel.PHONE, dto.phone,
            AddAddressViewModel.PROVINCE_CODE, dto.provinceCode,
            AddAddressViewModel.CITY_CODE, dto.cityCode,
            AddAddressViewModel.AREA_CODE, dto.areaCode,
            AddAddressViewModel.ADR, dto.adr,
            AddAddressViewModel.POST_CODE, dto.postCode,
            AddAddressViewModel.IS_DEFAULT, dto.isDefault
        ).startActivity(AddAddressActivity::class.java)
    }

    /** Hands the address back as the receiver of the page that opened this one. */
    fun chooseAddress(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        launcher.withData(
            RECEIVER_NAME, item.name.get(),
            RECEIVER_PHONE, item.phone.get(),
            RECEIVER_ADDRESS, item.address.get()
        ).finishWithResult()
    }

    fun deleteAddress(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        repository.deleteAddress(item.dto.id)
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this, { loadAddresses() }, { loadAddresses() })
    }
}
