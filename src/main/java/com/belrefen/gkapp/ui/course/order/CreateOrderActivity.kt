/*
 * Hosts the order-creation screen as a Hilt-injected activity whose only override gives its
 * generic base class the create-order layout to use.
 */
package com.belrefen.gkapp.ui.course.order

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityCreateOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateOrderActivity: Hilt_CreateOrderActivity<CreateOrderViewModel, ActivityCreateOrderBinding>() {
    override var layoutId = R.layout.activity_create_order
}
