/*
 * Declares no fields or methods; only the class name exists.
 */
package com.garbenor.commonsdk.ui.binding.listener;

public class BindingHelper {
}
