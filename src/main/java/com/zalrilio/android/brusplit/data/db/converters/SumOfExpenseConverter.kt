/*
 * Stores a list of SumOfExpensesType as a Gson JSON array in one text column and reads it back
 * through a TypeToken that keeps the element type.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.SumOfExpensesType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SumOfExpenseConverter {
    private var gson = Gson()

    @TypeConverter
    fun deserializeSumOfExpenses(data: String?): List<SumOfExpensesType> {
        // A NULL column becomes an empty list.
        if (data == null) {
            return emptyList()
        }

        val listType = object : TypeToken<List<SumOfExpensesType>>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun serializeSumOfExpenses(someObjects: List<SumOfExpensesType>?): String {
        return gson.toJson(someObjects)
    }
}
