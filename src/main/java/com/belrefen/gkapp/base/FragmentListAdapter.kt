package com.belrefen.gkapp.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A ViewPager adapter over a list of fragments, with optional tab titles.
 * @param resumeCurrentOnly true: only the page in view is resumed (so only it gets onShown), as
 * the question pages need; false: every page kept by the pager is resumed.
 */
class FragmentListAdapter(fm: FragmentManager, resumeCurrentOnly: Boolean) : FragmentStatePagerAdapter(
    fm,
    if (resumeCurrentOnly) BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT else BEHAVIOR_SET_USER_VISIBLE_HINT
) {
    private var fragments: List<Fragment> = emptyList()
    private var titles: List<String> = emptyList()

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    // A new list replaces every page, so no page keeps its old position.
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
