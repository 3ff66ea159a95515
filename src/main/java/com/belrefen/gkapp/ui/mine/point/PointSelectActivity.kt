/*
 * Declares a Hilt entry-point activity that pairs PointSelectViewModel with the
 * activity_point_select layout.
 */
package com.belrefen.gkapp.ui.mine.point

import androidx.databinding.ViewDataBinding
import com.belrefen.gkapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointSelectActivity : Hilt_PointSelectActivity<PointSelectViewModel, ViewDataBinding>() {
    override var layoutId: Int = R.layout.activity_point_select
}
