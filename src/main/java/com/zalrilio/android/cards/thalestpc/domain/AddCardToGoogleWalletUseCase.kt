/*
 * Adds the user's active debit card to a wallet through the TPC SDK's push provisioning and
 * reports the outcome as a Result. addCard first loads the card list. It then fetches issuing
 * details, the main address and the phone in parallel, and stops at the first failure. Only when
 * all three succeed are they mapped into SDK card info, and the call stays suspended until the SDK
 * listener reports a result or an error.
 */
package com.zalrilio.android.cards.thalestpc.domain

import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.cards.domain.GetCardInfoUseCase
import com.zalrilio.android.cards.thalestpc.domain.exception.UserCancelledProvisioningException
import com.zalrilio.android.cards.thalestpc.domain.mapper.ThalesTpcInfoMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.user.domain.usecase.person.GetMainAddressUseCase
import com.zalrilio.android.user.domain.usecase.person.GetPersonPhoneUseCase
import com.galtador.tpcsdk.manager.TPCManager
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType
import com.galtador.tpcsdk.manager.listener.TPCSDKListener
import com.galtador.tpcsdk.model.TPCResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AddCardToGoogleWalletUseCase internal constructor(
    private val tpcManager: TPCManager,
    private val thalesTpcInfoMapper: ThalesTpcInfoMapper,
    private val getMainAddressUseCase: GetMainAddressUseCase,
    private val getDebitCardIssuingUseCase: GetDebitCardIssuingUseCase,
    private val getPersonPhoneUseCase: GetPersonPhoneUseCase,
    private val getCardInfoUseCase: GetCardInfoUseCase
) {

    /**
     * Succeeds with the String the SDK returns; each early failure comes back as Result.Error
     * without the SDK being called.
     */
    suspend fun addCard(): Result<String> {
        return coroutineScope {
            // Null data here yields a generic UnexpectedError, the same error used when no card is
            // active.
            val cardInfoAsync = getCardInfoUseCase()

            // Get Debit Card from the card info
            val cards = cardInfoAsync.data ?: return@coroutineScope Result.Error(
                listOf(ServerError(ServerErrorCode.UnexpectedError.value))
            )
            // Picks the first card whose status is ACTIVE, so with several active cards list order
            // decides; a list with none fails with UnexpectedError.
            val card = cards.find {
                it.status == DebitCardStatus.ACTIVE
            } ?: return@coroutineScope Result.Error(
                listOf(ServerError(ServerErrorCode.UnexpectedError.value))
            )

            // Get Debit Card Issuing information
            val debitCardIssuingAsync = async { getDebitCardIssuingUseCase.execute(card) }
            // Get user main address
            val mainAddressAsync = async { getMainAddressUseCase() }
            // Get user main phone
            val personPhoneAsync = async { getPersonPhoneUseCase() }

            // Results are awaited in the fixed order issuing, address, phone, so when several fail
            // the issuing error is returned; an early return still waits for the other async
            // children, because coroutineScope completes only after all of them.
            val debitCardIssuing = when (val issuingResult = debitCardIssuingAsync.await()) {
                is Result.Error -> {
                    return@coroutineScope issuingResult
                }

                is Result.Success -> {
                    issuingResult.data
                }
            }

            val mainAddress = when (val addressResult = mainAddressAsync.await()) {
                is Result.Error -> {
                    return@coroutineScope addressResult
                }

                is Result.Success -> {
                    addressResult.data
                }
            }

            val mainPhone = when (val phoneResult = personPhoneAsync.await()) {
                is Result.Error -> {
                    return@coroutineScope phoneResult
                }

                is Result.Success -> {
                    phoneResult.data
                }
            }

            // Bridges the SDK's callback API into this suspend function; the coroutine resumes
            // only when one of the listener methods below is called.
            suspendCoroutine<Result<String>> { continuation ->
                val tpcAddCardListener = object : TPCSDKListener<String> {
                    override fun onResult(result: TPCResult<*>) {
                        continuation.resume((result.getResult() as String).toSuccess())
                    }

                    override fun onError(exception: TPCSDKException) {
                        // A terminated request is wrapped in UserCancelledProvisioningException so
                        // callers can tell it apart from other SDK failures; both cases carry an
                        // empty server-error list.
                        continuation.resume(
                            if (exception.getExceptionType() == TPCSDKExceptionType.TPC_REQUEST_TERMINATED)
                                Result.Error(emptyList(), UserCancelledProvisioningException())
                            else
                                Result.Error(emptyList(), exception)
                        )
                    }
                }
                // Combines the three fetched values with the chosen card and a fixed issuer id
                // into the SDK's card input.
                val cardInfo = thalesTpcInfoMapper.toCardInfo(
                    issuing = debitCardIssuing,
                    card = card,
                    address = mainAddress,
                    issuerId = "PushProvBruBGpay",
                    userPhoneNumber = mainPhone,
                )
                // The listener passed here is the only path that resumes the suspended coroutine.
                tpcManager.getPushProvisioning().provisionCard(cardInfo, tpcAddCardListener)
            }
        }
    }
}
