/*
 * Holds the dropdown options, a description, and Compose-observable selection and expansion state,
 * and parcels itself.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrilio.android.onboarding.domain.model.form.item.FormItemModel

data class DropdownFormModel(
    val options: List<String>,
    val description: String,
) : FormItemModel {

    /**
     * Backed by mutableStateOf so composables that read it recompose on change. It starts empty,
     * meaning nothing is chosen, and it is outside the data-class equals because it is not a
     * constructor parameter.
     */
    var selectedValue by mutableStateOf("")
    var isExpanded by mutableStateOf(false)

    override fun describeContents() = 0

    /**
     * Only options and description are written, and createFromParcel reads them back in that
     * order; the two state properties start at their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(options)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DropdownFormModel> {
        override fun createFromParcel(parcel: Parcel) = DropdownFormModel(
            parcel.createStringArrayList()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DropdownFormModel>(size)
    }
}
