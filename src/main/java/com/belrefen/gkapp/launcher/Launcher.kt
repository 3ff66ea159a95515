package com.belrefen.gkapp.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belrefen.gkapp.base.ActivityStack
import java.io.Serializable
import javax.inject.Inject

class Launcher @Inject constructor(@dagger.hilt.android.qualifiers.ApplicationContext private val context: Context) : DialogLauncher(context) {

  /**
   * The injected context is the application, so the screen on top of the stack is the one that
   * launches and finishes; null (nothing done) only while no activity is open.
   */
  private val activity: Activity?
    get() = context as? Activity ?: ActivityStack.runCatching { getTopActivity() }.getOrNull()

  @get:JvmName("launcherPageData") private val pageData get() = getPageData()
  /**
   * -1 means no flags were set, so the intent keeps its default flags.
   */
  private var flagData = -1

  // Null values are stored as empty strings
  private fun putExtraValue(intent: Intent, key: Any?, value: Any?) {
    // Values of any other type are silently skipped.
    when (value) {
      null -> intent.putExtra(key?.toString(), "")
      is Int -> intent.putExtra(key?.toString(), value)
      is String -> intent.putExtra(key?.toString(), value)
      is Boolean -> intent.putExtra(key?.toString(), value)
      is Serializable -> intent.putExtra(key?.toString(), value)
      is List<*> -> intent.putExtra(key?.toString(), value as Serializable)
    }
  }


  fun finishWithResult() {
    // A result is set only when data is pending, and always as RESULT_CANCELED.
    if (pageData.isNotEmpty()) {
      pageData.forEach {
        activity?.intent?.let { intent ->
          putExtraValue(intent, it.key, it.value)
        }
      }
      activity?.setResult(Activity.RESULT_CANCELED, activity?.intent)
    }
    activity?.finish()
    pageData.clear()
  }

  // Finishes the stacked activity of the given class
  fun navigateTo(clazz: Class<*>) {
    ActivityStack.finishActivity(clazz)
  }


  fun startActivityForResult(clazz: Class<*>, reqCode: Int = 0) {
    val intent = Intent(context, clazz)
    pageData.forEach {
      putExtraValue(intent, it.key, it.value)
    }
    if (flagData != -1) {
      intent.flags = flagData
    }
    activity?.startActivityForResult(intent, reqCode)
    // Cleared so the data is not carried into the next launch.
    pageData.clear()
  }


  fun startActivity(clazz: Class<*>) {
    val intent = Intent(activity ?: context, clazz)
    pageData.forEach {
      putExtraValue(intent, it.key, it.value)
    }
    if (flagData != -1) {
      intent.flags = flagData
    }
    // Started from the application context only when no activity is open, which needs a new task.
    if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (activity ?: context).startActivity(intent)
    pageData.clear()
  }

  // Alternating keys and values for the next launch, like withData
  fun putExtras(vararg data: Any?): Launcher = withData(*data)

  fun putExtra(key: String, value: Any?): Launcher = withData(key, value)

  // Finishes the current page, handing back the pending data as its result
  fun finish() = finishWithResult()

  fun startActivityAndFinish(clazz: Class<*>) {
    // This clears pageData, so the following finish sets no result.
    startActivityForResult(clazz)
    finishWithResult()
  }


  fun startIntentAction(action: String, uriString: String?) {
    val intent = if (uriString == null) {
      Intent(action)
    } else {
      Intent(action, Uri.parse(uriString))
    }
    pageData.forEach {
      putExtraValue(intent, it.key, it.value)
    }
    activity?.startActivityForResult(intent, 0)
    pageData.clear()
  }


  fun setFlagData(flag: Int): Launcher {
    this.flagData = flag
    return this
  }

  override fun withData(vararg data: Any?): Launcher {
    super.withData(*data)
    return this
  }
}
