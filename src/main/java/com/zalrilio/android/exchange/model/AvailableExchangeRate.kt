/*
 * Holds the exchange rates read from JSON under availableExchangeRate and picks the one that
 * applies to an amount. Each rate has a direction, ARS to USD or USD to ARS, and a minDollarAmount
 * threshold. Both lookups sort one direction's rates by that threshold, highest first, and take
 * the first tier the amount reaches. The list crosses Parcels as a count followed by each rate.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.util.extensions.divide2
import com.google.gson.annotations.SerializedName

class AvailableExchangeRate(
    @SerializedName("availableExchangeRate")
    private var exchangeRates: List<ExchangeRate> = emptyList(),
) : Parcelable {

    val defaultPesosToDollarRate: Double
        get() = findPesosToDollarRate()?.rate ?: 0.0

    /**
     * With the defaults the amount is 0, so only a tier whose minDollarAmount is 0 or lower can
     * match.
     */
    val defaultDollarToPesosRate: Double
        get() = getDollarToPesosRate()

    /**
     * Returns the USD to ARS rate for a dollar amount, or for pesosAmount converted with divide2
     * by each candidate rate, and returns 0.0 if no tier is reached. Example: with tiers at 1000
     * and 0 and an amount of 500, the 1000 tier is skipped and the rate of the 0 tier is returned.
     */
    fun getDollarToPesosRate(amount: Long = 0L,
                             pesosAmount: Double? = null): Double {
        val pesosToDollarRates = exchangeRates.filter {
            it.sourceCurrency == ExchangeCurrency.USD && it.targetCurrency == ExchangeCurrency.ARS
        }.sortedByDescending { it.minDollarAmount }

        return pesosToDollarRates.firstNotNullOfOrNull { exchangeRate ->
            val exchangeAmount = if(pesosAmount != null) { pesosAmount.divide2(exchangeRate.rate!!) } else amount.toDouble()
            if (exchangeAmount >= exchangeRate.minDollarAmount) {
                exchangeRate.rate!!
            } else null
        } ?: 0.0
    }

    fun findPesosToDollarRate(amount: Long = 0L,
                              dollarAmount: Double? = null): ExchangeRate? {
        val pesosToDollarRates = exchangeRates.filter {
            it.sourceCurrency == ExchangeCurrency.ARS && it.targetCurrency == ExchangeCurrency.USD
        }.sortedByDescending { it.minDollarAmount }

        return pesosToDollarRates.firstNotNullOfOrNull { exchangeRate ->
            val exchangeAmount = dollarAmount ?: amount.toDouble().divide2(exchangeRate.rate!!)
            if (exchangeAmount >= exchangeRate.minDollarAmount) {
                exchangeRate
            } else null
        }
    }

    fun hasExchangeRates() = exchangeRates.isNotEmpty()

    /**
     * Also true for an empty list.
     */
    fun allRatesDisabled() = exchangeRates.count { it.currencyExchangeEnabled } == 0

    override fun describeContents() = 0

    /**
     * Must stay in step with createFromParcel: first a count, then each rate in list order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val availableExchangeRates = this.exchangeRates
        out.writeInt(availableExchangeRates.size)
        availableExchangeRates.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        private val TAG = AvailableExchangeRate::class.java.simpleName

        val tag: String
            get() = TAG

        @JvmField
        val CREATOR: Parcelable.Creator<AvailableExchangeRate> = object : Parcelable.Creator<AvailableExchangeRate> {
            override fun createFromParcel(parcel: Parcel) = AvailableExchangeRate(parcel.run {
                val size = readInt()
                val availableExchangeRates = ArrayList<ExchangeRate>(size)
                repeat(size) {
                    availableExchangeRates.add(ExchangeRate.CREATOR.createFromParcel(parcel))
                }
                availableExchangeRates
            })

            override fun newArray(size: Int) = arrayOfNulls<AvailableExchangeRate>(size)
        }
    }
}
