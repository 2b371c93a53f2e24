/*
 * Drives the premium-account screen: it loads the plan and its bonus options, decides whether to
 * render the subscribed or the unsubscribed layout, and reacts to subscribe, unsubscribe and terms
 * clicks. Work runs in viewModelScope on the computation dispatcher, and every result ends in
 * updateUi, which switches to the main dispatcher and publishes a whole new PremiumAccountModel on
 * the LiveData. init must finish successfully before the click handlers run, because it sets the
 * lateinit plan and benefits that they read. Tracking events go through premiumSender and read the
 * shared flow, hasPaycheckBonus and isSubscribed fields that init fills.
 */
package com.zalrilio.android.premium_account.ui.viewmodel

import android.net.Uri
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.domian.dto.AccountSubscriptionStatus
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.domian.dto.BonusesType
import com.zalrilio.android.premium_account.domian.dto.Plan
import com.zalrilio.android.premium_account.domian.dto.SubscriptionOptions
import com.zalrilio.android.premium_account.domian.mapper.PremiumItemMapper
import com.zalrilio.android.premium_account.domian.mapper.StatusDescriptionMapper
import com.zalrilio.android.premium_account.domian.usecase.GetBonusesUseCase
import com.zalrilio.android.premium_account.domian.usecase.GetHeaderTitleWithIconUseCase
import com.zalrilio.android.premium_account.domian.usecase.GetPlansUseCaseImpl
import com.zalrilio.android.premium_account.domian.usecase.IsUserSubscribedUseCaseImpl
import com.zalrilio.android.premium_account.domian.usecase.SubscribeUseCase
import com.zalrilio.android.premium_account.domian.usecase.UnsubscribeUseCase
import com.zalrilio.android.premium_account.model.PremiumAccountModel
import com.zalrilio.android.premium_account.model.PremiumCongratsModel
import com.zalrilio.android.premium_account.model.PremiumItemModel
import com.zalrilio.android.premium_account.tracking.PremiumEvent
import com.zalrilio.android.premium_account.tracking.PremiumSender
import com.zalrilio.android.premium_account.util.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PremiumAccountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getPlansUseCaseImpl: GetPlansUseCaseImpl,
    private val getStringUtil: GetStringUtil,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
    private val isUserSubscribedUseCaseImpl: IsUserSubscribedUseCaseImpl,
    private val getHeaderTitleWithIconUseCase: GetHeaderTitleWithIconUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val unsubscribeUseCase: UnsubscribeUseCase,
    private val getBonusesUseCase: GetBonusesUseCase,
    private val premiumItemMapper: PremiumItemMapper,
    private val statusDescriptionMapper: StatusDescriptionMapper,
    private val premiumSender: PremiumSender
) : ViewModel() {

    /**
     * Set only by init from the first fetched plan; reading it earlier throws
     * UninitializedPropertyAccessException, so the click handlers depend on init having succeeded.
     */
    private lateinit var plan: Plan
    /**
     * Benefits mapped once in init and reused for the congrats model after a successful subscribe.
     */
    private lateinit var benefits: List<PremiumItemModel.BenefitItemModel>
    /**
     * Sent as isSalaryBonus in every tracking event; stays false until init gets the bonus
     * options.
     */
    private var hasPaycheckBonus: Boolean = false
    /**
     * Set true only when fetchUserPlans succeeds, before its status is checked, and set false in
     * the unsubscribed path; reported in TrackHomePlans.
     */
    private var isSubscribed: Boolean = false
    private val premiumAccountLiveData = MutableLiveData<PremiumAccountModel>()
    /**
     * Empty until setFlow is called or resolveFlow fills in the default.
     */
    private var flow: String = ""

    fun getUiState(): LiveData<PremiumAccountModel> {
        return premiumAccountLiveData
    }

    /**
     * Every argument defaults to null or false, so each call builds a complete model and clears
     * any field it doesn't pass. Parameter names don't match the model fields: paycheckBonus feeds
     * showLoading, description feeds showSubscribeButton, nextPayment feeds showMenuUnsubscribe
     * and statusDescription feeds showMessageUnsubscribed. Those last two and description are
     * passed as they are; the rest go through toEvent.
     */
    private suspend fun updateUi(
        errors: List<ServerError>? = null,
        paycheckBonus: Boolean = false,
        description: String? = null,
        benefitItems: List<PremiumItemModel>? = null,
        termsUri: Uri? = null,
        subtitle: String? = null,
        headerTitle: SpannableString? = null,
        congrats: PremiumCongratsModel? = null,
        unsubscribed: NullModel? = null,
        bonusDescription: String? = null,
        nextPayment: String? = null,
        statusDescription: String? = null


    ) {
        // Callers run on the computation dispatcher, and LiveData.value may only be set from the
        // main thread, so the assignment is wrapped in withContext(main).
        withContext(dispatcherProvider.main) {
            premiumAccountLiveData.value = PremiumAccountModel(
                showErrors = errors.toEvent(),
                showLoading = paycheckBonus.toEvent(),
                showSubscribeButton = description,
                showListBenefits = benefitItems.toEvent(),
                showTermAndCond = termsUri.toEvent(),
                showNextPayment = subtitle.toEvent(),
                showHeaderTitle = headerTitle.toEvent(),
                showSuccessSubscribe = congrats.toEvent(),
                showSuccessUnsubscribe = unsubscribed.toEvent(),
                showDescription = bonusDescription.toEvent(),
                showMenuUnsubscribe = nextPayment,
                showMessageUnsubscribed = statusDescription

            )
        }
    }

    /**
     * Falls back to BannerFlow.ACCOUNT and stores it, so later reads of flow, such as the
     * subscribe tracking, also see the default once init has tracked.
     */
    private fun resolveFlow(): String {
        if (flow.isEmpty()) {
            flow = BannerFlow.ACCOUNT.toString()
        }
        return flow
    }

    /**
     * Fetches the user's current plan; an error only shows errors and leaves isSubscribed false.
     */
    private suspend fun emitInfoUserSubscribe(subscriptionOptions: SubscriptionOptions) {
        when (val result = getPlansUseCaseImpl.fetchUserPlans()) {
            is Result.Error -> {
                updateUi(errors = result.errors)
            }

            is Result.Success -> {
                // The header uses the name of the plan returned here, while the benefit items use
                // the plan chosen in init.
                val subscribedHeaderTitle = getStringUtil.getStringWithVarArgs(
                    R.string.premium_subscribed_title,
                    *arrayOf(result.data.plan.name)
                )
                isSubscribed = true
                when (result.data.status) {
                    // For a subscribed account, the status description goes into nextPayment,
                    // which shows the unsubscribe menu.
                    AccountSubscriptionStatus.SUBSCRIBED -> {
                        val bonusStatus =
                            statusDescriptionMapper.getBonusStatusDescription(
                                result.data,
                                subscriptionOptions
                            )
                        val bonusItems =
                            premiumItemMapper.createItems(subscriptionOptions, plan.benefits)
                        val headerTitle =
                            getHeaderTitleWithIconUseCase.getHeaderTitleWithIcon(
                                subscribedHeaderTitle,
                                R.drawable.ic_premium_header
                            )
                        val nextPayment = statusDescriptionMapper.getStatusDescription(result.data)

                        updateUi(
                            benefitItems = bonusItems,
                            subtitle = bonusStatus,
                            headerTitle = headerTitle,
                            nextPayment = nextPayment
                        )
                    }

                    // Same content as the subscribed branch, but the status description goes into
                    // statusDescription, the unsubscribed message, and the menu stays null.
                    AccountSubscriptionStatus.UNSUBSCRIBED -> {
                        val bonusStatus =
                            statusDescriptionMapper.getBonusStatusDescription(
                                result.data,
                                subscriptionOptions
                            )
                        val bonusItems =
                            premiumItemMapper.createItems(subscriptionOptions, plan.benefits)
                        val headerTitle =
                            getHeaderTitleWithIconUseCase.getHeaderTitleWithIcon(
                                subscribedHeaderTitle,
                                R.drawable.ic_premium_header
                            )
                        val nextPayment = statusDescriptionMapper.getStatusDescription(result.data)

                        updateUi(
                            benefitItems = bonusItems,
                            subtitle = bonusStatus,
                            headerTitle = headerTitle,
                            statusDescription = nextPayment
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only the first bonus is considered, and first() throws if the options have no bonuses.
     */
    private suspend fun emitInfoUserUnsubscribe(subscriptionOptions: SubscriptionOptions) {
        val bonus = subscriptionOptions.bonuses.first()
        isSubscribed = false
        // Without an applied bonus, the header offers the plan price and the description enables
        // the subscribe button; with one, the header uses the bonus-applied title, the bonus's own
        // text fills showDescription and the subscribe button gets null.
        if (!bonus.applied) {
            val subtitle = getStringUtil.getStringWithVarArgs(
                R.string.premium_unsubscribed_title,
                *arrayOf(plan.price.formatCentsPlain())
            )
            val description =
                getStringUtil.getStringWithOptionalParam(R.string.premium_unsubscribed_description)
            val bonusItems =
                premiumItemMapper.createItems(subscriptionOptions, plan.benefits)
            val headerTitle =
                getHeaderTitleWithIconUseCase.getHeaderTitleWithIcon(
                    subtitle,
                    R.drawable.ic_premium_header
                )

            updateUi(
                description = description,
                benefitItems = bonusItems,
                headerTitle = headerTitle
            )
        } else {
            val subtitle =
                getStringUtil.getStringWithOptionalParam(R.string.premium_bonus_applied_title)
            val description =
                bonus.description
            val bonusItems =
                premiumItemMapper.createItems(subscriptionOptions, plan.benefits)
            val headerTitle =
                getHeaderTitleWithIconUseCase.getHeaderTitleWithIcon(
                    subtitle,
                    R.drawable.ic_premium_header
                )

            updateUi(
                benefitItems = bonusItems,
                headerTitle = headerTitle,
                bonusDescription = description
            )
        }
    }

    /**
     * Reads plan, so init must have succeeded first.
     */
    fun onClickSubscribe() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = subscribeUseCase.subscribe(plan)) {
            is Result.Error -> {
                // Tracking needs an error code, so this branch expects at least one error; first()
                // throws on an empty list.
                val errorCode = result.errors.first().code
                // The event is sent before the UI update for both outcomes, with flow as it stands
                // at click time.
                premiumSender.dispatch(
                    PremiumEvent.TrackPlanSubscription(
                        flowName = flow,
                        isSalaryBonus = hasPaycheckBonus,
                        planId = plan.id,
                        success = false,
                        errorCode = errorCode
                    )
                )
                updateUi(errors = result.errors)
            }

            is Result.Success -> {
                premiumSender.dispatch(
                    PremiumEvent.TrackPlanSubscription(
                        flowName = flow,
                        isSalaryBonus = hasPaycheckBonus,
                        planId = plan.id,
                        success = true,
                        errorCode = null
                    )
                )
                // Built from the plan name and the benefits mapped in init, not from the subscribe
                // response.
                val congrats = PremiumCongratsModel(
                    planName = plan.name,
                    benefitList = benefits
                )
                updateUi(congrats = congrats)
            }
        }
    }

    fun onClickTyC() = viewModelScope.launch(dispatcherProvider.computation) {
        // Resolves the plan's terms document to a Uri that the view opens through showTermAndCond.
        val termsUri = getDocumentUriUseCase(plan.terms)
        updateUi(termsUri = termsUri)
    }

    fun onClickUnsubscribe() = viewModelScope.launch(dispatcherProvider.computation) {
        // Unsubscribing takes no plan argument, but the tracking below still reads plan.id, so
        // init must have run.
        when (val result = unsubscribeUseCase.unsubscribe()) {
            is Result.Error -> {
                // As with subscribing, at least one error is needed for the tracked error code.
                val errorCode = result.errors.first().code
                premiumSender.dispatch(
                    PremiumEvent.TrackUnsubscribePlan(
                        planId = plan.id,
                        isSalaryBonus = hasPaycheckBonus,
                        success = false,
                        errorCode = errorCode
                    )
                )
                updateUi(errors = result.errors)
            }

            is Result.Success -> {
                premiumSender.dispatch(
                    PremiumEvent.TrackUnsubscribePlan(
                        planId = plan.id,
                        isSalaryBonus = hasPaycheckBonus,
                        success = true,
                        errorCode = null
                    )
                )
                // The success payload is passed on as the unsubscribed signal for the view.
                updateUi(unsubscribed = result.data)
            }
        }
    }

    /**
     * Dispatches on the caller's thread with no coroutine, unlike the other handlers.
     */
    fun trackTypecheckSection() {
        premiumSender.dispatch(PremiumEvent.TrackTypecheckSection)
    }

    /**
     * Call this before init so that TrackHomePlans reports the caller's flow rather than the
     * default.
     */
    fun setFlow(flow: String) {
        this.flow = flow
    }

    /**
     * Sequence: fetch plans, take the first, map its benefits, fetch bonus options, then pick the
     * subscribed or unsubscribed layout and track the home view. An error at either fetch only
     * shows errors, and plan may then stay uninitialized.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val plansResult = getPlansUseCaseImpl.fetchPlans()) {
            is Result.Error -> {
                updateUi(errors = plansResult.errors)
            }

            is Result.Success -> {
                // first() throws if the plan list is empty.
                plan = plansResult.data.first()
                benefits = premiumItemMapper.mapBenefits(plan.benefits)
                when (val optionResponse = getBonusesUseCase(plan)) {
                    is Result.Error -> {
                        updateUi(errors = optionResponse.errors)
                    }

                    is Result.Success -> {
                        // True if any bonus has type PAYCHECK; for example, bonuses of types
                        // [PAYCHECK, other] give true, and an empty list gives false.
                        hasPaycheckBonus =
                            optionResponse.data.bonuses.any { it.type == BonusesType.PAYCHECK }
                        // This local hides the field of the same name; the field is read further
                        // down through this@PremiumAccountViewModel.
                        val isSubscribed = isUserSubscribedUseCaseImpl.isUserSubscribed()

                        // Only nullness decides the branch: any non-null result takes the
                        // subscribed path. emitInfoUserSubscribe returns Unit, which is never
                        // null, so the elvis branch runs only when the result is null.
                        isSubscribed?.let {
                            emitInfoUserSubscribe(optionResponse.data)
                        } ?: emitInfoUserUnsubscribe(optionResponse.data)

                        // Sent after the layout has been emitted, so isSubscribed reflects what
                        // the chosen path set.
                        premiumSender.dispatch(
                            PremiumEvent.TrackHomePlans(
                                flowName = resolveFlow(),
                                isSubscribed = this@PremiumAccountViewModel.isSubscribed,
                                isSalaryBonus = hasPaycheckBonus
                            )
                        )
                    }
                }
            }
        }
    }
}
