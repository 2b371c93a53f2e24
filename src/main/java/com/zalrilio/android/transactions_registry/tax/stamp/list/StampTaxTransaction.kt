/*
 * Distinct BaseTransaction subtype so stamp tax entries get their own mapper.
 */
package com.zalrilio.android.transactions_registry.tax.stamp.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class StampTaxTransaction : BaseTransaction()
