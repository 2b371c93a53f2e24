/*
 * Publishes the insurance flow's navigation decision through LiveData: it works out which screen
 * to open, or whether the user already purchased a given insurance, and emits the answer as one
 * InsuranceNavigationUiModel. Both public launchers run their lookup in viewModelScope and end in
 * emitUiModel. Entry tracking goes straight to InsurancesSender and does not touch that state.
 */
package com.zalrilio.android.insurances.status.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.insurances.status.data.usecase.GetInsuranceDestinationTypeUseCase
import com.zalrilio.android.insurances.status.model.InsuranceDestinationType
import com.zalrilio.android.insurances.status.model.InsuranceNavigationUiModel
import com.zalrilio.android.insurances.tracking.InsurancesEvent
import com.zalrilio.android.insurances.tracking.InsurancesSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsuranceViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val destinationTypeUseCase: GetInsuranceDestinationTypeUseCase,
    private val insurancesSender: InsurancesSender,
    private val hasPurchasedUseCase : HasPurchasedInsuranceUseCase
) : ViewModel() {

    /**
     * Written only by emitUiModel; the view observes it through liveNavigationData, which exposes
     * it read-only.
     */
    private val navigationData = MutableLiveData<InsuranceNavigationUiModel>()
    val liveNavigationData: LiveData<InsuranceNavigationUiModel>
        get() = navigationData

    /**
     * Each call builds a whole new model in which every argument not passed stays Event(null), so
     * the newest emission replaces the previous one rather than merging with it.
     */
    private suspend fun emitUiModel(
        homeDestination: InsuranceDestinationType.InsuranceHomeDestination? = null,
        purchaseDestination: InsuranceDestinationType.InsurancePurchaseDestination? = null,
        detailDestination: InsuranceDestinationType.PurchasedInsuranceDetailDestination? = null,
        pair : Pair<Boolean, String?>? = null
    ) {
        // LiveData.value must be set on the main thread, and setStartDestination reaches here from
        // the computation dispatcher.
        withContext(dispatcherProvider.main) {
            navigationData.value =
                InsuranceNavigationUiModel(
                    Event(homeDestination),
                    Event(purchaseDestination),
                    Event(detailDestination),
                    Event(pair)
                )
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher and passes the use-case result through unchanged as
     * the pair, leaving all three destination events null.
     */
    fun checkInsuranceStatus(insuranceType: InsuranceType) = viewModelScope.launch {
        val result = hasPurchasedUseCase.hasPurchasedInsurance(insuranceType)
        emitUiModel(
            pair = result
        )
    }


    /**
     * The status argument is forwarded as certificateId; the resolved subtype picks the
     * emitUiModel slot, so an InsurancePurchaseDestination yields a model whose home and detail
     * events hold null.
     */
    fun setStartDestination(insuranceType: InsuranceType?, status: String?, isPurchased: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val destination = destinationTypeUseCase.resolveDestination(
                insuranceType = insuranceType,
                certificateId = status,
                hasPurchasedInsurance = isPurchased
            )) {
                is InsuranceDestinationType.InsuranceHomeDestination -> {
                    emitUiModel(homeDestination = destination)
                }

                is InsuranceDestinationType.InsurancePurchaseDestination -> {
                    emitUiModel(purchaseDestination = destination)
                }

                is InsuranceDestinationType.PurchasedInsuranceDetailDestination -> {
                    emitUiModel(detailDestination = destination)
                }
            }
        }

    /**
     * A null access point sends nothing; otherwise the enum constant's name becomes the tracked
     * value.
     */
    fun trackEnteredFeature(accessPointName: InsurancesAccessPoint?) {
        accessPointName?.let {
            insurancesSender.send(InsurancesEvent.TrackUserEnteredFeature(it.name))
        }
    }
}
