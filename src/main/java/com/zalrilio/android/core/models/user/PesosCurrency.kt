package com.zalrilio.android.core.models.user

/**
 * Models the argentinian currency ARS aka $
 */
class PesosCurrency : CoreCurrency {
    /**
     * There is no state, so every instance reports the same code and symbol.
     */
    override val code: String
        get() = "ARS"

    override fun symbol(): String {
        return "$"
    }

}
