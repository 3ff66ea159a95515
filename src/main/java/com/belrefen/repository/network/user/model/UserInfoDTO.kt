package com.belrefen.repository.network.user.model

import java.io.Serializable

/**
 * The member's record (MemberService.queryMemberInfo): profile, exam, area, VIP and counters.
 * Serializable: the Mine page hands it to the user info page as PAGE_SOURCE.
 */
class UserInfoDTO : Serializable {
    var userId: String? = null
    var phone: String? = null
    var nickName: String? = null
    var pictureUrl: String? = null
    var sex: Int? = null
    var birthday: String? = null
    var professionStatus: String? = null
    var examId: String? = null
    var examObjectName: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var areaName: String? = null
    var vipMember: Boolean = false
    var vipEndTime: String? = null
    var userCredit: Int = 0
    var myCouponNum: String? = null
}
