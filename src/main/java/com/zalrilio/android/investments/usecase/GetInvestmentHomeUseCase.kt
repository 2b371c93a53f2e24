/*
 * Assembles the investments home screen. Five product items are fetched concurrently, and each is
 * sorted by its runtime type into an active-investments section or an investment-options section.
 * A header is then built from the items of both sections. Both section builders read the same five
 * fetched values; they differ only in which types they accept and in how the options title is
 * chosen. Nothing is kept between calls of invoke, so each call fetches again.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.HomeInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentSectionModel
import com.zalrilio.android.investments.home.model.InvestmentOptionBannerModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetInvestmentHomeUseCase(
    private val getInvestmentHeaderUseCase: GetInvestmentHeaderUseCase,
    private val getInvestmentDollarItemUseCase: GetInvestmentDollarItemUseCase,
    private val getInvestmentFciItemUseCase: GetInvestmentFciItemUseCase,
    private val getInvestmentTimeDepositItemUseCase: GetInvestmentTimeDepositItemUseCase,
    private val getInvestmentCedearsItemUseCase: GetInvestmentCedearsItemUseCase,
    private val getInvestmentCryptoItemUseCase: GetInvestmentCryptoItemUseCase,
) {

    /**
     * Runs inside supervisorScope, so one failing fetch does not by itself cancel its siblings.
     * Its await still rethrows that failure, which escapes the block and fails the scope,
     * cancelling any fetch still running and ending invoke with that exception.
     */
    suspend operator fun invoke(): HomeInvestmentModel = supervisorScope {
        // All items are requested concurrently before any of them is awaited.
        val investmentDollarItemDeferred =
            async { getInvestmentDollarItemUseCase() }

        val investmentFciItemDeferred = async { getInvestmentFciItemUseCase() }

        val investmentTimeDepositItemDeferred =
            async { getInvestmentTimeDepositItemUseCase.getInvestmentTimeDepositItem() }

        val investmentCedearsItemDeferred =
            async { getInvestmentCedearsItemUseCase() }

        val investmentCryptoItemDeferred =
            async { getInvestmentCryptoItemUseCase() }

        // Awaiting in a fixed order does not make the work sequential: the total wait is set by
        // the slowest fetch, and a failure surfaces only when its own await is reached.
        val investmentDollarItem = investmentDollarItemDeferred.await()
        val investmentFciItem = investmentFciItemDeferred.await()
        val investmentTimeDepositItem = investmentTimeDepositItemDeferred.await()
        val investmentCedearsItem = investmentCedearsItemDeferred.await()
        val investmentCryptoItem = investmentCryptoItemDeferred.await()

        val investmentActiveInvestmentsSection = buildActiveSection(
            investmentDollarItem,
            investmentFciItem,
            investmentTimeDepositItem,
            investmentCedearsItem,
            investmentCryptoItem
        )
        val investmentOptionsSection = buildOptionSection(
            investmentDollarItem,
            investmentFciItem,
            investmentTimeDepositItem,
            investmentCedearsItem,
            investmentCryptoItem
        )

        // The header input is the active list followed by the option list, and it can only be
        // built after both sections exist.
        val activeList = investmentActiveInvestmentsSection.investmentItems
        val optionList = investmentOptionsSection.investmentItems

        val allItems = activeList + optionList

        return@supervisorScope HomeInvestmentModel(
            investmentHeader = getInvestmentHeaderUseCase.getInvestmentHeader(allItems),
            activeInvestmentSection = investmentActiveInvestmentsSection,
            investmentOptionSection = investmentOptionsSection
        )
    }

    /**
     * The dollar and time-deposit items are non-null, while the other three may be null. A null
     * value fails every is check, so a missing item never meets the ActiveInvestmentModel
     * condition.
     */
    private fun buildActiveSection(
        investmentDollarItem: HomeInvestmentItemModel,
        investmentFciItem: HomeInvestmentItemModel?,
        investmentTimeDepositItem: HomeInvestmentItemModel,
        investmentCedearsItem: HomeInvestmentItemModel?,
        investmentCryptoItem: HomeInvestmentItemModel?
    ): HomeInvestmentSectionModel {
        val title = R.string.home_investment_active_title

        // Each addIfNotNull call pairs a type check with its item. The call order, crypto first
        // and cedears last, sets the order of this section's list, which differs from the order in
        // which the items were fetched.
        val allInvestments = ArrayList<HomeInvestmentItemModel>().apply {
            addIfNotNull(
                investmentCryptoItem is ActiveInvestmentModel,
                investmentCryptoItem
            )
            addIfNotNull(
                investmentDollarItem is ActiveInvestmentModel,
                investmentDollarItem
            )
            addIfNotNull(
                investmentFciItem is ActiveInvestmentModel,
                investmentFciItem
            )
            addIfNotNull(
                investmentTimeDepositItem is ActiveInvestmentModel,
                investmentTimeDepositItem
            )
            addIfNotNull(
                investmentCedearsItem is ActiveInvestmentModel,
                investmentCedearsItem
            )
        }


        return HomeInvestmentSectionModel(
            title = title,
            investmentItems = allInvestments
        )
    }

    /**
     * Mirrors buildActiveSection but tests for option types: four products are checked against
     * InvestmentOptionDefaultModel, while the dollar item is checked against
     * InvestmentOptionBannerModel.
     */
    private fun buildOptionSection(
        investmentDollarItem: HomeInvestmentItemModel,
        investmentFciItem: HomeInvestmentItemModel?,
        investmentTimeDepositItem: HomeInvestmentItemModel,
        investmentCedearsItem: HomeInvestmentItemModel?,
        investmentCryptoItem: HomeInvestmentItemModel?
    ): HomeInvestmentSectionModel {

        // The all-options title is chosen only when all five checks hold. For example, a null
        // crypto item fails its check, so the plain options title is used even if the other four
        // items match.
        val title = optionTitle(
            investmentCryptoItem is InvestmentOptionDefaultModel
                    && investmentFciItem is InvestmentOptionDefaultModel
                    && investmentCedearsItem is InvestmentOptionDefaultModel
                    && investmentTimeDepositItem is InvestmentOptionDefaultModel
                    && investmentDollarItem is InvestmentOptionBannerModel
        )

        // Dollar is added last here, after time deposit, whereas in the active section it comes
        // second.
        val allOptions = ArrayList<HomeInvestmentItemModel>().apply {
            addIfNotNull(
                investmentCryptoItem is InvestmentOptionDefaultModel,
                investmentCryptoItem
            )

            addIfNotNull(
                investmentFciItem is InvestmentOptionDefaultModel,
                investmentFciItem
            )

            addIfNotNull(
                investmentCedearsItem is InvestmentOptionDefaultModel,
                investmentCedearsItem
            )

            addIfNotNull(
                investmentTimeDepositItem is InvestmentOptionDefaultModel,
                investmentTimeDepositItem
            )

            addIfNotNull(
                investmentDollarItem is InvestmentOptionBannerModel,
                investmentDollarItem
            )
        }

        return HomeInvestmentSectionModel(
            title = title,
            investmentItems = allOptions
        )
    }

    /**
     * Returns an Android string resource id rather than resolved text.
     */
    private fun optionTitle(areAllInvestmentOptions: Boolean): Int {
        return if (areAllInvestmentOptions) {
            R.string.home_investment_all_options_title
        } else {
            R.string.home_investment_options_title
        }
    }
}
