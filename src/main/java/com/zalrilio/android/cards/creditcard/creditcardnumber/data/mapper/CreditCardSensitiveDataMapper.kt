/*
 * Converts the repository's card sensitive-data DTO into the domain SensitiveData and checks the
 * card number on the way. The number is parsed first, and a parse failure is passed back unchanged
 * as the result. Only on success are the holder name, two-digit month, year string and CVV copied
 * in next to the parsed number.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.data.mapper

import com.zalrilio.android.cards.creditcard.core.data.model.CreditCardSensitiveData
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.CreditCardNumber
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.cards.domain.GetTwoDigitExpirationMonthUseCase
import com.zalrilio.android.core.data.Result

class CreditCardSensitiveDataMapper(
    private val getTwoDigitExpirationMonthUseCase: GetTwoDigitExpirationMonthUseCase
) {
    suspend fun toSensitiveData(coreDTO: CreditCardSensitiveData): Result<SensitiveData> {
        // When the number cannot be parsed, no SensitiveData is built and the month use case is
        // never called.
        return when (val creditCardNumberResult = CreditCardNumber.parse(coreDTO.number)) {
            is Result.Error -> creditCardNumberResult
            is Result.Success -> Result.Success(
                SensitiveData(
                    holderName = coreDTO.holderName,
                    expirationMonth = getTwoDigitExpirationMonthUseCase(coreDTO.expirationMonth),
                    expirationYear = coreDTO.expirationYear.toString(), cvv = coreDTO.cvv,
                    number = creditCardNumberResult.data
                )
            )
        }
    }
}
