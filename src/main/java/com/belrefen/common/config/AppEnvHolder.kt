/*
 * Holds one shared UmengConfig instance as a static field for Java callers.
 */
package com.belrefen.common.config

object AppEnvHolder {
@JvmField
val appEnv = UmengConfig()
}
