/*
 * Lets a non-release build switch its backend environment when the device is shaken. onCreate
 * shows the build info and registers for accelerometer events. onSensorChanged opens a picker when
 * any axis goes past the threshold, and isExecuting stops a second picker from opening. Picking a
 * different environment stores it in AppEnvHolder, applies the matching DebugEnv setting, logs the
 * user out and asks them to restart. onDestroy unregisters the listener.
 */
package com.belrefen.gkapp.ui.env

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.databinding.ObservableField
import com.belrefen.common.config.AppEnvHolder
import com.belrefen.common.config.UmengConfig.EnvType
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.launcher.DialogLauncher
import com.belrefen.gkapp.ui.login.LoginAction
import com.belrefen.gkapp.ui.login.LoginStateManager
import com.garbenor.commonsdk.init.DebugEnv
import dagger.hilt.android.qualifiers.ApplicationContext as AppContext
import javax.inject.Inject

class AppEnvViewModel @Inject constructor(
    @AppContext val context: Context
) : BaseViewModel(), SensorEventListener {

    /**
     * Set when the picker opens and cleared only by its dismiss callback, so a burst of shake
     * events opens one picker, not several.
     */
    private var isExecuting = false

    /**
     * Stays null in release builds because onCreate returns before fetching it, so the safe call
     * in onDestroy then does nothing.
     */
    private var sensorManager: SensorManager? = null

    val buildInfo = ObservableField<String>()

    private fun getBuildVersion(): String {
        val appEnv = AppEnvHolder.appEnv
        return "  示例应用 Build Version: ${appEnv.getBuildVersion()}" +
                " Build Time: ${appEnv.getBuildTime()}" +
                " Env: ${appEnv.getEnvType()}  "
    }

    /**
     * Maps an EnvType name to the matching DebugEnv constant; null or any other name leaves
     * DebugEnv unchanged.
     */
    private fun applyEnv(envTypeName: String?) {
        when (envTypeName) {
            EnvType.TEST.name -> {
                DebugEnv.setEnv(DebugEnv.ENV_TEST)
            }
            EnvType.PRE_PROD.name -> {
                DebugEnv.setEnv(DebugEnv.ENV_PRE)
            }
            EnvType.PROD.name -> {
                DebugEnv.setEnv(DebugEnv.ENV_RELEASE)
            }
        }
    }

    private fun showEnvDialog() {
        isExecuting = true
        // Every EnvType is offered, and the current one is preselected through selectData.
        val envTypes = EnvType.values().map { it.name }
        val selectedNames = listOf(AppEnvHolder.appEnv.getEnvType().name)
        launcher.showPicker(
            items1 = envTypes,
            callback = { name, _, _ ->
                if (name != null && AppEnvHolder.appEnv.getEnvType().name != name) {
                    AppEnvHolder.appEnv.setEnv(name)
                    applyEnv(name)
                    // The new environment is stored and applied before logout; confirming the
                    // restart prompt runs ExitAppAction.
                    LoginStateManager.onLoginStateChanged(LoginAction.LOGOUT)
                    this.launcher.showCommonDialog(
                        content = RESTART_APP_PROMPT,
                        confirmListener = ExitAppAction
                    )
                }
            },
            title = ResourceUtilHolder.getInstance().getString(R.string.gk_c3915c958048),
            dismissCallback = {
                isExecuting = false
            },
            selectData = selectedNames
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Release builds get no build info and no shake detection.
        if (AppEnvHolder.appEnv.isRelease()) {
            return
        }
        buildInfo.set(getBuildVersion())
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
    }

    // A strong shake opens the environment picker
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Readings are in m/s², and gravity alone gives about 9.8, so a value such as x = 31
            // takes a hard shake; any single axis over 30 is enough.
            if (Math.abs(x) > 30 || Math.abs(y) > 30 || Math.abs(z) > 30) {
                if (!isExecuting) {
                    showEnvDialog()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // nothing
    }

    companion object {
        private const val RESTART_APP_PROMPT = "切换环境后，需要重启App！"
    }

}
