/*
 * Supplies only the layout id. The Hilt-generated base, typed on CourseDiscountViewModel and
 * ActivityCourseDiscountBinding, holds everything else.
 */
package com.belrefen.gkapp.ui.vip.discount

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityCourseDiscountBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 会员中心-课程优惠全部页面
 * */
@AndroidEntryPoint
class CourseDiscountActivity :
    Hilt_CourseDiscountActivity<CourseDiscountViewModel, ActivityCourseDiscountBinding>() {
    override var layoutId: Int = R.layout.activity_course_discount
}
