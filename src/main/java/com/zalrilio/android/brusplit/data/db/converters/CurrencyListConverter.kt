/*
 * Converts a list of ExpenseCurrency to a JSON array string with Gson for storage in a single
 * column, and parses it back on read.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CurrencyListConverter {
    private var gson = Gson()

    @TypeConverter
    fun serializeCurrencies(someObjects: List<ExpenseCurrency>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun deserializeCurrencies(data: String?): List<ExpenseCurrency> {
        // NULL in the column comes back as an empty list instead of null.
        if (data == null) {
            return emptyList()
        }

        // Without this TypeToken, erasure would leave Gson unable to tell that the elements are
        // ExpenseCurrency objects.
        val listType = object : TypeToken<List<ExpenseCurrency>>() {}.type

        return gson.fromJson(data, listType)
    }
}
