/*
 * A one-argument callback over T that Java serialization can also write out.
 */
package com.belrefen.gkapp.launcher;

import java.io.Serializable;

public interface SerializableConsumer<T> extends Serializable {
    void invoke(T t);
}
