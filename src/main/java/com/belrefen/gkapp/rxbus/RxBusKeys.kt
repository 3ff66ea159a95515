/*
 * Holds string constants used as keys. Each value is its property name in upper snake case, and no
 * two values match, so a new key should keep both rules to avoid clashing with an existing one.
 */
package com.belrefen.gkapp.rxbus

/**
 * Every member is a const val, so its value is inlined at compile time into the code that reads
 * it, and changing a value means recompiling all users.
 */
object RxBusKeys {
    const val pageTile = "PAGE_TILE"

    const val pageIndex = "PAGE_INDEX"
    const val pageSource = "PAGE_SOURCE"
    const val pageHtmlUrl = "PAGE_HTML_URL"
    const val courseId = "COURSE_ID"
    const val lessonId = "LESSON_ID"

    const val courseTeacherSource = "COURSE_TEACHER_SOURCE"
    const val courseDetailsDes = "COURSE_DETAILS_DES"

    const val updateOrderList = "UPDATE_ORDER_LIST"

    /**
     * These only name keys; nothing here fixes what type of value belongs with each one.
     */
    const val isVip = "IS_VIP"
    const val vipEndTime = "VIP_END_TIME"
    const val vipType = "VIP_TYPE"

    const val deviceToken = "DEVICE_TOKEN"
    const val appEnv = "APP_ENV"
    const val appOnFront = "APP_ON_FRONT"
    const val appOnBackend = "APP_ON_BACKEND"


    const val loginState = "LOGIN_STATE"
    const val loginCheckBoxStatus = "LOGIN_CHECK_BOX_STATUS"


    const val nickName = "NICK_NAME"
    const val userPic = "USER_PIC"
    const val userPhone = "USER_PHONE"

    const val wxOpenid = "WX_OPENID"

    const val userId = "USER_ID"
    const val accessToken = "ACCESS_TOKEN"

    const val examId = "EXAM_ID"
    const val examObject = "EXAM_OBJECT"
    const val paperType = "PAPER_TYPE"

    const val analyticsStatus = "ANALYTICS_STATUS"

    const val navOneKeyLogin = "NAV_ONE_KEY_LOGIN"
    const val enableOneKeyLogin = "ENABLE_ONE_KEY_LOGIN"

    /*
    * 练习测评
    * */
    const val paperId = "PAPER_ID"
    const val pointId = "POINT_ID"
    const val lastExamPointId = "LAST_EXAM_POINT_ID"

    // 切入切出
    const val switchOutPager = "SWITCH_OUT_PAGER"
    const val failedToken = "FAILED_TOKEN"
    //网络是否加载data
    const val networkLoading = "NETWORK_LOADING"
    //网络状态变化
    const val networkStatusChanged = "NETWORK_STATUS_CHANGED"
    //提交答案
    const val hasSubmitAnswer = "HAS_SUBMIT_ANSWER"

    const val hasAgreeUserProtocol = "HAS_AGREE_USER_PROTOCOL"




}
