/*
 * Buy or sell direction; the companion returns the enum's simple class name from getTag().
 */
package com.zalrilio.android.exchange.model

enum class ExchangeType {
    BUY,
    SELL;

    companion object{
        private val TAG = ExchangeType::class.java.simpleName

        fun getTag(): String{
            return TAG
        }
    }
}
