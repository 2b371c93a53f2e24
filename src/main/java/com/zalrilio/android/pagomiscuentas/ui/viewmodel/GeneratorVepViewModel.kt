/*
 * Drives a screen with an image, a title, a subtitle and two buttons, publishing its state through
 * uiModelLiveData. initScreen fills in the screen's resource ids. The primary button looks up a
 * CUIT/CUIL, from the company or from the person depending on login type, and the secondary button
 * sends a plain signal. Every change goes through emitUiModel, so each emission replaces the whole
 * state and any field not passed falls back to its default.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.user.domain.usecase.person.GetPersonIdentificationUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GeneratorVepViewModel(
    private val getPersonIdentificationUseCase: GetPersonIdentificationUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompanyCuitUseCase: GetCompanyCuitUseCase
) : ViewModel() {

    private val uiModel = MutableLiveData<GeneratorVepUiModel>()

    val uiModelLiveData: LiveData<GeneratorVepUiModel> = uiModel

    /**
     * Switches to main because LiveData.value may only be set on the main thread. Each call builds
     * a fresh model, so emitting a primary-button result resets showSuccess to null and
     * showLoading to false.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: GeneratorData? = null,
        showOnUserTapBtnPrimarySuccess: Event<String>? = null,
        showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiModel.value =
                GeneratorVepUiModel(
                    showLoading,
                    showError,
                    showSuccess,
                    showOnUserTapBtnPrimarySuccess,
                    showOnUserTapBtnSecondarySuccess
                )
        }
    }

    data class GeneratorVepUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showSuccess: GeneratorData? = null,
        val showOnUserTapBtnPrimarySuccess: Event<String>? = null,
        val showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null
    )

    /**
     * All fields are Android resource ids (drawable and strings), not resolved values; the three
     * getters are aliases for img, btn1Str and btn2Str.
     */
    data class GeneratorData(
        val img: Int,
        val title: Int,
        val subtitle: Int,
        val btn1Str: Int,
        val btn2Str: Int
    ) {
        val image: Int get() = img
        val primaryButtonText: Int get() = btn1Str
        val secondaryButtonText: Int get() = btn2Str
    }

    /**
     * Starts on the computation dispatcher but moves straight to main; emitUiModel switches to
     * main again.
     */
    fun initScreen() = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            emitUiModel(
                showSuccess = GeneratorData(
                    img = R.drawable.generator_vep_image,
                    title = R.string.generator_vep_title,
                    subtitle = R.string.generator_vep_subtitle,
                    btn1Str = R.string.generator_vep_primary_button,
                    btn2Str = R.string.generator_vep_secondary_button
                )
            )
        }
    }

    fun onUserTapBtnPrimary() = viewModelScope.launch(dispatcherProvider.computation) {
        // Company logins take the CUIT directly with no error path; otherwise a Success result
        // yields cuitCuil and an Error result emits its error list.
        if (!isLoginCompanyUseCase()) {
            when (val result = getPersonIdentificationUseCase()) {
                is Result.Success -> {
                    emitUiModel(showOnUserTapBtnPrimarySuccess = Event(result.data.cuitCuil))
                }
                is Result.Error -> {
                    emitUiModel(showError = Event(result.errors))
                }
            }
        } else {
            emitUiModel(showOnUserTapBtnPrimarySuccess = Event(getCompanyCuitUseCase()))
        }
    }

    /**
     * Needs no lookup, so it runs on main and only emits an Event wrapping an empty NullModel.
     */
    fun onUserTapBtnSecondary() = viewModelScope.launch(dispatcherProvider.main) {
        emitUiModel(showOnUserTapBtnSecondarySuccess = Event(NullModel()))
    }
}
