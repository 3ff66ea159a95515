package com.belrefen.update;

/**
 * The update in progress: the controller that its dialog's buttons (DialogButtonHandler) act on,
 * set by the installer that shows the dialog.
 */
public class UpdateSession {
    private static final UpdateSession INSTANCE = new UpdateSession();
    private UpdateController controller;

    public static UpdateSession getInstance() {
        return INSTANCE;
    }

    public UpdateController getController() {
        return controller;
    }

    public void setController(UpdateController controller) {
        this.controller = controller;
    }
}
