/*
 * Checks that the whole value matches a stored pattern, returning null on a match and the
 * inherited error message otherwise. It parcels pattern, type name and message in that order.
 */
package com.zalrilio.android.forms.models.validations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RegexValidation(
    @field:SerializedName("pattern")
    private val pattern: String,
    private val formValidationType: FormValidationType = FormValidationType.REGEX,
    private val validationMessage: String,
) : FormItemValidations(formValidationType, validationMessage) {

    override fun validate(value: String?): String? {
        // matches needs the full string to match, so pattern [0-9]+ accepts 123 but rejects a12.
        // The Regex is compiled on each call. A null value skips matching and falls through to the
        // error.
        value?.matches(Regex(pattern)).let {
            if(it == true) return null
        }
        return errorMessage
    }

    private constructor(source: Parcel) : this(
        source.readString()!!,
        FormValidationType.valueOf(source.readString()!!),
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pattern)
        writeString(formValidationType.name)
        writeString(validationMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegexValidation> = object : Parcelable.Creator<RegexValidation> {
            override fun createFromParcel(source: Parcel): RegexValidation = RegexValidation(source)
            override fun newArray(size: Int): Array<RegexValidation?> = arrayOfNulls(size)
        }
    }
}
