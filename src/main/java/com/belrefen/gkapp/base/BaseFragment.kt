package com.belrefen.gkapp.base

/**
 * The fragments' other name for [BaseVmFragment]: their Hilt bases extend BaseVmFragment, and its
 * members injector names the view model field BaseFragment.vm.
 */
typealias BaseFragment<VM, VDB> = BaseVmFragment<VM, VDB>
