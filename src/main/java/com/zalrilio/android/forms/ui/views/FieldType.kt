/*
 * Lists the kinds of form field and derives three things from each kind: its keyboard flag, the
 * Android input type for its text box, and a fresh validator. FormItemViewFactory picks the view
 * class from the same kind.
 */
package com.zalrilio.android.forms.ui.views

import android.text.InputType
import com.zalrilio.android.forms.ui.views.validators.CuitCuilValidator
import com.zalrilio.android.forms.ui.views.validators.DateValidator
import com.zalrilio.android.forms.ui.views.validators.DniValidator
import com.zalrilio.android.forms.ui.views.validators.EmailAddressValidator
import com.zalrilio.android.forms.ui.views.validators.NameValidator
import com.zalrilio.android.forms.ui.views.validators.NumberValidator
import com.zalrilio.android.forms.ui.views.validators.PhoneNumberValidator
import com.zalrilio.android.forms.ui.views.validators.ZipCodeValidator

/**
 * showKeyBoard defaults to true, and only the kinds that pass false opt out.
 */
enum class FieldType(val showKeyBoard: Boolean = true) {
    PICKER(showKeyBoard = false),
    DATE,
    NUMERIC,
    EMAIL(showKeyBoard = false),
    EMAIL_RECOVER(showKeyBoard = false),
    DNI(showKeyBoard = false),
    DNI_RECOVER(showKeyBoard = false),
    CUITCUIL(showKeyBoard = false),
    TEXT,
    TEXT_NO_CAPS,
    NAME,
    PHONE,
    ALPHANUMERIC,
    UNIQUE_OPTION(showKeyBoard = false),
    BINARY_CHOICE(showKeyBoard = false),
    SEX(showKeyBoard = false),
    DATE_OF_BIRTH(showKeyBoard = false),
    EMAILV2,
    DNIV2,
    ZIP_CODE,
    ;

    /**
     * Kinds not listed here (PICKER, TEXT, NAME, ALPHANUMERIC, UNIQUE_OPTION, BINARY_CHOICE, SEX
     * and DATE_OF_BIRTH) fall through to word capitalisation, so DATE_OF_BIRTH gets a text
     * keyboard while DATE gets a numeric one.
     */
    val inputType: Int
        get() {
            return when (this) {
                DATE -> InputType.TYPE_CLASS_NUMBER
                DNI -> InputType.TYPE_CLASS_NUMBER
                DNI_RECOVER -> InputType.TYPE_CLASS_NUMBER
                CUITCUIL -> InputType.TYPE_CLASS_NUMBER
                NUMERIC -> InputType.TYPE_CLASS_NUMBER
                ZIP_CODE -> InputType.TYPE_CLASS_NUMBER
                DNIV2 -> InputType.TYPE_CLASS_NUMBER
                EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                EMAIL_RECOVER -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                EMAILV2 -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                TEXT_NO_CAPS -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                PHONE -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
        }

    /**
     * Builds a new validator object on every read, so two reads never return the same instance.
     * The else branch covers PICKER, TEXT_NO_CAPS, UNIQUE_OPTION, BINARY_CHOICE and SEX, which get
     * a NameValidator that allows special characters.
     */
    val validator: ValidatorConditions
        get() = when (this) {
            DNI -> DniValidator()
            DNI_RECOVER -> DniValidator()
            DNIV2 -> DniValidator()
            CUITCUIL -> CuitCuilValidator()
            NUMERIC -> NumberValidator()
            ZIP_CODE -> ZipCodeValidator()
            DATE -> DateValidator()
            EMAIL -> EmailAddressValidator()
            EMAIL_RECOVER -> EmailAddressValidator()
            EMAILV2 -> EmailAddressValidator()
            PHONE -> PhoneNumberValidator()
            NAME -> NameValidator()
            TEXT -> NameValidator()
            // ALPHANUMERIC differs from TEXT and NAME only by allowing digits.
            ALPHANUMERIC -> NameValidator(allowDigits = true)
            DATE_OF_BIRTH -> DateValidator()
            else -> NameValidator(
                allowSpecialCharacters = true
            )
        }

}
