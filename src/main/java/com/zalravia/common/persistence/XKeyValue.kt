/*
 * Wraps one private SharedPreferences file with typed get and put pairs. Each getter returns
 * defValue both when the key is absent and while sp is still null. Each put writes through apply,
 * so the change is visible to reads at once and reaches disk later. Reading a key with a type
 * other than the one it was written with throws ClassCastException from SharedPreferences.
 */
package com.zalravia.common.persistence

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide key-value store over one SharedPreferences file. init must run first
 * (CommonApplication.onCreate does it); until then reads return the default and writes are
 * dropped. Java callers reach it as XKeyValue.INSTANCE.
 */
object XKeyValue {

    private const val FILE_NAME = "x_key_value"

    /**
     * Null until init; every method uses a null-safe call on it.
     */
    private var sp: SharedPreferences? = null

    fun init(context: Context) {
        // Uses the application context so that this process-wide object never holds an Activity;
        // calling init again opens the same file.
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) {
        sp?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String, defValue: String = ""): String {
        return sp?.getString(key, defValue) ?: defValue
    }

    fun putBoolean(key: String, value: Boolean) {
        sp?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sp?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String, value: Int) {
        sp?.edit()?.putInt(key, value)?.apply()
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return sp?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String, value: Long) {
        sp?.edit()?.putLong(key, value)?.apply()
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return sp?.getLong(key, defValue) ?: defValue
    }

    fun putFloat(key: String, value: Float) {
        sp?.edit()?.putFloat(key, value)?.apply()
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        return sp?.getFloat(key, defValue) ?: defValue
    }
}
