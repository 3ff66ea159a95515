/*
 * Declares a public class with no fields or methods of its own.
 */
package com.belrefen.network.download;

public class DownloadHelper {
}
