/*
 * Declares an empty GLiveAuth class with no members.
 */
package com.belrefen.android.module.gdliveroom.auth

class GLiveAuth {
}
