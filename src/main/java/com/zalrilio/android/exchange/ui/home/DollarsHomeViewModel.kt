/*
 * Backs the dollars home screen. Each public action launches a coroutine on the computation
 * dispatcher, asks the use cases for account, MEP or home data, and ends in updateUi, which posts
 * a new DollarsHomeUiModel on the main dispatcher. initScreenData fills the cached statusModel and
 * exchangeRate, and later actions depend on them. Until it succeeds, navigateToScreen and
 * displayMepOperationBottomSheet do nothing, and the exchange buttons emit the blocked-account
 * event. Several actions call other public actions, and each of those starts its own coroutine
 * instead of running inline.
 */
package com.zalrilio.android.exchange.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras
import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.status.domain.model.MepUserStatus
import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel
import com.zalrilio.android.dollar_mep.status.domain.usecase.CheckIfNullAccountStatusUseCase
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepExtrasUseCase
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepStatusUseCase
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.DollarExchangeParams
import com.zalrilio.android.exchange.model.DollarsHomeUiModel
import com.zalrilio.android.exchange.model.ExchangeHomeModel
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.model.UsdAccountStatusModel
import com.zalrilio.android.exchange.tracking.ExchangeEvent
import com.zalrilio.android.exchange.tracking.ExchangeSender
import com.zalrilio.android.exchange.usecase.GetDollarHomeModelUseCase
import com.zalrilio.android.exchange.usecase.GetUsdAccountStatusUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DollarsHomeViewModel(
    private val exchangeSender: ExchangeSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getUserStatusUsdAccountUseCase: GetUsdAccountStatusUseCase,
    private val getMepStatusUseCase: GetMepStatusUseCase,
    private val mepSender: MepSender,
    private val checkIfNullAccountStatusUseCase: CheckIfNullAccountStatusUseCase,
    private val getMepExtrasUseCase: GetMepExtrasUseCase,
    private val getDollarHomeModelUseCase: GetDollarHomeModelUseCase,
) : ViewModel() {
    /**
     * Set only by initScreenData. It stays null if the home model fails to load or has no
     * exchangeHomeInfoModel, and onExchangeButtonsClicked then takes its blocked-account branch.
     */
    private var exchangeRate: AvailableExchangeRate? = null
    /**
     * Written by initScreenData and by a successful fetchNewStatus. navigateToScreen and
     * displayMepOperationBottomSheet read it and skip all work while it is null.
     */
    private var statusModel: StatusModel? = null

    /**
     * Only exposed read-only through getUiState. Every write replaces the whole model.
     */
    private val uiStateLiveData = MutableLiveData<DollarsHomeUiModel>()

    private suspend fun showLoading() {
        // Emits a state with only isLoading set. Every other field, content included, goes back to
        // its updateUi default.
        updateUi(loading = true)
    }

    /**
     * BUY maps to the buy event. Every other mode is tracked as a sell tap.
     */
    private fun trackMepTapped(mepOperationMode: MepOperationMode, featureEnabled: Boolean) {
        when (mepOperationMode) {
            MepOperationMode.BUY -> mepSender.send(MepEvent.TrackBuyMepTapped(featureEnabled))
            else -> mepSender.send(MepEvent.TrackSellMepTapped(featureEnabled))
        }
    }

    private fun trackExchangeClicked(exchangeType: ExchangeType) {
        when (exchangeType) {
            ExchangeType.BUY -> exchangeSender.send(ExchangeEvent.TrackBuyUSDClicked)
            ExchangeType.SELL -> exchangeSender.send(ExchangeEvent.TrackSellUSDClicked)
        }
    }

    /**
     * Builds the state from scratch, so any argument left out falls back to its default. For
     * example, updateUi(errors = e) sets isLoading to false and clears exchangeHome and
     * isContentVisible. The switch to the main dispatcher is needed because LiveData.value may
     * only be set on the main thread.
     */
    private suspend fun updateUi(
        loading: Boolean = false,
        skeleton: Boolean? = null,
        homeModel: ExchangeHomeModel? = null,
        usdAccountStatusModel: UsdAccountStatusModel? = null,
        dollarExchangeScreen: Event<DollarExchangeParams>? = null,
        blockedAccount: Event<NullModel>? = null,
        errors: Event<List<ServerError>>? = null,
        userRegisterScreen: Event<NullModel>? = null,
        mepExtrasScreen: Event<MepExtras>? = null,
        userRegistrationExtrasScreen: Event<MepExtras>? = null,
        ftuScreen: Event<Pair<FtuExtras, MepExtras>>? = null,
        profileTestScreen: Event<NullModel>? = null,
        mepOffLineAlert: Event<InformationModel>? = null,
        currencyExchangeUnavailable: Boolean? = null,
        accountStatusModel: AccountStatusModel? = null,
        pendingOrders: String? = null,
        historicScreen: NullModel? = null,
        mepOperationBottomSheet: BottomSheetContentStatus? = null,
    ) {
        withContext(dispatcherProvider.main) {
            uiStateLiveData.value =
                DollarsHomeUiModel(
                    isLoading = loading,
                    isContentVisible = skeleton,
                    errorsEvent = errors,
                    exchangeHome = homeModel,
                    usdAccountStatus = usdAccountStatusModel,
                    openExchangeEvent = dollarExchangeScreen,
                    errorDialogEvent = blockedAccount,
                    transferEvent = userRegisterScreen,
                    mepSignUpEvent = mepExtrasScreen,
                    mepAmountEvent = userRegistrationExtrasScreen,
                    ftuEvent = ftuScreen,
                    investorTestEvent = profileTestScreen,
                    informationEvent = mepOffLineAlert,
                    accountStatus = accountStatusModel,
                    showMepBanner = currencyExchangeUnavailable,
                    sellDollarMepParam = pendingOrders,
                    showTransactions = historicScreen,
                    bottomSheetStatus = mepOperationBottomSheet
                )
        }
    }

    private fun resolveMepExtras(
        statusModel: StatusModel,
        mepOperationMode: MepOperationMode,
    ): MepExtras {
        return getMepExtrasUseCase.buildExtras(statusModel, mepOperationMode)
    }

    fun onDollarBuyButtonClicked() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Approved users go to navigateToScreen with the default BUY mode. Other users get
            // their USD account status emitted so the screen can show it.
            if (getUserStatusUsdAccountUseCase.isApproved()) {
                navigateToScreen()
            } else {
                getUserStatusUsdAccountUseCase.getUsdAccountStatus().let { updateUi(usdAccountStatusModel = it) }
            }
        }

    fun onEmptyAccountButtonClicked() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The tracking event is sent first. The buy flow then runs in a separate coroutine.
            exchangeSender.send(ExchangeEvent.TrackEmptyBuyUSDClicked)
            onBuyExchangeButtonClicked()
        }

    fun onExchangeButtonsClicked(exchangeType: ExchangeType) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The block runs only when the rate is non-null and reports rates. The apply result is
            // never null, so the elvis branch runs only when takeIf rejects the rate.
            exchangeRate.takeIf { it?.hasExchangeRates() == true }?.run {
                trackExchangeClicked(exchangeType)
                DollarExchangeParams(
                    availableExchangeRates = this,
                    exchangeType = exchangeType,
                    userCanBuyDollars = getUserStatusUsdAccountUseCase.isApproved()
                ).apply {
                    updateUi(dollarExchangeScreen = Event(this))
                }
            } ?: updateUi(blockedAccount = Event(NullModel()))
        }

    fun onSuccessUploadDocumentation() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The refreshed status returned here is discarded. onDollarBuyButtonClicked then runs
            // its own isApproved check in a new coroutine.
            getUserStatusUsdAccountUseCase.clearCachedResponse()
            getUserStatusUsdAccountUseCase.getUsdAccountStatus()
            onDollarBuyButtonClicked()
        }

    fun displayMepOperationBottomSheet() = viewModelScope.launch(dispatcherProvider.computation) {
        // Emits the sell rate as text through pendingOrders, which maps to sellDollarMepParam. It
        // does nothing when no status has been loaded.
        statusModel?.let {
            updateUi(
                pendingOrders = it.sellExchangeRate.toString()
            )
        }
    }

    fun fetchNewStatus() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // On success, loading stays shown until navigateToScreen emits from its own coroutine.
            // An error replaces the state with the errors and loading false. A result that is
            // neither Success nor Error leaves loading on.
            showLoading()
            val result = getMepStatusUseCase.fetchMepStatus()
            if (result is Result.Success) {
                statusModel = result.data
                navigateToScreen()
            } else if (result is Result.Error) {
                updateUi(errors = Event(result.errors))
            }
        }

    fun getUiState(): LiveData<DollarsHomeUiModel> = uiStateLiveData

    fun goToHistoricScreen() =
        viewModelScope.launch(dispatcherProvider.computation) {
            mepSender.send(MepEvent.TrackShowHistoricTapped)
            updateUi(historicScreen = NullModel())
        }

    fun initScreenData() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // This child coroutine runs alongside the home model fetch, and its result is not used
            // here.
            launch {
                getUserStatusUsdAccountUseCase.getUsdAccountStatus()
            }

            val result = getDollarHomeModelUseCase.fetchHomeModel()
            if (result is Result.Success) {
                result.data.run {
                    statusModel = mepStatusModel
                    // This becomes null when the home model has no exchangeHomeInfoModel, which
                    // blocks the exchange buttons.
                    exchangeRate = exchangeHomeInfoModel?.availableExchangeRate
                    // The skeleton is hidden on both outcomes, so the screen never stays in its
                    // placeholder state.
                    updateUi(skeleton = false, homeModel = this)
                }
            } else if (result is Result.Error) {
                updateUi(skeleton = false, errors = Event(result.errors))
            }
        }

    /**
     * Defaults to BUY when called without a mode, as the buy-button and status-refresh paths do.
     */
    fun navigateToScreen(mepOperationMode: MepOperationMode = MepOperationMode.BUY) =
        viewModelScope.launch(dispatcherProvider.computation) {
            statusModel?.run {
                // Only the NEEDS_USER_REGISTRATION and default branches assign this. The
                // first-time branch uses its own local instead.
                val extras: MepExtras
                when (mepUserStatus) {
                    MepUserStatus.FEATURE_NOT_ENABLED -> {
                        updateUi(
                            mepOperationBottomSheet = BottomSheetContentStatus(
                                featureDisabled = featureDisabledModel
                            )
                        )
                    }
                    // The non-null assertion throws if the status has no working hours while
                    // marked offline.
                    MepUserStatus.MEP_OFF_LINE ->
                        updateUi(mepOffLineAlert = Event(workingHours!!))

                    MepUserStatus.ACCOUNT_NOT_APPROVED -> {
                        // The account status is passed through withDefaultStatusMessage before being emitted.
                        checkIfNullAccountStatusUseCase
                            .withDefaultStatusMessage(accountStatusModel)
                            .let { updateUi(accountStatusModel = it) }
                    }
                    // The FTU event carries both the onboarding flags and the MEP extras, so the
                    // first-time flow can continue into the operation afterwards.
                    MepUserStatus.FIRST_TIME_USE -> {
                        mepSender.send(MepEvent.TrackFtuShown)

                        val extrasFtu = FtuExtras(
                            needsProfileTest = needsProfileTest,
                            needsUserRegistration = needsUserRegistration
                        )
                        val extrasMep = resolveMepExtras(this, mepOperationMode)
                        updateUi(ftuScreen = Event(Pair(extrasFtu, extrasMep)))
                    }
                    MepUserStatus.NEEDS_PROFILE_TEST ->
                        updateUi(profileTestScreen = Event(NullModel()))

                    MepUserStatus.NEEDS_USER_REGISTRATION -> {
                        extras = resolveMepExtras(this, mepOperationMode)
                        updateUi(mepExtrasScreen = Event(extras))
                    }
                    else -> {
                        // Reached for every status not listed above. Only this branch records a
                        // tap event, tagged with featureEnabled.
                        trackMepTapped(mepOperationMode, featureEnabled)
                        extras = resolveMepExtras(this, mepOperationMode)
                        updateUi(userRegistrationExtrasScreen = Event(extras))
                    }
                }
            }
        }

    /**
     * Even for approved users, onExchangeButtonsClicked can still end in the blocked-account event
     * when no exchange rates are cached.
     */
    fun onBuyExchangeButtonClicked() =
        viewModelScope.launch(dispatcherProvider.computation) {
            if (getUserStatusUsdAccountUseCase.isApproved()) {
                onExchangeButtonsClicked(ExchangeType.BUY)
            } else {
                getUserStatusUsdAccountUseCase.getUsdAccountStatus().let {
                    updateUi(usdAccountStatusModel = it)
                }
            }
        }
}
