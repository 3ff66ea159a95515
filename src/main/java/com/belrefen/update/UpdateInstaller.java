/*
 * Called with the controller when a new, non-ignored update is found.
 */
package com.belrefen.update;

public interface UpdateInstaller {
    void install(UpdateController service);
}
