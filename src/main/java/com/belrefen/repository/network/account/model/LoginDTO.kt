package com.belrefen.repository.network.account.model

/**
 * The signed-in user as a login call returns it; LoginStateManager stores these fields.
 */
class LoginDTO {
    var userId: String? = null
    var phone: String? = null
    var userName: String? = null
    var userIcon: String? = null
    var token: String? = null
    var examId: String? = null
    var examName: String? = null
    var vipMember: Boolean = false
    var vipEndTime: String? = null
}
