/*
 * Birth-date form item that stores up to eight raw digits and shows them through a
 * DateTransformation. hintText rebuilds a slashed date string from those digits so it can be
 * parsed. The date is valid when the user's remote birth date was confirmed, or when the parsed
 * date falls strictly between the bounds of allowedRange, which must be set before validating.
 * extras turns the same parsed date into a formatted string. Only the form model is parceled, so a
 * restored item starts with prefilled false and allowedRange null.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.formatDateTime
import com.zalrilio.android.core.util.extensions.parseDateLoose as parseDate
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.service.dto.AllowedBirthDateRangeDto
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model.EditTextFormModel
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.transformation.DateTransformation
import org.joda.time.DateTime

class BirthTextFormItem(private val formModel: EditTextFormModel) : EditTextFormItem(formModel) {
    /**
     * Set from the user in bindUser. When true, isValid passes whatever the typed value is, but
     * onError does not read it.
     */
    private var prefilled = false

    init {
        model.setVisualTransformation(DateTransformation())
    }

    var allowedRange: AllowedBirthDateRangeDto? = null

    override val model: EditTextFormModel
        get() = formModel

    override fun bindUser(user: OnBoardingUser) {
        prefilled = user.isRemotedBirthDateConfirmed
        // Slashes are stripped so the stored value holds digits only, e.g. 01/02/1990 becomes
        // 01021990, the eight-character form that hintText expects.
        model.setValue(user.person.dateOfBirth?.replace("/","") ?: "")
    }

    /**
     * Asserts that the parsed date is non-null, so this must only be read when hintText.parseDate
     * can parse the current value.
     */
    override val extras: Map<String, String>
        get() = mapOf(
            "birthDate" to DateTime(hintText.parseDate()!!).formatDateTime()
        )

    override fun isValid(): Boolean {
        val range = allowedRange
        val date = hintText.parseDate()
        // && binds tighter than ||, so prefilled alone is enough. Otherwise the range and the date
        // must both be present, and the date must be strictly after minDateAllowed and before
        // maxDateAllowed.
        return prefilled || (range != null) && (date != null) && date.before(range.maxDateAllowed) && date.after(
            range.minDateAllowed
        )
    }

    @Composable
    override fun onError(): String {
        val range = allowedRange
        val date = hintText.parseDate()
        // Checks run in order: empty input, characters other than slash, missing range,
        // unparseable date, then the two bound checks, with the generic invalid message as the
        // fallback.
        return when {
            model.getValue().isBlank() -> stringResource(id = R.string.birth_date_empty_error)
            model.getValue().containsDisallowedCharacters(charactersAllowed = "/") -> stringResource(id = R.string.birth_date_invalid_characters_error)
            range == null -> stringResource(id = R.string.birth_date_range_unavailable_error)
            date == null -> stringResource(id = R.string.birth_date_invalid_error)
            date.after(range.minDateAllowed) -> stringResource(id = R.string.birth_date_too_recent_error)
            date.before(range.maxDateAllowed) -> stringResource(id = R.string.birth_date_too_old_error)
            else -> stringResource(id = R.string.birth_date_invalid_error)
        }
    }


    override val hintText: String
        get() {
            val text = model.getValue().trim()
            // Only an exact eight-character value gets slashes: for 01021990, indices 1 and 3 gain
            // a trailing slash, giving 01/02/1990. Shorter or longer input is returned trimmed but
            // otherwise unchanged.
            return if (text.length == MAX_LENGTH) {
                // Inserts a slash after the day and after the month digits
                text.mapIndexed { index, char ->
                    if (index == 1 || index == 3) "$char/" else char
                }.joinToString("")
            } else {
                text
            }

        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        formModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BirthTextFormItem> {
        /**
         * Length of the raw digit string: two day digits, two month digits and four year digits,
         * which hintText formats.
         */
        const val MAX_LENGTH = 8
        override fun createFromParcel(parcel: Parcel): BirthTextFormItem {
            return BirthTextFormItem(EditTextFormModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BirthTextFormItem?> {
            return arrayOfNulls(size)
        }
    }

}
