/*
 * Counts attempts from zero and reports whether they stay under a limit.
 */
package com.zalrilio.crypto.data.models

class CounterOfTries {
    private var count = 0

    fun increment() {
        count++
    }

    fun isBelow(maxAmountOfTriesLocal: Int): Boolean {
        return count < maxAmountOfTriesLocal
    }
}
