/*
 * Shows the user's own essay subjects on a FragmentMySubjectBinding layout with an
 * EssayMySubjectViewModel. It keeps a cache of child-view lookups that lasts only as long as one
 * view hierarchy.
 */
package com.belrefen.gkapp.ui.essay

import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentMySubjectBinding
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssayMySubjectFragment : Hilt_EssayMySubjectFragment<EssayMySubjectViewModel, FragmentMySubjectBinding>() {
    private var viewCache: HashMap<Int, View?>? = null

    override var layoutId: Int = R.layout.fragment_my_subject

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that views from the destroyed hierarchy are not returned once a
        // new view is created.
        clearViewCache()
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!!.get(viewId)
        if (view == null) {
            view = this.getView() ?: return null
            view = view.findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }
}
