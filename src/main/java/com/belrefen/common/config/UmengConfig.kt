package com.belrefen.common.config

import com.belrefen.gkapp.BuildConfig
import com.garbenor.commonsdk.init.DebugEnv

/**
 * The build's environment: version and build time from BuildConfig, and the back-end environment
 * the app talks to. Release builds always talk to PROD; debug builds keep the choice in DebugEnv,
 * which reads it again on the next start.
 */
class UmengConfig {
    enum class EnvType(val debugEnv: Int) {
        DEV(DebugEnv.ENV_TEST), TEST(DebugEnv.ENV_TEST), PRE_PROD(DebugEnv.ENV_PRE), PROD(DebugEnv.ENV_RELEASE)
    }

    fun isRelease() = !BuildConfig.DEBUG

    fun getBuildVersion() = "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"

    fun getBuildTime() = BuildConfig.BUILD_TIME

    fun getEnvType(): EnvType = when {
        isRelease() -> EnvType.PROD
        DebugEnv.isPre() -> EnvType.PRE_PROD
        DebugEnv.isTest() -> EnvType.TEST
        else -> EnvType.PROD
    }

    /** Stores the environment named [name] for the next start. */
    fun setEnv(name: String) = DebugEnv.setEnv(EnvType.valueOf(name).debugEnv)
}
