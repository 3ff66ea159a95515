package com.belrefen.repository.network.user.model

/** The newest app version (MemberService.queryAppVersion). */
class VersionInfoDTO(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val updateContent: String? = null,
    val downloadUrl: String? = null,
    val md5: String? = null,
    val fileSize: Long = 0,
    val forceUpdate: Boolean = false
)
