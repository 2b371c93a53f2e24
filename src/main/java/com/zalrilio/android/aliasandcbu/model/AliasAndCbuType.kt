/*
 * Groups the fixed variants of AliasAndCbuModel, each a data class that holds only its description
 * and returns a hard-coded title string resource. Because they are data classes, two instances of
 * the same variant with equal descriptions compare equal, while instances of different variants
 * never do, even with the same text.
 */
package com.zalrilio.android.aliasandcbu.model

import com.zalrilio.android.aliasandcbu.R

object AliasAndCbuType {
    data class AccountNumber(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.account_number_title
    }

    data class All(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.shareAllTitle
    }

    data class Alias(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.alias_title
    }

    data class Cbu(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.cbu_title
    }

    data class Cuit(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.cuit_title
    }

    /**
     * Has its own title resource apart from Cbu, so a when over the sealed type can tell the two
     * apart.
     */
    data class CertificateCbu(override val description: String) : AliasAndCbuModel(description) {
        override val titleRes: Int
            get() = R.string.certificate_cbu_title
    }
}
