/*
 * Shows the e-books of one type. The type travels as JSON in the fragment arguments, and
 * onViewCreated reads it back to start the view model and adds spacing to the list.
 * setEbookTypeDTO replaces the type and, once the fragment is attached, also asks the view model
 * to reload.
 */
package com.belrefen.gkapp.ui.vip.ebook

import android.os.Bundle
import android.view.View
import com.belrefen.common.DisplayUtil
import com.belrefen.gkapp.R

import com.belrefen.gkapp.databinding.FragmentEbookListBinding
import com.belrefen.gkapp.widgets.SpaceItemDecoration
import com.belrefen.repository.network.vip.model.EbookTypeDTO
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EbookListFragment():
    HiltEbookFragment<EbookListViewModel, FragmentEbookListBinding>() {
    /**
     * Stores the type through the arguments, so the no-argument constructor used on recreation
     * still finds it.
     */
    constructor(typeDTO: EbookTypeDTO) : this(){
        setEbookTypeDTO(typeDTO)
    }
    override var layoutId: Int = R.layout.fragment_ebook_list

    /**
     * Kept in the arguments, so the fragment the system makes again after a recreation has it too.
     */
    private val ebookTypeDTO: EbookTypeDTO
        get() = Gson().fromJson(requireArguments().getString("EBOOK_TYPE"), EbookTypeDTO::class.java)

    /**
     * Creates the arguments bundle if none exists. Before attachment the type is only stored, and
     * onViewCreated picks it up later.
     */
    fun setEbookTypeDTO(typeDTO: EbookTypeDTO){
        (arguments ?: Bundle().also { arguments = it }).putString("EBOOK_TYPE", Gson().toJson(typeDTO))
        if (isAdded) {
            vm.refreshData(typeDTO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each read parses the JSON anew. requireArguments throws if no type was ever set.
        vm.initData(ebookTypeDTO)
        // The first value is the screen width minus twice x5_dp, or null without a context: 1080
        // px minus 2×15 px gives 1050. The second is x100_dp.
        val itemDecoration = SpaceItemDecoration(context?.let {
            (DisplayUtil.getScreenWidth(it) - resources.getDimension(R.dimen.x5_dp) * 2).toInt()
        },resources.getDimension(R.dimen.x100_dp).toInt())
        binding.firstList.addItemDecoration(itemDecoration)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
