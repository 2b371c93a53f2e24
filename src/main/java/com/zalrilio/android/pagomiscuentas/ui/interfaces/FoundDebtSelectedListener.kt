/*
 * Narrows the discovered-debts listener so implementers may skip onServiceSelected, which does
 * nothing by default.
 */
package com.zalrilio.android.pagomiscuentas.ui.interfaces

import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.ui.adapter.DiscoveredDebtsListener

interface FoundDebtSelectedListener : DiscoveredDebtsListener {
    override fun onServiceSelected(service: UtilitiesAdheredService) = Unit
}
