/*
 * Inflates a data-binding layout, binds an injected view model to it and reports the fragment's
 * visibility to that view model. onViewCreated gives the view model a live visibility check, its
 * arguments and the lifecycle. Resume, pause and hide or show changes call onShown or onHidden,
 * and hide or show changes also recurse into child fragments built on this base. The view model's
 * arguments are written into saved state and read back first on recreation.
 */
package com.belrefen.gkapp.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrefen.gkapp.BR
import javax.inject.Inject

abstract class BaseVmFragment<VM : BaseViewModel, VDB : ViewDataBinding> : Fragment() {
    @Inject
    lateinit var vm: VM

    abstract var layoutId: Int

    lateinit var binding: VDB

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // the generated data-binding id of the view model variable
        binding.setVariable(BR.viewModel, vm)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda is evaluated on each call, so the view model gets the current state rather
        // than a snapshot.
        vm.setVisible {
            (isFragmentActive(this))
        }
        // Saved state takes priority over intent extras, so arguments saved in onSaveInstanceState
        // survive recreation. An empty Bundle keeps the value non-null.
        vm.arguments = savedInstanceState ?: activity?.intent?.extras ?: Bundle()
        vm.setLifecycleOwner(lifecycle)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            vm.onHidden()
            dispatchHidden(childFragmentManager)
        } else {
            vm.onShown()
            dispatchShown(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming inside a hidden or paused parent does not count as shown.
        if (isFragmentActive(this)) {
            vm.onShown()
        }
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment is skipped because onHiddenChanged already reported onHidden.
        if (!isHidden) {
            vm.onHidden()
        }
    }

    // A fragment counts as active when it and all of its parents are resumed and not hidden.
    private fun isFragmentActive(fragment: Fragment?): Boolean {
        if (fragment == null) {
            return false
        }
        if (fragment.isHidden || !fragment.isResumed) {
            return false
        }
        val parentFragment = fragment.parentFragment
        return parentFragment == null || isFragmentActive(parentFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(vm.arguments)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is never passed to the view model.
        data?.let {
            vm.onActivityResult(requestCode, it)
        }
    }

    // Propagates the hidden event down through the child fragments.
    private fun dispatchHidden(fm: FragmentManager?) {
        fm?.run {
            val fragments = fragments
                .filter { it.isAdded && it.isResumed && !it.isHidden }
            fragments.forEach {
                if (it is BaseVmFragment<*, *>) {
                    it.vm.onHidden()
                }
                // Recursion continues through children that are not BaseVmFragment, so nested ones
                // deeper down are still reached.
                dispatchHidden(it.childFragmentManager)
            }
        }
    }

    // Propagates the shown event down through the visible child fragments.
    private fun dispatchShown(fm: FragmentManager?) {
        fm?.run {
            val fragments = fragments
                .filter { it.isAdded && it.isResumed && it.isVisible }
            fragments.forEach {
                if (it is BaseVmFragment<*, *>) {
                    it.vm.onShown()
                }
                dispatchShown(it.childFragmentManager)
            }
        }
    }

}
