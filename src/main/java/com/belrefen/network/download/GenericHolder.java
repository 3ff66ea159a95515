/*
 * Declares a generic class with no members, carrying only its type parameter.
 */
package com.belrefen.network.download;

public class GenericHolder<T> {
}
