/*
 * Email form item that binds from the user's emailAddress and validates the untrimmed model value.
 * Validation combines isValidEmail, an @ check and a non-blank check, while hintText only trims
 * the value. The trimmed value goes to extras under emailAddress. The error message separates an
 * empty value and characters other than @ that are not allowed, and otherwise falls back to a
 * generic invalid message. Parceling stores only the edit-text model.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.containsAtSymbol
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.isValidEmail
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel

class EmailEditTextFormItem(private val formModel: EditTextFormModel) : EditTextFormItem(formModel) {

    override val model: EditTextFormModel
        get() = formModel

    override fun bindUser(user: OnBoardingUser) {
        model.setValue(user.person.emailAddress ?: "")
    }

    override val extras: Map<String, String>
        get() {
            return mapOf(
                "emailAddress" to hintText
            )
        }

    override fun isValid(): Boolean {
        // All three checks use the raw value, so surrounding spaces reach isValidEmail as typed,
        // while extras sends the trimmed form.
        return model.getValue().isValidEmail() && model.getValue().containsAtSymbol() && model.getValue().isNotBlank()
    }

    @Composable
    override fun onError(): String {
        return when {
            model.getValue().isBlank() -> stringResource(id = R.string.email_empty_error)
            // @ is passed as allowed so the separator itself does not trigger this message. Any
            // other value that fails isValid gets the generic message.
            model.getValue().containsDisallowedCharacters(charactersAllowed = "@") -> stringResource(id = R.string.email_invalid_characters_error)
            else -> stringResource(id = R.string.email_invalid_error)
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
        // createFromParcel reads the model back with EditTextFormModel.CREATOR, so what is written
        // here must match what that creator reads.
        formModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmailEditTextFormItem> {
        override fun createFromParcel(parcel: Parcel): EmailEditTextFormItem {
            return EmailEditTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EmailEditTextFormItem?> {
            return arrayOfNulls(size)
        }
    }
}
