/*
 * Links a DNI field to a CUIL field. Every change to the first field rewrites the second from the
 * DNI and the sex, and the item is valid only when the CUIL contains the DNI. Only the compound
 * model is parceled; restoring runs the constructor again, which reattaches the listener.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.extensions.buildCuil
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.CompoundEditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.model.CompoundEditTextFormModel
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class DniCuilCompoundEditTextFormItem(override val model: CompoundEditTextFormModel) :
    CompoundEditTextFormItem(model) {

    /**
     * Set from outside; while it is null, every DNI change clears the CUIL.
     */
    var sex: Sex? = null

    override val extras: Map<*, *>
        get() = model.second.extras

    /**
     * Both casts assume the inner models are EditTextFormModel, otherwise construction throws
     * ClassCastException. When the DNI is valid and sex is set, the CUIL is built with
     * buildCuil(true) for MALE and buildCuil(false) for any other sex; in every other case it is
     * cleared. The lambda hands back the typed value unchanged.
     */
    init {
        // Rebuilds the CUIL from the DNI each time the DNI changes
        (model.first.model as EditTextFormModel).setOnValueChange { _, newValue ->
            if (model.first.isValid() && this@DniCuilCompoundEditTextFormItem.sex != null) {
                (model.second.model as EditTextFormModel).setValue(
                    model.firstText.buildCuil(
                        sex == Sex.MALE
                    )
                )
            } else {
                (model.second.model as EditTextFormModel).setValue("")
            }

            newValue
        }
    }

    /**
     * This is a substring check: a DNI of "123" passes against a CUIL of "4512396". An empty DNI
     * is contained in any string, so that case is left to the first field's own isValid.
     */
    override fun isValid(): Boolean = model.first.isValid() && model.second.isValid() && model.secondText.contains(model.firstText)

    @Composable
    override fun composeError() = stringResource(id = R.string.z)

    val dni
        get() = model.firstText

    val cuil
        get() = model.secondText

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        model.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DniCuilCompoundEditTextFormItem> {
        override fun createFromParcel(parcel: Parcel) =
            DniCuilCompoundEditTextFormItem(
                CompoundEditTextFormModel.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<DniCuilCompoundEditTextFormItem>(size)
    }
}
