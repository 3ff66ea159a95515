package com.belrefen.repository.network.user.model

import com.alibaba.fastjson.annotation.JSONField

/** The user's delivery addresses (MemberService.queryMemberAddress). */
class AddressListDTO {
    var list: List<AddressDTO> = emptyList()
}

/** One delivery address, as handleMemberAdr saves it; isDefault is "1" for the default one. */
class AddressDTO {
    var id: String? = null
    var linkName: String? = null
    var phone: String? = null
    var provinceCode: String? = null
    var cityCode: String? = null
    var areaCode: String? = null
    var adr: String? = null
    var postCode: String? = null
    @set:JSONField(name = "isDefault")
    var isDefault: String? = null
}
