package com.belrefen.repository.network.vip.model

// The sections of the VIP centre inside VipDTO. fastjson fills these through the no-argument
// constructor and the setters.

/** The e-books section. */
class Books {
    var title: String? = null
    var bookList: List<Ebook> = emptyList()
}

/** The course discounts section. */
class VipCourseDiscountDTO {
    var title: String? = null
    var courseList: List<VipCourseDataDTO> = emptyList()
}

/** The open classes (live) section. */
class VipOpenClassDTO {
    var title: String? = null
    var courseList: List<VipOpenCourseDataDTO> = emptyList()
}

/** The online classes section and the course types it opens. */
class VipOnlineClassDTO {
    var title: String? = null
    var courseList: List<VipCourseDataDTO> = emptyList()
    var typeList: List<OnlineCourseTypeDTO> = emptyList()
}
