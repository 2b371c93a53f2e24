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
        // The scheme is always VISA, whatever the card.
        d(CardScheme.VISA.toString())
        c(issuing.payload)
        k(issuing.jwt)
        m(card.lastFour)
        l(issuerId)
        n(
            UserDetails().apply {
                // Street and number are joined by one space. A null part would print as the text
                // null.
                i("${address.street} ${address.number}")
                j("piso: ${address.floor}, depto: ${address.apartment}")
                k(address.province.name)
                m(address.city)
                // The country code is fixed and never read from the address.
                l("AR")
                p(address.zipCode)
                o(userPhoneNumber)
                n(card.holderName)
            }
        )
    }
}
