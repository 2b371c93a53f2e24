/*
 * Subtype of BaseTransaction with no fields of its own, used as the type key for its mapper.
 */
package com.zalrilio.android.transactions_registry.tax.income.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class GrossIncomeTaxTransaction() : BaseTransaction()
