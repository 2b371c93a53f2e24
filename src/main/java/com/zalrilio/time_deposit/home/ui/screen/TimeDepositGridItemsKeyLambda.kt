package com.zalrilio.time_deposit.home.ui.screen

object TimeDepositGridItemsKeyLambda : Function1<Any?, Nothing?> {
    /**
     * A null key makes the lazy grid key this item by its position.
     */
    override fun invoke(item: Any?): Nothing? {
        // Items have no explicit key.
        return null
    }
}
