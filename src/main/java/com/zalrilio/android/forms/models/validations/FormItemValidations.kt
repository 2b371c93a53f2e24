/*
 * Base validation type, parsed by Gson from type and error_message. validate returns null for a
 * valid value and an error string otherwise. Subclasses override validate and writeToParcel.
 */
package com.zalrilio.android.forms.models.validations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FormItemValidations(
    @field:SerializedName("type")
    private val type: FormValidationType? = null,
    @field:SerializedName("error_message")
    val errorMessage: String? = null
) : Parcelable {

    /**
     * Accepts every value, including null, so an instance of this base class never reports an
     * error.
     */
    open fun validate(value: String?): String? { return null }

    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else FormValidationType.valueOf(source.readString()!!),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The type is written behind a 0/1 presence flag so the private constructor can return null
     * without reading a name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (type == null) writeInt(0) else {
            writeInt(1)
            writeString(type.name)
        }
        writeString(errorMessage)
    }

    companion object {
        val TAG: String = FormItemValidations::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<FormItemValidations> = object : Parcelable.Creator<FormItemValidations> {
            override fun createFromParcel(source: Parcel): FormItemValidations = FormItemValidations(source)
            override fun newArray(size: Int): Array<FormItemValidations?> = arrayOfNulls(size)
        }
    }
}
