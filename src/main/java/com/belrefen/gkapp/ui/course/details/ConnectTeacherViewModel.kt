/*
 * Builds a fixed set of eight connect items when the view model is created and hands them to an
 * adapter that the view binds through the public field. Each item's title, icon and description
 * come from three lists at the same index.
 */
package com.belrefen.gkapp.ui.course.details

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.course.details.model.ConnectItem
import com.belrefen.gkapp.ui.common.adapter.ConnectAdapter
import javax.inject.Inject

class ConnectTeacherViewModel @Inject constructor() : BaseViewModel() {

    private val items = arrayListOf<ConnectItem>()

    /**
     * The titles, icons and descriptions lists are parallel: entry i of each belongs to one item,
     * so they must keep the same order and hold at least eight entries.
     */
    private val titles = listOf(
            "报考指导",
            "咨询速递",
            "备考计划",
            "干货课程",
            "组队备考",
            "福利活动",
            "大咖讲座",
            "提分特训营"
    )

    private val icons = listOf(
            R.mipmap.ic_register_conduct,
            R.mipmap.ic_consult_express,
            R.mipmap.ic_reference_plan,
            R.mipmap.ic_cargo_class,
            R.mipmap.ic_reference_team,
            R.mipmap.ic_welfare_active,
            R.mipmap.ic_shot_lectue,
            R.mipmap.ic_improve_training
    )

    private val descriptions = listOf(
            "根据个人情况，进行针对性指导",
            "最新考公考编咨询公告及时通知",
            "个性化定制高效备考计划",
            "掌握第一手干货资料及课程",
            "社群内组队刷题，共同进步",
            "不定期组织公开课/社群优惠活动",
            "免费获得名师专题讲座入场资格",
            "考前划重点，快速巩固考点"
    )

    val adapter = ConnectAdapter()

    init {
        // The range 0..7 is inclusive and yields eight items. A list shorter than eight throws
        // IndexOutOfBoundsException here.
        for (index in 0..7) {
            val item = ConnectItem()
            item.title = titles[index]
            item.icon = icons[index]
            item.description = descriptions[index]
            items.add(item)
        }
        // The adapter receives the list only once, here, after all eight items are added.
        adapter.setItems(items)
    }

    fun refresh() {

    }
}
