/*
 * Declares a package-private interface holding one integer constant, VALUE.
 */
package com.belrefen.commonlib.imageloader.module;

interface Constants {
    int VALUE = 4;
}
