/*
 * Checks that a date string lies strictly between two epoch-millisecond bounds, parsing it with a
 * stored pattern in UTC. Empty input, unparsable text or any exception becomes the inherited error
 * message, while null means valid. Parcel order is maxDate, minDate, format, type name, then
 * message, and the private constructor reads them back in that order.
 */
package com.zalrilio.android.forms.models.validations

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.forms.utils.getLocale
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateValidation(
    @field:SerializedName("max_date")
    private val maxDate: Long,
    @field:SerializedName("min_date")
    private val minDate: Long,
    @field:SerializedName("format")
    private val format: String,
    private val formValidationType: FormValidationType = FormValidationType.DATE_RANGE,
    private val validationMessage: String
) : FormItemValidations(formValidationType, validationMessage) {

    override fun validate(value: String?): String? {
        try {
            // Parsing in UTC keeps the result comparable with the epoch-millisecond bounds, so a
            // date-only pattern maps to midnight UTC rather than to the device's local midnight.
            val formatter = SimpleDateFormat(format, getLocale()).also { it.timeZone = TimeZone.getTimeZone("UTC") }
            // Null input becomes an empty string, which parse rejects by throwing, so it ends in
            // the catch block.
            val formattedDate = formatter.parse(value ?: "")
            val maxDateFormatted = Date(maxDate)
            val minDateFormatted = Date(minDate)
            // before and after are strict, so a value parsing to exactly minDate or maxDate
            // milliseconds fails; with minDate 0 and maxDate 1000, only instants 1 to 999 pass.
            val validation = formattedDate?.let { notNullFormattedDate ->
                notNullFormattedDate.before(maxDateFormatted) && notNullFormattedDate.after(minDateFormatted)
            } ?: false
            return if (validation)
                null
            else errorMessage
        } catch (exception: Exception) {
            return errorMessage
        }
    }

    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString()!!,
        FormValidationType.valueOf(source.readString()!!),
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxDate)
        dest.writeLong(minDate)
        dest.writeString(format)
        dest.writeString(formValidationType.name)
        dest.writeString(validationMessage)
    }

    companion object {
        private val TAG: String = DateValidation::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<DateValidation> = object : Parcelable.Creator<DateValidation> {
            override fun createFromParcel(source: Parcel): DateValidation = DateValidation(source)
            override fun newArray(size: Int): Array<DateValidation?> = arrayOfNulls(size)
        }
    }
}
