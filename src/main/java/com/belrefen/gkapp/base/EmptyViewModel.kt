/*
 * A view model with no state or behaviour, injectable by constructor.
 */
package com.belrefen.gkapp.base

import javax.inject.Inject

class EmptyViewModel @Inject constructor() : BaseViewModel() {

}
