/*
 * Narrows a list of AtmModel markers to those matching a chosen DepositWithdrawOption and sets the
 * bubbleIconPath and iconImage the map uses. Matching compares the nested serviceType string
 * against fixed names. Models are changed in place, and in the handled options even models left
 * out of the result can be restyled, so any other holder of the same objects sees those changes.
 * Each branch builds a new list, and options without a branch get an empty list.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.coreui.R
import com.zalrilio.android.depositwithdraw.domain.models.AtmModel
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption

class FilterMarkersByDepositWithdrawOptionUseCase {

    fun filterMarkers(atms: List<AtmModel>, filterBy: DepositWithdrawOption): List<AtmModel> {
        val filteredAtms: MutableList<AtmModel> = mutableListOf()
        when (filterBy) {
            DepositWithdrawOption.ATMS -> {
                // ATMS keeps BANELCO and REDLINK. BANELCO gets the first bubble image and the ATM
                // icon; anything else gets the last bubble image and keeps its icon. Example: a
                // PAGO_FACIL model gets the last bubble image but is not added.
                atms.forEach { atmModel ->
                    if (atmModel.serviceType?.serviceType!! == "BANELCO") {
                        atmModel.bubbleIconPath = filterBy.bubbleImages?.first()!!
                        atmModel.iconImage = R.drawable.ic_depositwithdraw_atm_new
                    } else {
                        atmModel.bubbleIconPath = filterBy.bubbleImages?.last()!!
                    }
                    if (atmModel.serviceType?.serviceType!! == "BANELCO" || atmModel.serviceType?.serviceType!! == "REDLINK")
                        filteredAtms.add(atmModel)
                }
                return filteredAtms
            }
            // PAGO_FACIL keeps both Pago Fácil types; any model that is not PAGO_FACIL, even a
            // REDLINK one, is styled with the PAGO_FACIL_PLUS bubble and icon.
            DepositWithdrawOption.PAGO_FACIL -> {
                atms.forEach { atmModel ->
                    if (atmModel.serviceType?.serviceType!! == "PAGO_FACIL") {
                        atmModel.bubbleIconPath =
                                DepositWithdrawOption.PAGO_FACIL.bubbleImages?.first()!!
                        atmModel.iconImage = DepositWithdrawOption.PAGO_FACIL.iconVector
                    } else {
                        atmModel.bubbleIconPath =
                                DepositWithdrawOption.PAGO_FACIL_PLUS.bubbleImages?.first()!!
                        atmModel.iconImage = DepositWithdrawOption.PAGO_FACIL_PLUS.iconVector
                    }
                    if (atmModel.serviceType?.serviceType!! == "PAGO_FACIL" || atmModel.serviceType?.serviceType!! == "PAGO_FACIL_PLUS")
                        filteredAtms.add(atmModel)
                }
                return filteredAtms
            }
            DepositWithdrawOption.PAGO_FACIL_PLUS -> {
                // Only PAGO_FACIL_PLUS models are restyled and kept; others are left untouched.
                atms.forEach { atmModel ->
                    if (atmModel.serviceType?.serviceType!! == "PAGO_FACIL_PLUS") {
                        atmModel.bubbleIconPath =
                                DepositWithdrawOption.PAGO_FACIL_PLUS.bubbleImages?.first()!!
                        atmModel.iconImage = DepositWithdrawOption.PAGO_FACIL_PLUS.iconVector
                    }
                    if (atmModel.serviceType?.serviceType!! == "PAGO_FACIL_PLUS")
                        filteredAtms.add(atmModel)
                }
                return filteredAtms
            }
            DepositWithdrawOption.EXTRA_CASH -> {
                // Every model gets the extra-cash bubble and icon, but only those whose
                // serviceType equals the string form of filterBy are kept.
                atms.forEach { atmModel ->
                    atmModel.bubbleIconPath = filterBy.bubbleImages?.first()!!
                    atmModel.iconImage = R.drawable.ic_home_extra_cash_marker_small
                    if (atmModel.serviceType?.serviceType!! == filterBy.toString())
                        filteredAtms.add(atmModel)
                }
                return filteredAtms
            }
            else -> return emptyList()
        }
    }

    companion object
}
