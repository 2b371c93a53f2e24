/*
 * Form item for a dni document number that binds from the user's documentNumber and checks the
 * trimmed value against an eight-character limit. It sets no visual transformation or value
 * callback and overrides no extras. The error message checks the raw value for letters and special
 * characters before it checks the trimmed length. Only the form model is parceled.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.containsLetter
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters as containsSpecialCharacters
import com.zalrilio.android.core.util.extensions.hasAnyCharacter
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class DniEditTextFormItem(private val formModel: EditTextFormModel) : EditTextFormItem(formModel) {

    override val model: EditTextFormModel
        get() = formModel

    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.person.documentNumber ?: "")
    }

    override fun isValid(): Boolean {
        // The limit is inclusive and applies after trimming: 12345678 passes at eight characters,
        // 123456789 fails, and surrounding spaces do not count.
        return model.getValue().isNotBlank() && hintText.hasAnyCharacter() && hintText.length <= MAX_LENGTH
    }

    @Composable
    override fun onError(): String {
        // Order matters: a blank value reports the empty error first, and letters or special
        // characters are reported before length, so 1234567890A gets the letters message.
        return when {
            model.getValue().isBlank() -> stringResource(id = R.string.dni_empty_error)
            model.getValue().containsLetter() -> stringResource(id = R.string.dni_letters_error)
            model.getValue().containsSpecialCharacters() -> stringResource(id = R.string.dni_special_characters_error)
            // Length uses the trimmed text, the same measure isValid uses, so the two agree on the
            // eight-character limit.
            hintText.length > MAX_LENGTH -> stringResource(id = R.string.dni_too_long_error)
            else -> stringResource(id = R.string.dni_invalid_error)
        }

    }


    override val hintText: String
        get() {
            return model.getValue().trim()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        formModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DniEditTextFormItem> {
        /**
         * Inclusive upper bound on the length of the trimmed document number.
         */
        const val MAX_LENGTH = 8
        override fun createFromParcel(parcel: Parcel): DniEditTextFormItem {
            return DniEditTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DniEditTextFormItem?> {
            return arrayOfNulls(size)
        }
    }
}
