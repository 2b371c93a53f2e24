/*
 * Names three debt kinds, matching the names of the three debt text models in this package.
 */
package com.zalrilio.android.patear.domain.model.debts

enum class PatearDebtsType {
    TO_BE_PAID, LOAN_TO_BE_PAID, LOAN_EXPIRED
}
