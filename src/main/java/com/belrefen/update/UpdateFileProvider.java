/*
 * FileProvider subclass with no added behaviour, declared as its own class.
 */
package com.belrefen.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
