package com.belrefen.gkapp.base

/**
 * Another name for [BaseVmFragment]: the Hilt base of its one user (TestHistoryFragment) extends
 * BaseVmFragment.
 */
typealias BaseBindingFragment<VM, VDB> = BaseVmFragment<VM, VDB>
