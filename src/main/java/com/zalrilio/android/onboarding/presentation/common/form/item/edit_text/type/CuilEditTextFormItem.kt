/*
 * Form item for a cuil value, typed with or without hyphens and displayed through
 * CuilTransformation. hintText trims the input and drops every hyphen. That hyphen-free string
 * drives validation, the error messages and the cuitCuil entry in extras. The value is valid only
 * when it has exactly eleven characters after that clean-up. Parceling stores only the edit-text
 * model.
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
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.CuilTransformation

class CuilEditTextFormItem(
    private val formModel: EditTextFormModel
) : EditTextFormItem(model = formModel) {

    init {
        model.setVisualTransformation(CuilTransformation())
    }

    override val model: EditTextFormModel
        get() = formModel

    override fun bindUser(user: OnBoardingUser) {
        // A missing cuilCuit binds an empty string, which both isValid and onError treat as empty.
        model.setValue(user.person.cuilCuit ?: "")

    }

    override val extras: Map<String, String>
        get() {
            return mapOf(
                "cuitCuil" to hintText
            )
        }

    override fun isValid(): Boolean {
        // Length is measured after hyphens are removed, so 20-12345678-3, which has 13 characters,
        // counts as 11 and can pass.
        return hintText.hasAnyCharacter() && hintText.length == 11 && model.getValue().isNotBlank()
    }

    @Composable
    override fun onError(): String {
        // Each branch inspects the hyphen-free hintText. Letters and special characters are
        // reported before length, so 2012345678A gets the letters message even though its length
        // is 11.
        return when {
            hintText.isBlank() -> stringResource(id = R.string.cuil_empty_error)
            hintText.containsLetter() -> stringResource(id = R.string.cuil_letters_error)
            hintText.containsSpecialCharacters() -> stringResource(id = R.string.cuil_special_characters_error)
            hintText.length > 11 -> stringResource(id = R.string.cuil_too_long_error)
            hintText.length < 11 -> stringResource(id = R.string.cuil_too_short_error)
            else -> stringResource(id = R.string.cuil_invalid_error)
        }

    }

    override val hintText: String
        get() {
            // replace removes every hyphen wherever it appears, e.g. " 20-1234-5678-3 " becomes
            // 20123456783.
            return model.getValue().trim().replace("-", "")
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        formModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CuilEditTextFormItem> {
        override fun createFromParcel(parcel: Parcel): CuilEditTextFormItem {
            // The model is read back with EditTextFormModel.CREATOR, matching writeToParcel, which
            // writes only that model. Init then sets the CuilTransformation again.
            return CuilEditTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CuilEditTextFormItem?> {
            return arrayOfNulls(size)
        }
    }
}
