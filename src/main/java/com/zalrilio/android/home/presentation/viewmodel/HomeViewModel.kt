/*
 * Drives the home screen by publishing a stream of HomeUiModel values, each carrying only the
 * field from one source. init starts six concurrent coroutines on the computation dispatcher:
 * banners, maintenance notice, hidden-balance flag, promotions flag, navigation and the first
 * fail-over balance. Each one hands its result to emitUiModel, which switches to the main
 * dispatcher and replaces the LiveData value with a model where every other field is null.
 * Fail-over responses pass through applyFailOverResponse, once unforced from init and then every
 * five seconds while the startPolling job runs. User actions such as a balance click, a swipe or a
 * title click also emit single-field models.
 */
package com.zalrilio.android.home.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.SetHiddenBalanceModeUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.TimeAvailabilityChecker
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.failover.R
import com.zalrilio.android.failover.domain.model.FailOverCurrency
import com.zalrilio.android.failover.domain.model.FailOverModeResponse
import com.zalrilio.android.failover.domain.usecase.CreateFailOverTitleUseCase
import com.zalrilio.android.failover.domain.usecase.GetFailOverStateUseCase
import com.zalrilio.android.failover.presentation.model.FailOverModeDataUiModel
import com.zalrilio.android.failover.util.formatTimeOrDate
import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.domain.domain.GetHomeNavigationProviderUseCase
import com.zalrilio.android.home.domain.domain.IsPromotionsEnabledUseCase
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.presentation.model.HomeUiModel
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home.usecase.GetAllBannerListUseCase
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItem
import com.zalrilio.android.security.maintenance.data.dto.MaintenanceNotification
import com.zalrilio.android.security.maintenance.domain.IsAppInMaintenanceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class HomeViewModel internal constructor(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val setHiddenBalanceModeUseCase: SetHiddenBalanceModeUseCase,
    private val getHomeNavigationProviderUseCase: GetHomeNavigationProviderUseCase,
    private val isAppInMaintenanceUseCase: IsAppInMaintenanceUseCase,
    private val isPromotionsEnabledUseCase: IsPromotionsEnabledUseCase,
    private val getFailOverStateUseCase: GetFailOverStateUseCase,
    private val createFailOverTitleUseCase: CreateFailOverTitleUseCase,
    private val timeAvailabilityChecker: TimeAvailabilityChecker,
    private val getAllBannerListUseCase: GetAllBannerListUseCase,
    private val homeSender: HomeSender
) : ViewModel() {

    /**
     * Holds the one polling loop. startPolling cancels the previous job before replacing it, so
     * repeated calls never leave two loops from this view model running.
     */
    private var pollingJob: Job? = null
    /**
     * Written only in the detailed branch of applyFailOverResponse and read by
     * onFailOverTitleClick.
     */
    private lateinit var failOverLastUpdate: Date

    /**
     * Mutable backing state. uiModel exposes the same object as a read-only LiveData.
     */
    private val uiModelData = MutableLiveData<HomeUiModel>()
    val uiModel: LiveData<HomeUiModel> get() = uiModelData

    /**
     * Sends a TrackBannerTapped event with the section, type and id unchanged.
     */
    fun trackBannerTapped(from: BannerSection, type: String, id: String) {
        homeSender.send(HomeEvent.TrackBannerTapped(from, type, id))
    }

    /**
     * apply returns viewModelScope itself, so init yields the scope. The launches run
     * independently, so their emissions reach observers in whatever order they finish.
     */
    fun init() = viewModelScope.apply {
        // Requests banners for the HOME section with firstLogin set to null, passing
        // viewModelScope to the use case.
        launch(coroutinesDispatcherProvider.computation) {
            emitUiModel(
                banners = getAllBannerListUseCase.loadBannerList(
                    scope = viewModelScope,
                    appSection = BannerSection.HOME,
                    firstLogin = null
                )
            )
        }
        launch(coroutinesDispatcherProvider.computation) {
            emitUiModel(maintenanceNotification = isAppInMaintenanceUseCase())
        }
        launch(coroutinesDispatcherProvider.computation) {
            emitUiModel(isHiddenBalanceModeActivated = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated())
        }
        launch(coroutinesDispatcherProvider.computation) {
            emitUiModel(isPromotionsEnabled = isPromotionsEnabledUseCase.isPromotionsEnabled().toBoolean())
        }
        launch(coroutinesDispatcherProvider.computation) { emitUiModel(navigation = getHomeNavigationProviderUseCase()) }
        // This first fail-over request passes force = false, while the polling loop always passes
        // force = true.
        launch(coroutinesDispatcherProvider.computation) { fetchAndShowBalance() }
    }

    /**
     * Emits the balance only when tryAcquire returns true. Otherwise the click produces no update.
     */
    fun onClickBalance(balance: Long) = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
        if (timeAvailabilityChecker.tryAcquire()) {
            emitUiModel(balance = balance)
        }
    }

    /**
     * Requires applyFailOverResponse to have stored a date in failOverLastUpdate first, since the
     * title is built from it.
     */
    fun onFailOverTitleClick() = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
        val title = createFailOverTitleUseCase.createFailOverTitle(failOverLastUpdate)
        emitUiModel(failOverTitle = title)
    }

    /**
     * Reads the stored flag, persists its negation and emits that negation. For example, a stored
     * false becomes true and the view is told hidden mode is on.
     */
    fun onSwipeBalance() = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
        val isHiddenBalanceMode = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        setHiddenBalanceModeUseCase.setHiddenBalanceMode(!isHiddenBalanceMode)
        emitUiModel(isHiddenBalanceModeActivated = !isHiddenBalanceMode)
    }

    fun startPolling() {
        pollingJob?.cancel()
        // The delay comes before each request, so the first forced refresh arrives 5000 ms after
        // start. The loop ends only when its job is cancelled, and responses with null data are
        // skipped without an emission.
        pollingJob = viewModelScope.launch(coroutinesDispatcherProvider.computation) {
            while (true) {
                delay(5000)
                getFailOverStateUseCase.getFailOverState(FailOverCurrency.ARS, force = true).data?.let {
                    applyFailOverResponse(it)
                }
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }

    /**
     * Applies the response only when data is non-null. Otherwise showBalanceLoading is never set
     * by this call.
     */
    private suspend fun fetchAndShowBalance() {
        getFailOverStateUseCase.getFailOverState(FailOverCurrency.ARS, force = false).data?.let {
            applyFailOverResponse(it)
        }
    }

    private suspend fun applyFailOverResponse(model: FailOverModeResponse) {
        // Both checks must pass for the detailed model. If hasLastUpdateAt is true but
        // lastUpdateAt is null, let yields null and nothing is emitted. Both branches set
        // showBalanceLoading to false.
        if (model.hasLastUpdateAt) model.lastUpdateAt?.let {
            // Keeps the raw date so a later title click can build its title from the most recent
            // update.
            failOverLastUpdate = it
            // The formatted text and the raw date both go into FailOverModeDataUiModel.
            val time = it.formatTimeOrDate()
            emitUiModel(
                showBalanceLoading = false,
                failOverModel = FailOverModeDataUiModel(
                    model.balance,
                    R.drawable.ic_fail_over,
                    R.string.fail_over_message,
                    time,
                    it
                ),
                avatar = model.avatarImage,

                )
        }
        else
            emitUiModel(
                showBalanceLoading = false,
                failOverBalance = model.balance,
                avatar = model.avatarImage,
            )
    }

    /**
     * Publishes a new [HomeUiModel] on the main dispatcher; parameters left out are passed as `null`.
     */
    private suspend fun emitUiModel(
        isHiddenBalanceModeActivated: Boolean? = null,
        errors: List<ServerError>? = null,
        navigation: List<HomeNavigationItem>? = null,
        balance: Long? = null,
        maintenanceNotification: MaintenanceNotification? = null,
        isPromotionsEnabled: Boolean? = null,
        showBalanceLoading: Boolean? = null,
        failOverBalance: Long? = null,
        failOverModel: FailOverModeDataUiModel? = null,
        failOverTitle: String? = null,
        avatar: String? = null,
        banners: List<BannerHomeModel>? = null
    ) {
        // LiveData.value may only be assigned on the main thread, which is why every emission
        // switches to the main dispatcher here.
        withContext(coroutinesDispatcherProvider.main) {
            // Builds a whole new model on every call, so a field left out is null in the latest
            // value, not kept from earlier emissions. The one-shot fields are wrapped in Event
            // even when null, while loading, balance, fail-over, promotion, avatar and banner are
            // passed as plain values.
            uiModelData.value = HomeUiModel(
                showNavigation = Event(navigation),
                showErrors = Event(errors),
                showAccountBalances = Event(balance),
                isHiddenBalanceModeActivated = Event(isHiddenBalanceModeActivated),
                showMaintenanceNotification = Event(maintenanceNotification),
                showFailOverBottomSheet = Event(failOverTitle),
                showBalanceLoading = showBalanceLoading,
                showBalance = failOverBalance,
                showFailOverMode = failOverModel,
                showPromotion = isPromotionsEnabled,
                showAvatar = avatar,
                showBanner = banners,
            )
        }
    }

    companion object
}
