/*
 * Declares an abstract generic callback type with no members, only its type parameter.
 */
package com.belrefen.network.download;

public abstract class DownloadCallback<T> {
}
