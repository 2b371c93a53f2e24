/*
 * Keeps a list of ExpensesGroupHealth in one text column as a Gson JSON array and reads it back
 * into typed objects.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.ExpensesGroupHealth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GroupHealtListConverter {
    private var gson = Gson()

    @TypeConverter
    fun serializeGroupHealth(someObjects: List<ExpensesGroupHealth>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun deserializeGroupHealth(data: String?): List<ExpensesGroupHealth> {
        // NULL reads as an empty list, which also matches a stored empty array.
        if (data == null) {
            return emptyList()
        }

        // The TypeToken captures List<ExpensesGroupHealth> at runtime so that Gson creates
        // elements of that class.
        val listType = object : TypeToken<List<ExpensesGroupHealth>>() {}.type

        return gson.fromJson(data, listType)
    }
}
