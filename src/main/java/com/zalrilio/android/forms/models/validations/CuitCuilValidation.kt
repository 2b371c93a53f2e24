/*
 * Validates a value with the isValidCuit helper, returning null on success and the inherited error
 * message otherwise, and parcels its type name and message.
 */
package com.zalrilio.android.forms.models.validations

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.forms.utils.isValidCuit

/**
 * The private fields repeat what is passed up to FormItemValidations, so writeToParcel here writes
 * two plain strings without the base class's presence flag.
 */
class CuitCuilValidation(
    private val formValidationType: FormValidationType = FormValidationType.CUIT,
    private val validationMessage: String,
) : FormItemValidations(formValidationType, validationMessage) {

    override fun validate(value: String?): String? {
        // A null value makes the safe call yield null, which is not true, so null input returns
        // the error message.
        value?.isValidCuit().let {
            if(it == true) return null
        }
        return errorMessage
    }

    private constructor(source: Parcel) : this(
        FormValidationType.valueOf(source.readString()!!),
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formValidationType.name)
        dest.writeString(validationMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CuitCuilValidation> = object : Parcelable.Creator<CuitCuilValidation> {
            override fun createFromParcel(source: Parcel): CuitCuilValidation = CuitCuilValidation(source)
            override fun newArray(size: Int): Array<CuitCuilValidation?> = arrayOfNulls(size)
        }
    }
}
