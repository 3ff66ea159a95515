/*
 * A Hilt-injected fragment that pairs TestHistoryViewModel with the fragment_test_history layout
 * and adds nothing beyond the layout id.
 */
package com.belrefen.gkapp.ui.home.history.test

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentTestHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestHistoryFragment :
    Hilt_TestHistoryFragment<TestHistoryViewModel, FragmentTestHistoryBinding>() {

    override var layoutId = R.layout.fragment_test_history

}
