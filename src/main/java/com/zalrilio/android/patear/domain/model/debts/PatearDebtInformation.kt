/*
 * Wraps a single integer, size, as the debt information model.
 */
package com.zalrilio.android.patear.domain.model.debts

data class PatearDebtInformation(val size: Int)
