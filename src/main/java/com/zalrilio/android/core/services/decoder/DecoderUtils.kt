package com.zalrilio.android.core.services.decoder

import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.core.util.parseDateLoose
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

object DecoderUtils {

	// Dates as epoch seconds; non-numeric values are parsed as date strings. Changes through this
	// shared builder affect later create() calls, not the already built secondsGson.
	val secondsDateBuilder: GsonBuilder = GsonBuilder()
		.setLenient()
		.registerTypeAdapter(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				// Numeric values are seconds, scaled to Date's milliseconds: 1600000000 becomes
				// 1600000000000.
				return@JsonDeserializer Date(json.asJsonPrimitive.asLong * 1000)
			} catch (ne: NumberFormatException) {
				// Only NumberFormatException falls back to string parsing; other failures
				// propagate.
				return@JsonDeserializer json.asJsonPrimitive.asString.parseDate()
			}
		})
		.registerTypeAdapter(Date::class.java, JsonSerializer<Date?> { src, _, _ ->
			JsonPrimitive((src?.time ?: 0L) / 1000)
		})

	// Dates as epoch milliseconds; non-numeric values are parsed as date strings
	private val millisDateBuilder = GsonBuilder()
		.setLenient()
		.registerTypeAdapter(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				// Numeric values are already milliseconds and pass through unscaled.
				return@JsonDeserializer Date(json.asJsonPrimitive.asLong)
			} catch (ne: NumberFormatException) {
				return@JsonDeserializer json.asJsonPrimitive.asString.parseDateLoose()
			}
		})
		.registerTypeAdapter(Date::class.java, JsonSerializer<Date?> { src, _, _ ->
			JsonPrimitive(src?.time)
		})

	/**
	 * Seconds scaling as above, but strings go through parseDate(true) and no serializer is given.
	 */
	private val lenientDateBuilder = GsonBuilder()
		.setLenient()
		.registerTypeAdapter(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				return@JsonDeserializer Date(json.asJsonPrimitive.asLong * 1000)
			} catch (ne: NumberFormatException) {
				return@JsonDeserializer json.asJsonPrimitive.asString.parseDate(true)
			}
		})

	/**
	 * Each Gson is built once at object init and shared by every caller.
	 */
	val secondsGson: Gson = secondsDateBuilder.create()
	private val millisGson: Gson = millisDateBuilder.create()
	val lenientGson: Gson = lenientDateBuilder.create()

	val plainGson: Gson = GsonBuilder().setLenient().create()
}
