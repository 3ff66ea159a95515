/*
 * Shows one collected paper question and is built either empty or with its question id, position
 * and question total. It caches child-view lookups until its view is destroyed.
 */
package com.belrefen.gkapp.ui.home.collect.paper

import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectPaperFragment : Hilt_CollectPaperItemFragment<CollectPaperItemViewModel> {
    private var viewCache: HashMap<Int, View?>? = null

    constructor()
    constructor(id: String?, curr: Int, total: Int) : this() {
        setCurrentIndex(curr)
        setQuestionTotal(total)
        // A null id is passed on as an empty string, so the setter never receives null.
        setQuestionId(id ?: "")
    }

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
        var view = viewCache!!.get(viewId)
        if (view == null) {
            // Before the view exists, the lookup returns null without caching anything, so a later
            // call still searches.
            view = this.view ?: return null
            view = view.findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }
}
