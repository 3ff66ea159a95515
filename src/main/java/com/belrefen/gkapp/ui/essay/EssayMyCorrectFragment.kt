/*
 * Lists the user's own essay corrections and puts a TextView header above the adapter's list that
 * mirrors the view model's remaining text. The header is bound through a property-changed callback
 * in onViewCreated and unbound in onDestroyView, so that pair runs once for each view. A cache of
 * child-view lookups is cleared when the view goes.
 */
package com.belrefen.gkapp.ui.essay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MyEssayCorrectBinding
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssayMyCorrectFragment : Hilt_EssayMyCorrectFragment<EssayMyCorrectViewModel, MyEssayCorrectBinding>() {
    private var viewCache: HashMap<Int, View?>? = null
    private var remainingCallback: Observable.OnPropertyChangedCallback? = null
    override var layoutId: Int = R.layout.fragment_my_essay_correct

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The correction chances left, above the list.
        val header = TextView(requireContext()).apply { text = vm.remaining.get() }
        vm.adapter.setHeaderView(header)
        remainingCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                header.text = vm.remaining.get()
            }
        }.also { vm.remaining.addOnPropertyChangedCallback(it) }
    }

    override fun onDestroyView() {
        // The callback holds the header of this view, while remaining belongs to the view model.
        // Without removal, the old TextView would stay referenced and keep being updated.
        remainingCallback?.let { vm.remaining.removeOnPropertyChangedCallback(it) }
        remainingCallback = null
        super.onDestroyView()
        clearViewCache()
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    fun getCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!!.get(id)
        if (view == null) {
            // With no view yet there is nothing to search, and nothing is cached.
            view = this.getView() ?: return null
            view = view.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
