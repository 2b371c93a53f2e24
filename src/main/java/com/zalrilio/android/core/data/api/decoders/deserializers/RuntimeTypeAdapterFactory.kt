/*
 * Gson asks create for an adapter for each type it needs; only an exact match of the base type
 * gets one, built from delegate adapters for every registered subtype plus the optional default.
 * The registration calls fill two mirrored maps, so they must run before Gson first asks for the
 * base type. Reading parses the whole value into a tree so the type field can sit anywhere in the
 * object, then gives the tree to the delegate its label selects. Writing runs the other way: it
 * picks the delegate by the runtime class and puts the label first in the output when the delegate
 * leaves it out.
 */
package com.zalrilio.android.core.data.api.decoders.deserializers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Picks the concrete class of a polymorphic value from its type field. A label with no registered
 * subtype falls back to the default type, when one is registered.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
    private val baseLabel: String?
) : TypeAdapterFactory {

    /**
     * Mirrored maps kept in step by registerSubtype; insertion order sets the order in which
     * delegates are built.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()
    /**
     * Used when a label is missing or unknown on read, or the class is unregistered on write.
     */
    private var defaultType: Class<*>? = null

    fun registerSubtype(type: Class<out T>, label: String = type.simpleName): RuntimeTypeAdapterFactory<T> {
        // Rejects a repeated class or label with IllegalArgumentException, so each label maps to
        // exactly one class and back.
        require(!subtypeToLabel.containsKey(type) && !labelToSubtype.containsKey(label)) {
            "types and labels must be unique"
        }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    /**
     * The label is baseLabel when given, else the simple name; the type becomes the default only
     * if none is set yet, and a later registerDefault still replaces it.
     */
    fun registerBase(type: Class<out T>): RuntimeTypeAdapterFactory<T> =
        registerSubtype(type, baseLabel ?: type.simpleName).also { if (defaultType == null) defaultType = type }

    fun registerDefault(type: Class<out T>): RuntimeTypeAdapterFactory<T> {
        // No label is registered here, so a default-only class is written without a type field.
        defaultType = type
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Null tells Gson to try other factories; a registered subclass asked for directly is
        // skipped too, since only the exact raw type matches.
        if (type.rawType != baseType) return null

        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        for ((label, subtype) in labelToSubtype) {
            // getDelegateAdapter skips this factory, so the subtype's own adapter is found instead
            // of recursing back here.
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }
        val defaultDelegate = defaultType?.let { gson.getDelegateAdapter(this, TypeToken.get(it)) }

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val jsonElement: JsonElement = Streams.parse(reader)
                if (jsonElement.isJsonNull) return null
                // asJsonObject throws when the value is an array or a primitive.
                val labelElement = jsonElement.asJsonObject.get(typeFieldName)
                // A numeric label reads as its text, so 3 becomes "3".
                val label = if (labelElement == null || labelElement.isJsonNull) null else labelElement.asString
                @Suppress("UNCHECKED_CAST")
                val delegate = (label?.let { labelToDelegate[it] } ?: defaultDelegate) as TypeAdapter<R>?
                    ?: throw JsonParseException(
                        "cannot deserialize $baseType subtype named $label; did you forget to register a subtype?"
                    )
                return delegate.fromJsonTree(jsonElement)
            }

            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // Lookup uses the exact runtime class, so a subclass of a registered type falls to
                // the default delegate and gets no label.
                val srcType = value.javaClass
                val label = subtypeToLabel[srcType]
                @Suppress("UNCHECKED_CAST")
                val delegate = (subtypeToDelegate[srcType] ?: defaultDelegate) as TypeAdapter<R>?
                    ?: throw JsonParseException(
                        "cannot serialize ${srcType.name}; did you forget to register a subtype?"
                    )
                // The delegate must produce a JSON object, or asJsonObject throws.
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // If the delegate already wrote the type field, its own value is kept unchanged.
                if (label != null && !jsonObject.has(typeFieldName)) {
                    // Copying into a new object puts the type field first, so a streaming reader
                    // meets the label before the other fields.
                    val clone = JsonObject()
                    clone.add(typeFieldName, JsonPrimitive(label))
                    for ((key, element) in jsonObject.entrySet()) {
                        clone.add(key, element)
                    }
                    Streams.write(clone, out)
                } else {
                    Streams.write(jsonObject, out)
                }
            }
        }.nullSafe()
    }

    companion object {
        /**
         * Starts a factory with no subtypes; the base label applies only through registerBase.
         */
        fun <T> of(
            baseType: Class<T>,
            typeFieldName: String,
            baseLabel: String? = null
        ): RuntimeTypeAdapterFactory<T> = RuntimeTypeAdapterFactory(baseType, typeFieldName, baseLabel)
    }
}
