/*
 * Adds nothing to FileProvider; its own class lets it be registered as a separate provider.
 */
package com.garbenor.commonsdk.utils;

import androidx.core.content.FileProvider;

public class GDFileProvider extends FileProvider {

}
