package com.zalrilio.time_deposit.creation.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel

/**
 * Argumentos iniciales posibles para la creación del plazo fijo.
 */
data class TimeDepositCreationArgument(
    val currencyOptions: List<CurrencyOptionModel> = listOf(
        CurrencyOptionModel(
            R.string.time_deposit_currency_option_ars,
            TimeDepositCurrency.ARS,
            isSelected = true,
        ),
    ),
) : Parcelable {

    /**
     * Se devuelve la opción de la moneda seleccionada en la lista de monedas disponibles. Si no
     * hay ninguna opción seleccionada se lanza [NoSuchElementException].
     */
    val selectedCurrencyOption: CurrencyOptionModel
        get() = currencyOptions.first { it.isSelected }

    /**
     * The option count is written first so that createFromParcel knows how many options to read.
     * The options then follow in list order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currencyOptions.size)
        currencyOptions.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimeDepositCreationArgument> =
            object : Parcelable.Creator<TimeDepositCreationArgument> {
                override fun createFromParcel(parcel: Parcel): TimeDepositCreationArgument {
                    // Reads must mirror writeToParcel exactly: first the count, then each option
                    // in the same order.
                    val size = parcel.readInt()
                    // The capacity is presized to the known count, so the list does not grow while
                    // reading.
                    val currencyOptions = ArrayList<CurrencyOptionModel>(size)
                    repeat(size) {
                        currencyOptions += CurrencyOptionModel.CREATOR.createFromParcel(parcel)
                    }
                    return TimeDepositCreationArgument(currencyOptions)
                }

                override fun newArray(size: Int): Array<TimeDepositCreationArgument?> =
                    arrayOfNulls(size)
            }

        /**
         * Clave identificadora para el [TimeDepositCreationArgument], se obtiene por el nombre de
         * la clase sin el nombre del paquete.
         */
        val tag: String = TimeDepositCreationArgument::class.java.simpleName
    }
}
