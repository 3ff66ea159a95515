package com.belrefen.gkapp.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The data model of a dialog: like a page's, plus the dialog's own dismiss and the two button
 * actions that the dialog launcher passes in its arguments.
 */
public class BaseDialogViewModel extends BaseViewModel {

    private Function0<Unit> onDismiss;

    /**
     * Set by the dialog fragment: closes the dialog.
     */
    public void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * Closes the dialog; does nothing before the dialog has set it.
     */
    public Function0<Unit> getDismiss() {
        return () -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
            return Unit.INSTANCE;
        };
    }

    public void dismissAction() {
        getDismiss().invoke();
    }

    /**
     * The left (cancel) button's action from the arguments, or null.
     */
    public Function0<?> getLeftAction() {
        return action("DIALOG_CANCEL_LISTENER");
    }

    /**
     * The right (confirm) button's action from the arguments, or null.
     */
    public Function0<?> getRightAction() {
        return action("DIALOG_CONFIRM_LISTENER");
    }

    private Function0<?> action(String key) {
        Object action = getArguments().getSerializable(key);
        return action instanceof Function0 ? (Function0<?>) action : null;
    }
}
