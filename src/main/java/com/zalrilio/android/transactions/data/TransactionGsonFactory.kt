/*
 * Builds a lenient Gson that reads dates as either epoch seconds or formatted strings, writes them
 * back as epoch seconds, and picks the concrete transaction class through a runtime type adapter
 * factory. The adapter factory is built from the component set passed to create, so a parser can
 * only resolve the transaction classes those components declare.
 */
package com.zalrilio.android.transactions.data

import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.transactions.data.adapter.TransactionAdapterFactory
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class TransactionGsonFactory {

    fun create(components: Set<TransactionComponent>): Gson =
        GsonBuilder().setLenient().registerTypeAdapter(
            Date::class.java,
            object : JsonDeserializer<Date> {
                override fun deserialize(
                    json: JsonElement,
                    typeOfT: Type,
                    context: JsonDeserializationContext
                ): Date? {
                    // Dates arrive either as epoch seconds or as formatted strings
                    return try {
                        // A numeric primitive is taken as seconds and scaled to milliseconds, so 5
                        // becomes 5000; a non-numeric string makes asLong throw
                        // NumberFormatException, which sends it to the string parser.
                        Date(json.asJsonPrimitive.asLong.times(1000))
                    } catch (e: NumberFormatException) {
                        json.asJsonPrimitive.asString.parseDate()
                    }
                }
            }
        ).registerTypeAdapter(
            Date::class.java,
            object : JsonSerializer<Date> {
                override fun serialize(
                    src: Date?,
                    typeOfSrc: Type?,
                    context: JsonSerializationContext
                ): JsonElement {
                    // A null date is written as 0, and integer division drops sub-second
                    // precision, so 1999 ms is written as 1.
                    return JsonPrimitive((src?.time ?: 0L) / 1000)
                }
            }
        ).registerTypeAdapterFactory(
            TransactionAdapterFactory(components).buildFactory()
        ).create()
}
