/*
 * Builds the tpcsdk CardInfo from the app's card issuing data, debit card and address, with a
 * nested UserDetails for the holder. The mapper holds no state, so one instance can be reused for
 * any number of calls.
 */
package com.zalrilio.android.cards.thalestpc.domain.mapper

import com.zalrilio.android.card.models.CardIssuing
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import com.galtador.tpcsdk.model.CardInfo
import com.galtador.tpcsdk.model.CardScheme
import com.galtador.tpcsdk.model.UserDetails

class ThalesTpcInfoMapper {

    fun toCardInfo(
        issuing: CardIssuing,
        card: DebitCard,
        address: AddressModel,
        issuerId: String,
        userPhoneNumber: String,
    ): CardInfo = CardInfo().apply {
        // The scheme is fixed to VISA and passed as the enum's string form, whatever the card's
        // own data says.
        setScheme(CardScheme.VISA.toString())
        setPayload(issuing.getPayload())
        setJwt(issuing.getJwt())
        setLastDigits(card.lastFour)
        setIssuerId(issuerId)
        setUserDetails(
            UserDetails().apply {
                // Street and number are joined with one space, e.g. "Rivadavia 123", with no
                // trimming of either part.
                setAddressLine("${address.street} ${address.number}")
                setAddressLine2("piso: ${address.floor}, depto: ${address.apartment}")
                setAdministrativeArea(address.province.label)
                setCity(address.locality)
                // The country code is fixed, so every address is sent as Argentine.
                setCountryCode("AR")
                setPostalCode(address.zipCode)
                setPhoneNumber(userPhoneNumber)
                setName(card.holderName)
            }
        )
    }
}
