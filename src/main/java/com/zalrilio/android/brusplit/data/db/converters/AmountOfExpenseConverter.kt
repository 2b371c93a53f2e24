/*
 * Lets Room keep a list of AmountOfExpense in one text column by writing it as a Gson JSON array
 * and parsing it back.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.AmountOfExpense
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AmountOfExpenseConverter {
    private var gson = Gson()

    @TypeConverter
    fun serializeAmounts(someObjects: List<AmountOfExpense>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun deserializeAmounts(data: String?): List<AmountOfExpense> {
        // A NULL column reads as an empty list, the same result as the stored text [].
        if (data == null) {
            return emptyList()
        }

        // The anonymous TypeToken subclass keeps the element type that erasure drops, so Gson
        // builds AmountOfExpense objects rather than generic maps.
        val listType = object : TypeToken<List<AmountOfExpense>>() {}.type

        return gson.fromJson(data, listType)
    }
}
