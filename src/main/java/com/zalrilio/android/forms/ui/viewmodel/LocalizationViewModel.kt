/*
 * Loads countries and then their provinces from the repository on the computation dispatcher, and
 * publishes each stage as a whole LocalizationProvinceUiModel on uiLiveData. fetchProvinces shows
 * loading and requests countries; on success it hands them to showCountries, which requests
 * provinces for them. Every outcome goes through setProvinceUIModel, which hops to the main thread
 * and replaces the model. A run ends with one more model that has loading false and no data or
 * errors, so that is the last value an observer sees.
 */
package com.zalrilio.android.forms.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreTracker
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.models.Country
import com.zalrilio.android.forms.models.Province
import com.zalrilio.android.forms.services.repository.LocalizationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalizationViewModel(
    private val localizationRepository: LocalizationRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val coreAnalyticsSender: CoreAnalyticsSender
) : ViewModel() {

    private val loadingLiveData = MutableLiveData<LocalizationProvinceUiModel>()

    private val _uiLiveData = MutableLiveData<LocalizationProvinceUiModel>()

    val uiLiveData: LiveData<LocalizationProvinceUiModel>
        get() {
            return _uiLiveData
        }

    /**
     * Returns the launched Job. On full success observers get three models in order: loading true,
     * then loading false with provinces, then loading false with null errors and data. A country
     * failure also emits three, with the errors in the second.
     */
    fun fetchProvinces() = viewModelScope.launch(dispatcherProvider.computation) {

        setProvinceUIModel(showLoading = true)

        when (val countriesResp = localizationRepository.getCountries()) {
            is Result.Success -> showCountries(countriesResp.data)
            is Result.Error -> {
                setProvinceUIModel(showLoading = false, showErrors = countriesResp.errors)
            }
        }

        setProvinceUIModel(showLoading = false)
    }

    /**
     * The countries are used only as input to getProvinces. A province error is shown the same way
     * as a country error.
     */
    private suspend fun showCountries(data: List<Country>) {
        when (val response = localizationRepository.getProvinces(data)) {
            is Result.Success -> setProvinceUIModel(showLoading = false, data = response.data) // update states data
            is Result.Error -> setProvinceUIModel(showLoading = false, showErrors = response.errors) // update errors
        }
    }

    /**
     * Each call builds a new model with every field in a new Event, so any argument left out
     * reaches observers as Event(null) instead of keeping its earlier value.
     */
    private suspend fun setProvinceUIModel(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        data: List<Province>? = null
    ) {
        // LiveData.value may only be set on the main thread, and callers run on the computation
        // dispatcher.
        withContext(Dispatchers.Main) {
            _uiLiveData.value =
                LocalizationProvinceUiModel(Event(showLoading), Event(showErrors), Event(data))
        }
    }

    fun trackEvent(event: Trackable<CoreTracker>) = coreAnalyticsSender.track(event)

    data class LocalizationProvinceUiModel(
        val showLoading: Event<Boolean?>, val showErrors: Event<List<ServerError>?>, val data: Event<List<Province>?>
    )
}
