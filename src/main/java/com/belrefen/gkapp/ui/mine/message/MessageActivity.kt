/*
 * Sets up the message list screen by turning gestures on rcy_message into deletions and styling
 * its rows. A left swipe and a tap on a swipe action both call vm.deleteMessage with the row's
 * adapter position. The view model therefore owns the message data and its removal, and the
 * activity only maps gestures to positions. A vertical divider is added only when its drawable
 * resolves.
 */
package com.belrefen.gkapp.ui.mine.message

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityMessageBinding
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_message.*

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<MessageViewModel, ActivityMessageBinding>() {
    override var layoutId: Int = R.layout.activity_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both overrides below delete by the holder's current adapterPosition, not by the position
        // argument that onSwiped receives.
        val touchHelper = QMUIRVItemSwipeAction(false, object : QMUIRVItemSwipeAction.Callback() {
            override fun onClickAction(helper: QMUIRVItemSwipeAction?, viewHolder: RecyclerView.ViewHolder?, extra: QMUISwipeAction?) {
                super.onClickAction(helper, viewHolder, extra)
                viewHolder?.also {
                    val position = it.adapterPosition
                    vm.deleteMessage(position)

                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int) {
                vm.deleteMessage(viewHolder.adapterPosition)

            }

            override fun getSwipeDirection(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

                // Every row may be swiped only to the left.
                return QMUIRVItemSwipeAction.SWIPE_LEFT
            }
        })

        // Attaching hooks the helper into this list's touch events; without it none of the
        // callbacks above would run.
        touchHelper.attachToRecyclerView(rcy_message)
        // A vertical list, so dividers are drawn between rows.
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            ResourceUtilHolder.getResource()
                .getDrawable(R.drawable.item_decoration_vertical)?.also {
                this.setDrawable(it)
                rcy_message.addItemDecoration(this)
            }
        }
    }


}
