package com.belrefen.gkapp.ui.vip.discount

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.databinding.CourseDiscountActivitySigninBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 会员中心-课程优惠全部页面
 * */
@AndroidEntryPoint
class CourseDiscountActivity :
    BaseActivity<CourseDiscountViewModel, CourseDiscountActivitySigninBinding>() {
    /**
     * Layout for this screen, paired with the binding type on the class.
     */
    override var layoutId: Int = R.layout.activity_course_discount
}
