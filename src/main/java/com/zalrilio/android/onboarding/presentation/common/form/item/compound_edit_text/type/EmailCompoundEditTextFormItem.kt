/*
 * Validates a pair of email fields where the second must repeat the first, and exposes the first
 * as the email and as the source of extras. Parceling delegates entirely to the compound model.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.CompoundEditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.model.CompoundEditTextFormModel

class EmailCompoundEditTextFormItem(override val model: CompoundEditTextFormModel) :
    CompoundEditTextFormItem(model) {

    /**
     * Extras come from the first field, whereas the DNI/CUIL item reads them from its second
     * field.
     */
    override val extras: Map<*, *>
        get() = model.first.extras

    override fun isValid(): Boolean = model.first.isValid() && model.second.isValid() && model.firstText == model.secondText

    @Composable
    override fun composeError() = stringResource(id = R.string.A)

    val email
        get() = model.firstText

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        model.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmailCompoundEditTextFormItem> {
        override fun createFromParcel(parcel: Parcel) =
            EmailCompoundEditTextFormItem(
                CompoundEditTextFormModel.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<EmailCompoundEditTextFormItem>(size)
    }
}
