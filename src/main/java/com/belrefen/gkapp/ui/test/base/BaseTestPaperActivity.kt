/*
 * Hosts a test paper as a ViewPager of question fragments, with subclasses supplying the pager and
 * building the fragments from a TestPaperDTO. onCreate reports every page selection to the view
 * model along with the current page count, installs a FragmentListAdapter on the pager, and
 * registers vm.questionsCallback. When the view model delivers the paper, setupPager fills the
 * adapter and opens the first question whose answer in QuestionCache.answerList is null or empty.
 */
package com.belrefen.gkapp.ui.test.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belrefen.common.DisplayUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.base.FragmentListAdapter
import com.belrefen.gkapp.databinding.BindingAdapters
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.TestPaperDTO

abstract class BaseTestPaperActivity<VM:TestPaperViewModel,VDB: ViewDataBinding>:BaseActivity<VM,VDB>() {

    override var layoutId: Int = R.layout.activity_test_paper

    abstract fun getPager(): ViewPager

    abstract fun createFragments(testPaperDTO: TestPaperDTO): List<Fragment>

    protected var adapter: FragmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is read each time a page is selected, so a selection before the adapter
        // exists reports a count of 0.
        DisplayUtil.setOnPageSelectedListener(getPager()) { position ->
            vm.onPageSelected(position, if (adapter!=null) adapter!!.count else 0)
        }
        adapter = FragmentListAdapter(this.supportFragmentManager, true)
        getPager().adapter = adapter
        vm.questionsCallback = {
            setupPager(it)
        }
    }

    private fun setupPager(testPaperDTO: TestPaperDTO){
        adapter?.setFragments(createFragments(testPaperDTO))
        // jump to the first unanswered question, or past the last one if all are answered
        val index = QuestionCache.answerList.indexOfFirst {
            it.isNullOrEmpty()
        }
        // Page 0 is already current, so the selection is reported to the view model directly
        // instead of moving the pager.
        if (index == 0) {
            vm.onPageSelected(0, adapter?.count ?: 0)
        } else if (index > 0) {
            BindingAdapters.setCurrentItem(getPager(), index, false)
        } else if (index == -1) {
            BindingAdapters.setCurrentItem(
                getPager(), testPaperDTO.questionList.size, false
            )
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // Every request started from this activity slides the new screen in from the bottom.
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_non)
    }
}
