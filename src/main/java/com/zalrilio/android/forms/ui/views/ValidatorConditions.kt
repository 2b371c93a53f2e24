package com.zalrilio.android.forms.ui.views

/** set of conditions which is used by validator for validating field value
 * @param isRequired field value should not be return empty if [isRequired] set to true.
 * @param allowLetters text value could be checked for not containing letter or not.
 * @param allowDigits text value could be checked for not containing any digit or not.
 * @param allowSpecialCharacters text value could be checked for not containing any special
 * characters or not.
 * @param minLength min length could be checked on field's value.
 * @param maxLength max length could be checked on field's value.
 * @param regex regular expression can be used to validate field's value.
 * @param validator custom validator could be used for field's value.
 */
open class ValidatorConditions(
    open val isRequired: Boolean = false,
    val allowLetters: Boolean = true,
    open val allowDigits: Boolean = true,
    open val allowSpecialCharacters: Boolean = false,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: String? = null,
    val validator: ValidatorFunction? = null,
    open val specialCharacters: String? = null,
)
