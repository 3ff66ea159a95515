/*
 * Shows addresses in a vertical list, rcy_address, and deletes one when the user swipes it left.
 * onCreate attaches a QMUI swipe helper whose callbacks pass the row's adapter position to
 * vm.deleteAddress, then installs a layout manager that sizes rows full width.
 */
package com.belrefen.gkapp.ui.address

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.TakeGoodsAddressBinding
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_take_goods_address.*

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity<AddressViewModel, TakeGoodsAddressBinding>() {
    override var layoutId: Int = R.layout.activity_take_goods_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
//添加滑动删除效果
        val touchHelper: QMUIRVItemSwipeAction = QMUIRVItemSwipeAction(true, object : QMUIRVItemSwipeAction.Callback() {
            // Tapping the revealed action and completing a swipe both end in deleteAddress. A null
            // holder is skipped, so no delete runs without a row.
            override fun onClickAction(swipeAction: QMUIRVItemSwipeAction?, viewHolder: RecyclerView.ViewHolder?, action: QMUISwipeAction?) {
                super.onClickAction(swipeAction, viewHolder, action)
                if (viewHolder != null) {
                    val adapterPosition = viewHolder.adapterPosition
                    vm.deleteAddress(adapterPosition)
                }
            }

            // Reads the holder's adapterPosition rather than the position argument, the same index
            // the click path uses.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int) {
                vm.deleteAddress(viewHolder.adapterPosition)

            }

            // SWIPE_LEFT is returned for every row, so left is the only swipe direction offered.
            override fun getSwipeDirection(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                //返回支持的滑动方向
                return QMUIRVItemSwipeAction.SWIPE_LEFT
            }
        })
        touchHelper.attachToRecyclerView(rcy_address)
        rcy_address.layoutManager = object : LinearLayoutManager(this) {
            // Rows inflated without their own layout params fill the list's width and wrap their
            // height.
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
