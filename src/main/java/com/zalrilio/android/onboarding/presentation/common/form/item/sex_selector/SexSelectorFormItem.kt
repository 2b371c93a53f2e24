/*
 * Fits the sex picker into the generic form item contract, with the model holding the selection.
 * The selection is seeded from a user, written by taps, checked for validity and exported as an
 * extra. Parcelling writes only the model, and CREATOR rebuilds the item by reading the model back
 * in that same format.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.model.SexSelectorFormModel

data class SexSelectorFormItem(override val model: SexSelectorFormModel) :
    FormItem<SexSelectorFormModel>(model) {
    @Composable
    override fun Compose(
        modifier: Modifier,
        onItemUpdate: (FormItem<*>) -> Unit,
    ) {
        // The model is updated before the form callback runs, so the callback receives this item
        // already holding the tapped sex.
        SexSelector(
            model = model,
            modifier = modifier,
            onItemUpdate = {
                model.setSelectedSex(it)
                onItemUpdate(this)
            },
        )
    }

    override fun bindUser(user: OnBoardingUser) {
        model.setSelectedSex(user.person.sexIdentity)
    }

    /**
     * Maps the key sex to the selected sex's name, or to an empty string when nothing is selected.
     */
    override val extras: Map<String, String>
        get() = mapOf("sex" to (model.getSelectedSex()?.name ?: ""))

    /**
     * The form treats this item as complete only once some sex is selected.
     */
    override fun isValid(): Boolean = model.getSelectedSex() != null

    @Composable
    override fun onError(): String = stringResource(R.string.sex_selector_error)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        model.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SexSelectorFormItem> {
                override fun createFromParcel(parcel: Parcel) =
                    SexSelectorFormItem(
                        SexSelectorFormModel.CREATOR.createFromParcel(
                            parcel,
                        ),
                    )

                override fun newArray(size: Int): Array<SexSelectorFormItem?> = arrayOfNulls(size)
            }
    }
}
