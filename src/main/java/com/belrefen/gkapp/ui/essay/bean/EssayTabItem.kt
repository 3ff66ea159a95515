package com.belrefen.gkapp.ui.essay.bean

import com.google.android.material.tabs.TabLayout

/** A tab of the material page: its title and the list row it scrolls to. */
class EssayTabItem(val title: String?, val position: Int) {
    companion object {
        /** One tab per item, in order; null or empty leaves the tab layout empty. */
        @JvmStatic
        fun bindTabs(tabLayout: TabLayout, items: List<EssayTabItem>?) {
            tabLayout.removeAllTabs()
            items.orEmpty().forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title), false) }
            if (tabLayout.tabCount > 0) tabLayout.getTabAt(0)?.select()
        }
    }
}
