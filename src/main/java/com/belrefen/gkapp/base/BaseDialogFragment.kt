/*
 * Base for data-bound dialogs driven by an injected view model. It inflates the subclass's layout,
 * binds the view model and any CustomDialogModel argument, and passes lifecycle events on to the
 * view model. Arguments, a dismiss callback and the lifecycle reach the view model only in
 * onViewCreated, after the view exists. Shown and hidden follow resume and pause.
 */
package com.belrefen.gkapp.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.belrefen.gkapp.BR
import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.CustomDialogModel
import javax.inject.Inject

abstract class BaseDialogFragment<VM : BaseDialogViewModel, VDB : ViewDataBinding> :
    DialogFragment() {

    @Inject
    open lateinit var vm: VM
    lateinit var binding: VDB

    abstract var layoutId: Int

    open fun isCancelableOnTouchOutside(): Boolean = false

    open fun getThemeStyle(): Int {
        return R.style.Dialog_NormalStyle
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing ?: false

    /**
     * This runs on every onResume, so an override is reapplied each time the dialog comes back.
     * The default centres a full-width window sized to its content.
     */
    open fun setWindowLayout(window: Window) {
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no Intent data are dropped and never reach the view model.
        data?.let {
            vm.onActivityResult(requestCode, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the subclass theme, set in onCreate so it applies before the dialog
        // is built.
        setStyle(STYLE_NO_FRAME, getThemeStyle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // data-binding variable id of the view model
        binding.setVariable(BR.viewModel, vm)
        // and of the dialog's model (DialogLauncher.showCustomDialog's data), where it has one
        (arguments?.getSerializable("PAGE_SOURCE") as? CustomDialogModel)?.let { binding.setVariable(BR.data, it) }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        vm.onHidden()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            setWindowLayout(it)
        }
        vm.onShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty Bundle stands in when no arguments were passed, so the view model always gets a
        // non-null one.
        vm.setArguments(arguments ?: Bundle())
        vm.setOnDismiss { dismiss() }
        // The same flag controls both back-press cancel and outside-touch cancel.
        isCancelable = isCancelableOnTouchOutside()
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        vm.setLifecycleOwner(lifecycle)
    }
}
