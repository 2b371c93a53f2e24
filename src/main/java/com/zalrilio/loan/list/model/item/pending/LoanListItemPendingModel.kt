/*
 * Describes a pending loan entry in the list, pairing a loan with an icon and a tint color.
 */
package com.zalrilio.loan.list.model.item.pending

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.list.model.item.LoanListItem
import com.zalrilio.loan.list.ui.holder.LoanListItemRegistry

/**
 * id defaults to loan.id and type defaults to PENDING. Both are var, so they can be changed after
 * construction.
 */
data class LoanListItemPendingModel(
    val loan: Loan,
    val icon: Int,
    val tintColor: Int,
    var id: String = loan.id,
    var type: LoanListItemRegistry = LoanListItemRegistry.PENDING
) : LoanListItem
