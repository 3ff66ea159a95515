/*
 * Empty injectable view model that adds nothing to BaseViewModel.
 */
package com.belrefen.gkapp.ui.essay.viewmodel

import com.belrefen.gkapp.base.BaseViewModel

import javax.inject.Inject

class EssayCorrectViewModel @Inject constructor() : BaseViewModel() {

}
