package com.zalrilio.android.card.models

/**
 * Defines a type of card.
 */
enum class CardType {
    /**
     * Declaration order sets the ordinals, so PHYSICAL compares before VIRTUAL.
     */
    PHYSICAL,
    VIRTUAL;

    companion object {
        /**
         * Class's name tag.
         */
        private val tag = CardType::class.java.simpleName
    }
}
