package com.belrefen.gkapp.ui.essay.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityEssayCorrectBinding
import com.belrefen.gkapp.ui.essay.EssayCorrectFragment
import com.belrefen.gkapp.ui.essay.EssayMyCorrectFragment
import com.belrefen.gkapp.ui.essay.EssayMySubjectFragment
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 申论批改: the essay section, three tabs: the subjects to answer, "my subject" (chances left and
 * the last answer) and "my corrections". An answer sent, or a tap on an answered subject, posts
 * KEY_SET_CURRENT_INDEX_THREE, which brings "my corrections" forward.
 */
@AndroidEntryPoint
class EssayCorrectActivity : Hilt_EssayCorrectActivity<EssayCorrectViewModel, ActivityEssayCorrectBinding>() {

    override var layoutId: Int = R.layout.activity_essay_correct

    private val titles = intArrayOf(R.string.essay_tab_subjects, R.string.essay_tab_my_subject, R.string.essay_tab_my_corrections)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> EssayCorrectFragment()
                1 -> EssayMySubjectFragment()
                else -> EssayMyCorrectFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = ResourceUtilHolder.resource.getString(titles[position])
        }.attach()
        rxBus.register<Int?>("KEY_SET_CURRENT_INDEX_THREE") { binding.viewPager.currentItem = MY_CORRECTIONS }
    }

    companion object {
        const val MY_CORRECTIONS = 2
    }
}
