/*
 * Hosts the essay-correction screen on a FragmentEssayCorrectBinding layout and a
 * SelectSubjectFragmentViewModel. It adds a cache of child-view lookups, which is emptied each
 * time the view hierarchy is destroyed.
 */
package com.belrefen.gkapp.ui.essay

import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentEssayCorrectBinding
import com.belrefen.gkapp.ui.essay.viewmodel.SelectSubjectFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssayCorrectFragment : Hilt_EssayCorrectFragment<SelectSubjectFragmentViewModel, FragmentEssayCorrectBinding>() {
    private var viewCache: HashMap<Int, View?>? = null
    override var layoutId: Int = R.layout.fragment_essay_correct

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    // Looks views up by id once and keeps them until the view is destroyed.
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A cache miss and a cached null look the same here, so an id that is absent from the
        // layout is searched again on every call.
        var view = viewCache!!.get(viewId)
        if (view == null) {
            view = this.getView() ?: return null
            view = view.findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }
}
