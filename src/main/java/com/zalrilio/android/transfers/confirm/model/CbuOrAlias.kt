package com.zalrilio.android.transfers.confirm.model

enum class CbuOrAlias(val capitalized: String) {
    CBU("Cbu"), ALIAS("Alias");

    companion object {
        // A CBU is 22 characters long; anything else is treated as an alias
        fun resolveType(cbuString: String?, cbuOrAliasString: String) = when {
            // A non-empty cbuString decides CBU on its own, whatever the length of
            // cbuOrAliasString.
            !cbuString.isNullOrEmpty() -> CBU
            cbuOrAliasString.length == 22 -> CBU
            else -> ALIAS
        }
    }
}
