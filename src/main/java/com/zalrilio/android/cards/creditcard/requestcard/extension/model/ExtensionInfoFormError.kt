/*
 * Per-field error messages for the extension form's limit, gender and DNI inputs; each defaults to
 * null.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.model

data class ExtensionInfoFormError(
    val singlePaymentLimit: String? = null,
    val installmentsPaymentLimit: String? = null,
    val unifiedLimit: String? = null,
    val gender: String? = null,
    val dni: String? = null
)
