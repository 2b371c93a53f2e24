/*
 * Supplies random doubles in [0, 1) from Kotlin's default Random generator.
 */
package com.zalrilio.android.transfers.news.domain.provider

import kotlin.random.Random

internal class ConcreteNumberProvider : RandomNumberProvider {
    override fun nextDouble(): Double = Random.nextDouble()
}
