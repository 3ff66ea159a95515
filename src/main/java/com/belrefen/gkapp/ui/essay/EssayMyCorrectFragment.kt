package com.belrefen.gkapp.ui.essay

import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MyEssayCorrectBinding
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssayMyCorrectFragment : Hilt_EssayMyCorrectFragment<EssayMyCorrectViewModel, MyEssayCorrectBinding>() {
    private var viewCache: HashMap<Int, View?>? = null
    override var layoutId: Int = R.layout.fragment_my_essay_correct

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Clearing them stops stale views being
        // returned after the view is recreated.
        clearViewCache()
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    fun getCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!!.get(id)
        if (view == null) {
            // With no root view, nothing is cached and null is returned.
            view = this.getView() ?: return null
            view = view.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
