/*
 * Edit-text form item for the street part of an address. It fills itself from the user's address
 * street and passes each typed value through capitalizeWords. It also derives a hint text that is
 * trimmed, capitalised and whitespace-collapsed. isValid checks that derived text for special
 * characters, while onError checks the raw model value. Parceling saves and restores only the
 * EditTextFormModel.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.capitalizeWords
import com.zalrilio.android.core.util.extensions.collapseWhitespace
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters as containsSpecialCharacters
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class AddressStreetTextFormItem(
    private val formModel: EditTextFormModel
) : EditTextFormItem(model = formModel) {
    init {
        // The callback ignores the previous value and returns the new value after capitalizeWords,
        // so each edit goes through the same capitalisation.
        model.setOnValueChange { _, newValue ->
            newValue.capitalizeWords()
        }
    }

    override val model: EditTextFormModel
        get() = formModel

    override fun bindUser(user: OnBoardingUser) {
        // A missing address binds an empty string, which isValid then rejects as blank.
        model.setValue(user.address?.street ?: "")
    }

    override fun isValid(): Boolean {
        return !hintText.containsSpecialCharacters() && model.getValue().isNotBlank()
    }

    @Composable
    override fun onError(): String {
        // Branches run in order, so a blank value reports the empty error before any character
        // check, and the last branch is the fallback when neither earlier case matches.
        return when {
            model.getValue().isBlank() -> stringResource(id = R.string.address_street_empty_error)
            model.getValue().containsSpecialCharacters() -> stringResource(id = R.string.address_street_special_characters_error)
            else -> stringResource(id = R.string.address_street_invalid_error)
        }
    }

    override val hintText: String
        get() {
            return model.getValue().trim().capitalizeWords().collapseWhitespace()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the form model is written. createFromParcel reads it back and builds a new item,
        // whose init installs the value-change callback again.
        formModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddressStreetTextFormItem> {
        override fun createFromParcel(parcel: Parcel): AddressStreetTextFormItem {
            return AddressStreetTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AddressStreetTextFormItem?> {
            return arrayOfNulls(size)
        }
    }
}
