/*
 * Builds a four-item bottom bar and keeps one item checked. Index i in the text and icon lists, in
 * mMenuViews and among the children all refer to the same item. Clicks go through setCurrentNav,
 * which updates the checked states before calling the listener, and a red dot is never turned on
 * for the checked item.
 */
package com.belrefen.gkapp.widgets.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

/**
 * 底部导航View
 */
class NavigationView @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet), View.OnClickListener {

    // 点击后跳转到不同的菜单
    private var mNavSelectedListener: ((position: Int) -> Unit)? = null

    /**
     * Labels, normal icons and checked icons are parallel lists read by the same index, so they
     * must keep the same length.
     */
    private val mTexts = listOf(
        ResourceUtilHolder.getInstance().getString(R.string.gk_86f67d0e4bda),
        ResourceUtilHolder.getInstance().getString(R.string.gk_35a17306ab7b),
        ResourceUtilHolder.getInstance().getString(R.string.gk_58983b0dbd37),
        ResourceUtilHolder.getInstance().getString(R.string.gk_07b181184280)
    )
    private val mMenuViews: MutableList<MenuView> = mutableListOf()
    private val mDrawables = listOf(R.mipmap.nav_home, R.mipmap.nav_recommend, R.mipmap.nav_course, R.mipmap.nav_mine)
    private val mSelectedDrawables = listOf(R.mipmap.nav_home1, R.mipmap.nav_recommend1, R.mipmap.nav_course1, R.mipmap.nav_mine1)

    init {
        setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
        rebuildMenus()
    }

    private fun rebuildMenus() {
        // Views and list are cleared together so that child positions keep matching mMenuViews
        // indexes.
        if (childCount != 0) {
            removeAllViews()
            mMenuViews.clear()
        }
        mDrawables.forEachIndexed { index, drawable ->
            with(MenuView(context, drawable, mSelectedDrawables[index], mTexts[index], index)) {
                setOnClickListener(this@NavigationView)
                // Zero width with weight 1 splits the bar's width equally among the items.
                val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { gravity = Gravity.CENTER }
                this@NavigationView.addView(this, lp)
                mMenuViews.add(this)
            }
        }
    }

    // 该位置是否为当前选中项
    fun hasRedDot(
        position: Int
    ) = mMenuViews[position].isChecked()

    // 设置是否需要红点, 当前选中项不显示红点
    fun setNeedRedDotAt(
        position: Int, needRed: Boolean
    ) {
        // Positions outside the built items are ignored.
        if (position < 0 || position >= mMenuViews.size) return

        val itemView = mMenuViews[position]
        // A dot can always be cleared but is set only on an unchecked item; for example, with
        // position 2 checked, a call with needRed true leaves it unchanged.
        if(!itemView.isChecked() || !needRed) {
            itemView.setNeedRedDot(needRed)
        }
    }

    override fun onClick(
        v: View
    ) {
        // Relies on each clicked item's tag holding its Int position.
        setCurrentNav(v.tag as Int)
    }

    fun setCurrentNav(
        position: Int
    ) {
        // Selecting the item that is already checked returns here, so the listener is not called
        // again.
        if (mMenuViews[position].isChecked()) {
            return
        }

        val count = childCount
        var itemView: MenuView?
        for (i in 0 until count) {
            itemView = (getChildAt(i) as? MenuView) ?: continue

            // Child i is the item at position i because rebuildMenus adds the items in list order.
            if (position == i) {
                itemView.setChecked(true)
            } else {
                itemView.setChecked(false)
            }
        }

        mNavSelectedListener?.invoke(position)
    }

    fun setNavSelectedListener(
        listener: ((position: Int) -> Unit)?
    ) {
        mNavSelectedListener = listener
    }
}
