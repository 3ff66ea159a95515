/*
 * A no-argument callback that Java serialization can also write out.
 */
package com.belrefen.gkapp.launcher;

import java.io.Serializable;

public interface SerializableAction extends Serializable {
    void invoke();
}
