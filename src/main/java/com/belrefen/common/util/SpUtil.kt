/*
 * Wraps one private SharedPreferences file opened from the app context, with a single editor
 * reused for every write. get reads by the reified type and falls back to 0, false or an empty
 * string. set and put store by the value's runtime type, and each write commits at once.
 * buildUserKey makes per-user, per-date keys, and removeByPrefix uses them to drop stale entries.
 */
package com.belrefen.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.belrefen.commonlib.commonutil.mainutil.Utils

/**
 * desc sp存储
 **/
@SuppressLint("CommitPrefEdits")
class SpUtil {
    var sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    // The other names the callers read the same preferences by
    val preferences get() = sharedPreferences
    fun preferences() = sharedPreferences
    @JvmName("preferencesOf") fun getPreferences() = sharedPreferences
    @JvmName("sharedPreferencesOf") fun getSharedPreferences() = sharedPreferences

    companion object {
        private const val FILE_NAME = "gk_app_sp_file"
    }

    init {
        sharedPreferences =
            Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()
    }

    /**
     * Int, Long, Float and Boolean map to their typed getters, and any other T is read as a
     * String. For example, get<Int>("k") on a missing key returns 0.
     */
    inline operator fun <reified T> get(key: String, default: T? = null): T {
        val res: Any? = when (T::class) {
            Int::class -> {
                sharedPreferences?.getInt(key, (default as? Int) ?: 0)
            }
            Long::class -> {
                sharedPreferences?.getLong(key, (default as? Long) ?: 0)
            }
            Float::class -> {
                sharedPreferences?.getFloat(key, (default as? Float) ?: 0f)
            }
            Boolean::class -> {
                sharedPreferences?.getBoolean(key, (default as? Boolean) ?: false)
            }
            else -> {
                sharedPreferences?.getString(key, (default as? String) ?: "")
            }
        }
        return res as T
    }

    // spUtil["KEY"] = value
    operator fun set(key: String?, any: Any?) = put(key, any)

    /**
     * A value that is none of the five types is stored as its toString() string.
     */
    fun put(key: String?, any: Any?) {
        when {
            any is Int -> {
                editor?.putInt(key, any)
            }
            any is Long -> {
                editor?.putLong(key, any)
            }
            any is Float -> {
                editor?.putFloat(key, any)
            }
            any is String -> {
                editor?.putString(key, any)
            }
            any is Boolean -> {
                editor?.putBoolean(key, any)
            }
            else -> {
                editor?.putString(key, any?.toString())
            }
        }
        // commit writes synchronously on the calling thread.
        editor?.commit()
    }

    fun remove(key: String?) {
        editor?.remove(key)
        editor?.commit()
    }

    fun clear() {
        editor?.clear()
        editor?.commit()
    }

    /**
     * With prefix "sign", USER_ID "42" and date parts joining to D, this returns "sign-42-D".
     */
    fun buildUserKey(prefix : String):String{
        val userId = spUtil.get<String>("USER_ID", "")
        val date = timeUtil.dateParts().joinToString("")
        return "$prefix-$userId-$date"
    }

    /**
     * Keeps only today's key for the current user. Every other stored key starting with prefix is
     * removed, and each removal commits separately.
     */
    fun removeByPrefix(prefix : String){
        val  thisKey = buildUserKey(prefix)
        val delKeys = this.sharedPreferences?.all?.filter {
            it.key.startsWith(prefix) && it.key != thisKey
        }
        if(delKeys != null){
            for( k in delKeys) remove(k.key)
        }
    }
}
