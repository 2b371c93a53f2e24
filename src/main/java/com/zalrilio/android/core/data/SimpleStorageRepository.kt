package com.zalrilio.android.core.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.math.BigInteger

/**
 * Is used to store objects in a simplified way in shared
 * preferences
 *
 * @param context to be used for creating shared preference manager
 */
class SimpleStorageRepository(context: Context) {

    /**
     * Preferences are opened on first access, not when the repository is built.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Puts boolean value to shared preference
     *
     * @param key key
     * @param value boolean valud
     */
    fun putBoolean(key: String, value: Boolean?) = value?.let {
        // commit writes to disk synchronously on the calling thread and its success flag is
        // dropped. A null value writes nothing and keeps any stored value.
        sharedPreferences.edit().also {
            it.putBoolean(key, value)
        }.commit()
        // This makes the result Unit when a value was written and null when the value was null.
        Unit
    }

    /**
     * Puts bigInteger value to shared preference
     *
     * @param key key
     * @param value bigInteger valud
     */
    fun putBigInteger(key: String, value: BigInteger?) = value?.let {
        sharedPreferences.edit().also {
            // The value is stored as a decimal string. getBigInteger parses it back and throws
            // NumberFormatException if the key holds non-numeric text.
            it.putString(key, value.toString())
        }.commit()
        Unit
    }

    /**
     * Puts int value to shared preference
     *
     * @param key key
     * @param value int valud
     */
    fun putInt(key: String, value: Int?) = value?.let {
        sharedPreferences.edit().also {
            it.putInt(key, value)
        }.commit()
        Unit
    }

    /**
     * Puts String value to shared preference
     *
     * @param key key
     * @param value String valud
     */
    fun putString(key: String, value: String?) = value?.let {
        sharedPreferences.edit().also {
            it.putString(key, value)
        }.commit()
        Unit
    }

    /**
     * Gets big integer value from shared preference
     *
     * @param key key
     * @param default default value
     */
    fun getBigInteger(key: String, default: Int) = BigInteger(
        sharedPreferences.getString(key,default.toString()) ?: default.toString()
    )

    /**
     * Gets bool value from shared preference
     *
     * @param key key
     * @param default default value
     */
    fun getBoolean(key: String, default: Boolean = false) = sharedPreferences.getBoolean(key, default)

    /**
     * Gets int value from shared preference
     *
     * @param key key
     * @param default default value
     */
    fun getInt(key: String, default: Int) = sharedPreferences.getInt(key, default)

    /**
     * Gets String value from shared preference
     *
     * @param key key
     * @param default default value
     */
    fun getString(key: String, default: String = "") = sharedPreferences.getString(key, default) ?: default

    /**
     * Gets String value from shared preference
     *
     * @param key key
     * @param default default value
     */
    fun getStringOrNull(key: String, default: String? = null) =
        sharedPreferences.getString(key, default) ?: default

    /**
     * Is used for checking existence of a key
     * @param key key
     */
    operator fun contains(key: String) = sharedPreferences.contains(key)

    /**
     * Deletes a value with key from shared preference
     * @param key key of obect
     */
    fun delete(key: String) = removeKey(key)

    fun removeKey(key: String) {
        // Removing an absent key leaves the preferences unchanged, but commit still runs
        // synchronously.
        sharedPreferences.edit().run {
            remove(key)
            commit()
        }
    }
}
