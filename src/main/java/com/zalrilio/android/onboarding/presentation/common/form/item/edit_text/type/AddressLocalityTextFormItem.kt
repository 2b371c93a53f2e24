/*
 * Form field for the address locality. Its hintText trims the value and then collapses whitespace.
 * isValid requires that cleaned text to pass isBlankText and the raw value to be non-blank.
 * onError maps the raw value to one of three messages in a fixed order, and parcelling carries
 * only the EditTextFormModel.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.collapseWhitespace
import com.zalrilio.android.core.util.extensions.isBlankText
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class AddressLocalityTextFormItem(override val model: EditTextFormModel) :
    EditTextFormItem(model) {

    /**
     * A null address or locality binds as an empty string, which then fails isValid and shows the
     * empty error.
     */
    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.address?.locality ?: "")
    }

    /**
     * trim runs first, and collapseWhitespace is then applied to the trimmed result.
     */
    override val hintText: String
        get() = model.getValue().trim().collapseWhitespace()

    /**
     * For example, a value of three spaces fails the isNotBlank check whatever isBlankText returns
     * for the cleaned text.
     */
    override fun isValid() = !hintText.isBlankText() && model.getValue().isNotBlank()

    @Composable
    override fun onError(): String {
        // Order matters: isBlank is tested first, so empty or whitespace-only input such as "  "
        // gets the empty message before the isBlankText branch is reached. Anything that passes
        // both checks gets the generic locality message.
        return when {
            model.getValue().isBlank() -> stringResource(R.string.address_locality_empty_error)
            model.getValue().isBlankText() -> stringResource(R.string.address_locality_blank_text_error)
            else -> stringResource(R.string.address_locality_error)
        }
    }

    override fun describeContents() = 0

    /**
     * Only the model is parcelled, and createFromParcel reads it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        model.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressLocalityTextFormItem> {
            override fun createFromParcel(parcel: Parcel) =
                AddressLocalityTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddressLocalityTextFormItem?>(size)
        }
    }

}
