package com.zalrilio.android.core.services.decoder

import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.core.util.parseDateLoose
import com.zalrilio.android.core.util.toDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

object DecoderUtils {

	// Dates as epoch seconds; non-numeric values are parsed as date strings
	private val secondsDateBuilder = GsonBuilder()
		.h()
		.c(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				// Numeric values are seconds, scaled to Date's milliseconds: 1600000000 becomes
				// 1600000000000.
				return@JsonDeserializer Date(json.r().t() * 1000)
			} catch (ne: NumberFormatException) {
				// Only NumberFormatException falls back to string parsing; other failures
				// propagate.
				return@JsonDeserializer json.r().asString.parseDate()
			}
		})
		.c(Date::class.java, JsonSerializer<Date?> { src, _, _ ->
			JsonPrimitive((src?.time ?: 0L) / 1000)
		})

	// Dates as epoch milliseconds; non-numeric values are parsed as date strings
	private val millisDateBuilder = GsonBuilder()
		.h()
		.c(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				// Numeric values are already milliseconds and pass through unscaled.
				return@JsonDeserializer Date(json.r().t())
			} catch (ne: NumberFormatException) {
				return@JsonDeserializer json.r().asString.parseDateLoose()
			}
		})
		.c(Date::class.java, JsonSerializer<Date?> { src, _, _ ->
			JsonPrimitive(src?.time)
		})

	/**
	 * Seconds scaling as above, but strings go through toDate(true) and no serializer is given.
	 */
	private val lenientDateBuilder = GsonBuilder()
		.h()
		.c(Date::class.java, JsonDeserializer<Date?> { json, _, _ ->
			try {
				return@JsonDeserializer Date(json.r().t() * 1000)
			} catch (ne: NumberFormatException) {
				return@JsonDeserializer json.r().asString.toDate(true)
			}
		})

	/**
	 * Each Gson is built once at object init and shared by every caller.
	 */
	private val secondsGson: Gson = secondsDateBuilder.create()
	private val millisGson: Gson = millisDateBuilder.create()
	private val lenientGson: Gson = lenientDateBuilder.create()

	private val plainGson: Gson = GsonBuilder().h().create()

	fun getPlainGson(): Gson = plainGson

	fun getSecondsGson(): Gson = secondsGson

	/**
	 * Changes through this shared builder affect later create() calls, not the already built
	 * secondsGson.
	 */
	fun getSecondsDateBuilder() = secondsDateBuilder

	fun getLenientGson(): Gson = lenientGson
}
