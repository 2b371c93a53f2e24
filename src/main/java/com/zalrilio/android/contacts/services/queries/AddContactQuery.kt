/*
 * Builds the GraphQL addContact mutation text from an email or phone number, an optional external
 * account and the account id. It collects the arguments in an AddContactQueryHelper and inlines
 * that helper's query string as the arguments of the call.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.api.queries.AbstractQuery
import com.zalrilio.android.core.util.extensions.containsAtSymbol

class AddContactQuery(
    private val mailOrPhone: String? = null,
    private val externalAccount: ExternalAccount? = null,
    val accountId: String
) : AbstractQuery() {

    fun buildMutation(): String {
        val addContactQueryHelper = AddContactQueryHelper()

        // A value for which containsAtSymbol() is true is sent as email, and any other value as
        // phoneNumber; a null value sends neither.
        if (mailOrPhone != null) mailOrPhone.containsAtSymbol().let {
            if (it) addContactQueryHelper.putEmail(mailOrPhone)
            else addContactQueryHelper.putPhoneNumber(mailOrPhone)
        }

        if (externalAccount != null) {
            if (externalAccount.aliasValue.isNotEmpty()) addContactQueryHelper.putAlias(externalAccount.aliasValue)
            if (externalAccount.cbu.isNotEmpty()) addContactQueryHelper.putCbu(externalAccount.cbu)
            // Requires holders to have a first entry whose fullName is non-null, otherwise this
            // line throws.
            addContactQueryHelper.putDisplayName(externalAccount.holders?.get(0)?.fullName!!)
        }

        addContactQueryHelper.putAccountId(accountId)

        return "mutation m { addContact(${addContactQueryHelper.buildQueryString()}) { " +
                "avatar cuitCuil displayName accounts { cbuOrAlias cbu alias isSameBank isNew lastInteractedDate bankName bankImage persons { cuitCuil displayName avatar } } } }"
    }
}
