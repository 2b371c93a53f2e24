/*
 * Exercises the additional plastic card request through its use case, with every choice saved into
 * one card-data holder. Both the save-choice use case and the request use case read that holder.
 * The request fails with CARD_DESIGN_EMPTY before a colour is saved, fails with InvalidLimits when
 * the holder's limit is raised too high, and succeeds once the limit is lowered again. The
 * returned id is then found among the graph's cards as a pending plastic extension.
 */
package com.zalrilio.android.cards.creditcard.requestcard.domain

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardStatus
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice.SaveRequestPlasticExtensionChoiceUseCaseImpl
import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData
import com.zalrilio.android.cards.creditcard.core.model.core.DomainResult
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData
import com.zalrilio.android.cards.creditcard.requestcard.data.CreditCardExtensionsApi
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardCanRequestExtensionDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardExtensionInfoDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardRequestCardDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardRequestCardPersonInfoDecoder
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.RequestCardUnexpectedError
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestExtensionCardTest {

    private val graph = CardsTestGraph()
    /**
     * This holder is shared by both use cases: a choice saved through choices is what
     * requestPlasticCard reads. The order of the saveChoice calls therefore decides what each
     * request sends.
     */
    private val cardData = CreditCardRequestPlasticExtensionCardData()
    private val choices = SaveRequestPlasticExtensionChoiceUseCaseImpl(cardData)
    private val request = RequestExtensionPlasticCardUseCase(
        CreditCardExtensionsApi(
            graph.requestHandler, CreditCardExtensionInfoDecoder(), CreditCardCanRequestExtensionDecoder(),
            CreditCardRequestCardDecoder(), CreditCardRequestCardPersonInfoDecoder(),
        ),
        cardData, RequestPlasticExtensionCardParametersMapper(),
    )

    @After
    fun stop() = graph.stop()

    /**
     * Saves the holder choice with a fixed gender and DNI and the given limit. The test relies on
     * a later call replacing the earlier limit while the delivery and colour choices stay saved.
     */
    private suspend fun holder(limit: Long) =
        choices.saveChoice(OnboardingUserChoiceData.RequestPhysicalExtension(ExtensionGender.FEMALE, "40111222", limit, null, null))

    @Test
    fun anAdditionalCardIsRequestedForAFamilyMemberWithinTheAccountLimit() = runBlocking {
        holder(100_000_00L)
        choices.saveChoice(OnboardingUserChoiceData.Delivery(deliveryInMainAddress = true, address = null))
        // the colour step not done yet: nothing is sent
        assertEquals(DomainResult.DomainError(RequestCardUnexpectedError.CARD_DESIGN_EMPTY), request.requestPlasticCard())

        choices.saveChoice(OnboardingUserChoiceData.CreditCardColor(2L, "#111111"))
        // 900_000_00 is more than the server accepts for this account. The single error's code is
        // checked, not its message.
        holder(900_000_00L)
        val over = request.requestPlasticCard() as DomainResult.Error
        assertEquals(ServerErrorCode.InvalidLimits.value, over.errors.single().code)

        // Going back to 100_000_00, the limit the first request carried, is enough for the same
        // request to succeed.
        holder(100_000_00L)
        // The use case returns the new card's id, which is used to pick that one card out of the
        // graph's card list.
        val id = (request.requestPlasticCard() as DomainResult.Success).data
        val extension = (graph.getCreditCards.getCards().first() as Result.Success).data.single { it.id == id }
        assertEquals(CreditCardType.PLASTIC_EXTENSION to CreditCardStatus.PENDING, extension.type to extension.status)
        // The expected holder name joins ADICIONAL with the DNI that holder saved.
        assertEquals("ADICIONAL 40111222", extension.holderName)
    }
}
