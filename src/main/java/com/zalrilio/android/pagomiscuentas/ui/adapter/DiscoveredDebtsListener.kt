/*
 * Callbacks for picking an adhered service and for checking or unchecking a debt at a given list
 * position.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt

interface DiscoveredDebtsListener {

    fun onServiceSelected(service: UtilitiesAdheredService)

    fun onDebtChecked(debt: UtilitiesUserDebt, pos: Int, checked: Boolean)
}
