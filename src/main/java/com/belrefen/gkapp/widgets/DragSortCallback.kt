/*
 * Lets a RecyclerView reorder its items by dragging, and the zero swipe flags turn swiping off.
 * Grids can drag in four directions, while other layouts can drag only up and down. onMove
 * reorders data before it notifies the adapter, so the list and the view stay in step.
 */
package com.belrefen.gkapp.widgets

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class DragSortCallback<T>(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, val data: List<T>) : ItemTouchHelper.Callback() {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (recyclerView.layoutManager is GridLayoutManager)
            ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        else
            ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    /**
     * Example: dragging from 1 to 4 swaps (1,2), then (2,3), then (3,4), which carries the item to
     * 4 and moves each item in between back one place. data must be mutable at runtime, because
     * Collections.swap writes through set.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        //拖动的时候会不断的调用镜像交换
        if (fromPosition < toPosition)
            for (i in fromPosition until toPosition)
                Collections.swap(data, i, i + 1)
        else
            for (i in fromPosition downTo toPosition + 1)
                Collections.swap(data, i, i - 1)
        //交换后告诉适配器数据发生了变化
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
