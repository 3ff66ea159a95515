/*
 * Callback contract for objects bound to a T and later released.
 */
package com.garbenor.commonsdk.vm;

public interface Attachable<T> {
    void onAttach(T t);
    void onDetach();
}
