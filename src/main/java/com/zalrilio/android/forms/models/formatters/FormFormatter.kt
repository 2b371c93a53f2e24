/*
 * Describes how an input value is formatted, read from JSON through the Gson names and passed
 * around as a Parcelable. The nullable type and pattern are each written after a 1 or 0 presence
 * flag, while the nullable strings go through writeString. The Parcel constructor must read every
 * field in exactly the order writeToParcel writes it.
 */
package com.zalrilio.android.forms.models.formatters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FormFormatter(
    @SerializedName("type")
    val formatterType: FormatterType?,
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("size")
    val size: Int,
    @SerializedName("separator")
    val separator: String?,
    @SerializedName("pattern")
    val pattern: Map<String, FormatPoints>?,
    @SerializedName("clear_regex")
    val clearRegex: String,
) : Parcelable {
    /**
     * Gson can use this no-argument form, which gives a null type, mask, separator and pattern and
     * a size of 0.
     */
    constructor() : this(null, null, 0, null, null, "")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The type travels as its constant name, so a name that matches no FormatterType
            // constant makes valueOf throw IllegalArgumentException.
            FormatterType.valueOf(parcel.readString()!!)
        } else {
            null
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // LinkedHashMap keeps the entries in the order they were written. For example, two
            // entries read as 1, 2, then key, from, to twice.
            val map = LinkedHashMap<String, FormatPoints>()
            // The count is read once, when the range is built, before any entry is read.
            for (i in 0 until parcel.readInt()) {
                map[parcel.readString()!!] = FormatPoints.CREATOR.createFromParcel(parcel)
            }
            map
        } else {
            null
        },
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (formatterType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(formatterType.name)
        }
        out.writeString(mask)
        out.writeInt(size)
        out.writeString(separator)
        if (pattern == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pattern.size)
            // Each FormatPoints is written inline after its key, with no presence flag of its own.
            pattern.toList().forEach {
                out.writeString(it.first)
                it.second.writeToParcel(out, flags)
            }
        }
        out.writeString(clearRegex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormFormatter> {
        override fun createFromParcel(parcel: Parcel): FormFormatter {
            return FormFormatter(parcel)
        }

        override fun newArray(size: Int): Array<FormFormatter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormFormatter> = Creator()
    }
}
