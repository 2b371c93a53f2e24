/*
 * Rejects a null or empty value with the inherited error message and accepts anything else,
 * including text that is only whitespace. It parcels the type name and the message as two strings.
 */
package com.zalrilio.android.forms.models.validations

import android.os.Parcel
import android.os.Parcelable

class RequiredValidation(
    private val formValidationType: FormValidationType = FormValidationType.REQUIRED,
    private val validationMessage: String,
) : FormItemValidations(formValidationType, validationMessage) {

    override fun validate(value: String?): String? {
        return if(value.isNullOrEmpty()) errorMessage else null
    }

    private constructor(source: Parcel) : this(
        FormValidationType.valueOf(source.readString()!!),
        source.readString()!!
    )

    /**
     * The order must match the private constructor, which reads the type name and then the
     * message, and whose !! throws if either was written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(formValidationType.name)
        writeString(validationMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequiredValidation> = object : Parcelable.Creator<RequiredValidation> {
            override fun createFromParcel(source: Parcel): RequiredValidation = RequiredValidation(source)
            override fun newArray(size: Int): Array<RequiredValidation?> = arrayOfNulls(size)
        }
    }
}
