/*
 * Form field for free-form address comments. It overrides only hintText and parcelling, and takes
 * binding, validation and error text from EditTextFormItem.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class AddressCommentsTextFormItem(override val model: EditTextFormModel) :
    EditTextFormItem(model) {

    /**
     * The value is trimmed on every read, while the stored model value keeps any surrounding
     * spaces.
     */
    override val hintText: String
        get() = model.getValue().trim()

    override fun describeContents() = 0

    /**
     * Writes only the model, which matches createFromParcel: that rebuilds the item from one
     * EditTextFormModel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressCommentsTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressCommentsTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressCommentsTextFormItem?>(size)
        }
    }

}
