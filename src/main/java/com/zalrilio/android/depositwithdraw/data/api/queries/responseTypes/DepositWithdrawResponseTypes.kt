/*
 * Names five response kinds for cardless transactions and ATMs, each carrying a fixed camel-case
 * string in friendlyName.
 */
package com.zalrilio.android.depositwithdraw.data.api.queries.responseTypes

enum class DepositWithdrawResponseTypes(val friendlyName:String) {
    CREATE_CARDLESS_TRANSACTION("createCardlessTransaction"),
    CARDLESS_TRANSACTIONS("cardlessTransactions"),
    DELETE_CARDLESS_TRANSACTION("deleteCardlessTransaction"),
    ATM_SERVICE_TYPES("atmServiceTypes"),
    ATM("atm")


}
