/*
 * Maps each kind of home section to the type string that names it. fromType looks up an entry by
 * that string.
 */
package com.zalrilio.android.home_component.section

enum class HomeComponentType(
    val type: String,
) {
    HEADER("header"),
    BALANCE("balance"),
    TRANSACTION("transactions"),
    BUTTONS("actions"),
    BANNERS("announcementsBanners"),
    SERVICES("utilities"),
    PROMPTS("prompts"),
    PROMOTIONS("promotions"),
    OPERATORS_PENDINGS("pendingPayments"),
    YIELD_ACCOUNT("yieldAccount"),
    ACCOUNT_MANAGER("accountManager"),

    SPACE("space"),
    ;

    companion object {
        /**
         * The match ignores case, so "Balance" finds BALANCE. An unknown string returns null
         * instead of throwing.
         */
        fun fromType(searchedType: String): HomeComponentType? {
            return HomeComponentType.entries.find { it.type.equals(searchedType, ignoreCase = true) }
        }
    }
}
