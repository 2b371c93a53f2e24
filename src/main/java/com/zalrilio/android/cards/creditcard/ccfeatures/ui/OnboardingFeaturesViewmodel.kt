/*
 * Drives the credit card onboarding features screen. fetchData loads plans from the repository,
 * stores them, selects the first plan and emits loading, data or error states. onPlanSelected
 * saves the user's plan through the use case chosen by the onboarding type. When the plan has only
 * one due date or one card design, it saves that too, then emits a button label and a card
 * animation. showBonusActivity builds the bonus screen argument for a tapped plan. All three run
 * on the computation dispatcher and share the loaded plans and onboarding type, so fetchData must
 * run first.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper.CoreFeaturesToUiFeaturesMapper
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardFeaturesUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingFeaturesUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.PlanBonusId
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.utils.GetOnboardingSkeletonFeatures
import com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice.SaveOnboardingUserChoiceUseCaseProvider
import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OnboardingFeaturesViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val mapper: CoreFeaturesToUiFeaturesMapper,
    private val getStringUtil: GetStringUtil,
    private val getOnboardingSkeletonFeatures: GetOnboardingSkeletonFeatures,
    private val saveOnboardingUserChoiceUseCaseProvider: SaveOnboardingUserChoiceUseCaseProvider
) : ViewModel() {

    /**
     * Null until fetchData gets a successful result; onPlanSelected and showBonusActivity read it,
     * and showBonusActivity does nothing while it is null.
     */
    private var plans: List<CreditCardPlan>? = null
    /**
     * Set at the start of fetchData; onPlanSelected reads it to pick the save use case, so calling
     * onPlanSelected before fetchData throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCardOnboardingType: CreditCardOnboardingType

    private val mutableUiModel = MutableLiveData<OnboardingFeaturesUiModel>()
    val uiModel: LiveData<OnboardingFeaturesUiModel> = mutableUiModel

    /**
     * Builds a fresh model with only the passed arguments wrapped by toEvent and every other field
     * null, so each emission carries just the events of one step and replaces the previous model.
     */
    private suspend fun emitUiModel(
        nextButtonLabel: String? = null,
        showLoading: List<RoundedCardWithInfoData>? = null,
        hideLoading: NullModel? = null,
        showData: CreditCardFeaturesUiModel? = null,
        showErrors: List<ServerError>? = null,
        showAllCardsAnimation: NullModel? = null,
        showJustOneCardAnimation: NullModel? = null,
        showBonusActivity: BonusScreenArgument.ShowBonusForOnboardingSelectedPlan? = null
    ) {
        // MutableLiveData.value may only be assigned on the main thread, while callers run on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = OnboardingFeaturesUiModel(
                showLoading = showLoading?.toEvent(),
                hideLoading = hideLoading?.toEvent(),
                showData = showData?.toEvent(),
                showErrors = showErrors?.toEvent(),
                nextButtonLabel = nextButtonLabel?.toEvent(),
                showAllCardsAnimation = showAllCardsAnimation?.toEvent(),
                showJustOneCardAnimation = showJustOneCardAnimation?.toEvent(),
                showBonusActivity = showBonusActivity?.toEvent()
            )
        }
    }

    /**
     * Each of these error builders returns a single ServerError with the generic invalid code and
     * a message read from a string resource.
     */
    private fun createNoPlansErrors(): List<ServerError> {
        return listOf(
            ServerError(
                ServerErrorCode.InvalidGeneric.value,
                getStringUtil.getStringWithOptionalParam(R.string.E3)
            )
        )
    }

    private fun createNoDueDatesErrors(): List<ServerError> {
        return listOf(
            ServerError(
                ServerErrorCode.InvalidGeneric.value,
                getStringUtil.getStringWithOptionalParam(R.string.F3)
            )
        )
    }

    private fun createNoDesignsErrors(): List<ServerError> {
        return listOf(
            ServerError(
                ServerErrorCode.InvalidGeneric.value,
                getStringUtil.getStringWithOptionalParam(R.string.G3)
            )
        )
    }

    fun fetchData(creditCardOnboardingType: CreditCardOnboardingType) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Stored before anything else so the onPlanSelected call below can pick its save use
            // case.
            this@OnboardingFeaturesViewmodel.creditCardOnboardingType = creditCardOnboardingType
            // Skeleton items stay visible while the repository call runs.
            emitUiModel(showLoading = getOnboardingSkeletonFeatures.buildSkeletonItems())
            when (val result = coreCreditCardRepository.getPlansAndFeatures()) {
                is Result.Error -> emitUiModel(showErrors = result.errors)
                is Result.Success -> {
                    plans = result.data
                    // An empty plan list emits errors and returns, which also skips the
                    // hideLoading emission at the end.
                    val firstPlan =
                        plans?.firstOrNull() ?: return@launch emitUiModel(
                            showErrors = createNoDesignsErrors()
                        )
                    // onPlanSelected launches its own coroutine, so its saves and emissions run
                    // alongside the checks below with no fixed order between them.
                    onPlanSelected(firstPlan.id)
                    // Data is shown only when the first plan has at least one due date; the other
                    // plans are not checked here.
                    val firstDueDate = firstPlan.billingDueDates.firstOrNull()
                    if (firstDueDate == null) {
                        emitUiModel(showErrors = createNoPlansErrors())
                    } else {
                        emitUiModel(showData = mapper.buildFeatures(result.data))
                    }
                }
            }
            // Reached after both the error path and the data path.
            emitUiModel(
                hideLoading = NullModel()
            )
        }

    fun onPlanSelected(planId: Long?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // A null id does nothing, not even a save.
            if (planId == null)
                return@launch
            saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType).saveChoice(OnboardingUserChoiceData.Plan(planId))

            // Null when plans are not loaded yet or no plan has this id; such a case skips the
            // due-date step and takes the all-cards branch below.
            val selectedPlan = plans?.firstOrNull { it.id == planId }
            // True only for a found plan with a single billing due date. That date is saved
            // without asking the user. A plan with no due date at all emits an error and stops
            // before the design step.
            if (selectedPlan?.hasMultipleBillingDueDates() == false) {
                val dueDate = selectedPlan.billingDueDates.firstOrNull()
                if (dueDate == null) {
                    emitUiModel(showErrors = createNoPlansErrors())
                    return@launch
                }
                saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType).saveChoice(OnboardingUserChoiceData.DueDate(dueDate.id))
            }
            // Several designs, or no known plan, leave the design choice to the user, so all cards
            // are animated.
            if (selectedPlan == null || selectedPlan.hasMultipleCardDesigns()) {

                emitUiModel(
                    nextButtonLabel = getStringUtil.getStringWithOptionalParam(R.string.O3),
                    showAllCardsAnimation = NullModel()
                )
            } else {
                // With exactly one design, it is saved with its color and only that card is
                // animated; a plan with no designs emits an error instead.
                val planDesign = selectedPlan.cardDesigns.firstOrNull() ?: return@launch emitUiModel(
                    showErrors = createNoDueDatesErrors()
                )
                saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType).saveChoice(OnboardingUserChoiceData.CreditCardColor(planDesign.id, planDesign.colorHex))
                emitUiModel(
                    nextButtonLabel = getStringUtil.getStringWithOptionalParam(R.string.O3),
                    showJustOneCardAnimation = NullModel()
                )
            }
        }

    /**
     * Emits a bonus argument holding the plan's id, its name formatted into a string resource, and
     * its monthly cost.
     */
    fun showBonusActivity(positionClicked: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        plans?.let {
            // A position of -1 (no tabs shown) means the first plan. Any other position must lie
            // within plans, or this throws IndexOutOfBoundsException. Nothing happens before plans load.
            val clickedPlan = it[positionClicked.coerceAtLeast(0)]
            val argument = BonusScreenArgument.ShowBonusForOnboardingSelectedPlan(
                PlanBonusId(clickedPlan.id),
                getStringUtil.getStringWithVarArgs(
                    R.string.G4,
                    *arrayOf(clickedPlan.name)
                ),
                clickedPlan.monthlyCost
            )
            emitUiModel(showBonusActivity = argument)
        }
    }
}
