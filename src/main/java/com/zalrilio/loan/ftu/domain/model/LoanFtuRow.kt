/*
 * Holds Android resource IDs for one row; only colorId has no default.
 */
package com.zalrilio.loan.ftu.domain.model

data class LoanFtuRow(val iconId: Int = 0, val titleId: Int = 0, val subtitleId: Int = 0, val colorId: Int)
