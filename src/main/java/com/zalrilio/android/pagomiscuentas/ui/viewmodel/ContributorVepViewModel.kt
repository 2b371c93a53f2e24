/*
 * Drives a contributor VEP screen by publishing one immutable UI state through LiveData.
 * initScreen publishes the resource ids for the image, texts and buttons. The button taps publish
 * Event-wrapped payloads, and the primary one carries a tax identifier that depends on the login
 * type. Each state change goes through emitUiModel. Because each emission builds a fresh state,
 * fields that are not passed fall back to their defaults.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.user.domain.usecase.person.GetPersonIdentificationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContributorVepViewModel(
    private val getPersonIdentificationUseCase: GetPersonIdentificationUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompanyCuitUseCase: GetCompanyCuitUseCase
) : ViewModel() {
    /**
     * Private mutable backing store; observers only get the read-only uiModel view.
     */
    private val uiState = MutableLiveData<ContributorVepUiModel>()

    val uiModel: LiveData<ContributorVepUiModel>
        get() = uiState

    /**
     * Replaces the whole state instead of merging it. For example, after initScreen, calling
     * onBack emits showSuccess = null, so the content data drops out of the state. The switch to
     * main is needed because LiveData.value may only be set on the main thread.
     */
    internal suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: ContributorData? = null,
        showOnUserTapBtnPrimarySuccess: Event<String>? = null,
        showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiState.value = ContributorVepUiModel(
                showLoading = showLoading,
                showError = showError,
                showSuccess = showSuccess,
                showOnUserTapBtnPrimarySuccess = showOnUserTapBtnPrimarySuccess,
                showOnUserTapBtnSecondarySuccess = showOnUserTapBtnSecondarySuccess
            )
        }
    }

    /**
     * Launched on the computation dispatcher, then hops to main before emitting. The flag only
     * travels inside ContributorData, where the view uses it to decide on the second button.
     */
    fun initScreen(showBtnSecondary: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            emitUiModel(
                showSuccess = ContributorData(
                    img = R.drawable.ic_contributor_vep,
                    title = R.string.contributor_vep_title,
                    subtitle = R.string.contributor_vep_subtitle,
                    btn1Str = R.string.contributor_vep_btn_primary,
                    btn2Str = R.string.contributor_vep_btn_secondary,
                    showBtnSecondary = showBtnSecondary
                )
            )
        }
    }

    /**
     * Emits a default state, which also clears the content and any earlier tap payload.
     */
    fun onBack() =
        viewModelScope.launch(dispatcherProvider.main) { emitUiModel(showLoading = false) }

    fun onPrimaryButtonTap() = viewModelScope.launch(dispatcherProvider.computation) {
        // Company logins use the company CUIT, while other logins read the person's cuitCuil.
        val nroDocument = if (isLoginCompanyUseCase()) {
            getCompanyCuitUseCase()
        } else {
            // Falls back to an empty string when there is no data or no cuitCuil, so the event is
            // still emitted.
            getPersonIdentificationUseCase().data?.cuitCuil.orEmpty()
        }
        emitUiModel(showOnUserTapBtnPrimarySuccess = Event(nroDocument))
    }

    fun onSecondaryButtonTap() =
        viewModelScope.launch(dispatcherProvider.main) { emitUiModel(showOnUserTapBtnSecondarySuccess = Event(NullModel())) }

    /**
     * Snapshot of the screen, where a null field means that part has nothing to show.
     */
    data class ContributorVepUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showSuccess: ContributorData? = null,
        val showOnUserTapBtnPrimarySuccess: Event<String>? = null,
        val showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null,
    )

    /**
     * Every Int field is an Android resource id: one drawable and four strings.
     */
    data class ContributorData(
        val img: Int,
        val title: Int,
        val subtitle: Int,
        val btn1Str: Int,
        val btn2Str: Int,
        val showBtnSecondary: Boolean
    )
}
