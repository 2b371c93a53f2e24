/*
 * Persists a list of MemberBalance as a Gson JSON array in a single text column and parses it back
 * into MemberBalance objects.
 */
package com.zalrilio.android.brusplit.data.db.converters

import androidx.room.TypeConverter
import com.zalrilio.android.brusplit.models.MemberBalance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MemberBalanceListConverter {
    private var gson = Gson()

    @TypeConverter
    fun serializeMemberBalances(someObjects: List<MemberBalance>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun deserializeMemberBalances(data: String?): List<MemberBalance> {
        // NULL in the column yields an empty list, not null.
        if (data == null) {
            return emptyList()
        }

        // The TypeToken keeps the generic element type so that Gson fills in MemberBalance
        // instances.
        val listType = object : TypeToken<List<MemberBalance>>() {}.type

        return gson.fromJson(data, listType)
    }
}
