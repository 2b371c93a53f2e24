/*
 * Bundles a list of utility debts with a known-debts flag, a client number and a company name so
 * the group can travel through a Parcel. Construction clears every debt's selection flag, so
 * freshly built and unparcelled wrappers both start with nothing selected. writeToParcel and
 * CREATOR must keep the same order: debt count, each debt, the flag as an int, then the two
 * strings.
 */
package com.zalrilio.android.pagomiscuentas.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class UtilitiesUserDebtWrapper(
    val utilitiesUserDebts: List<UtilitiesUserDebt>,
    private val knownDebts: Boolean = true,
    private val clientNumber: String? = null,
    private val companyName: String? = null
) : Parcelable {

    companion object {

        val tag: String = UtilitiesUserDebtWrapper::class.java.simpleName
        val bundleKey: String get() = tag


        @JvmField
        val CREATOR = object : Parcelable.Creator<UtilitiesUserDebtWrapper> {
            override fun createFromParcel(parcel: Parcel): UtilitiesUserDebtWrapper {
                // The count written first tells the loop how many debt records to read before the
                // trailing fields.
                val utilitiesDebtsSize = parcel.readInt()
                val utilitiesUserDebts = mutableListOf<UtilitiesUserDebt>()
                for (i in 0 until utilitiesDebtsSize) {
                    utilitiesUserDebts.add(parcelableCreator<UtilitiesUserDebt>().createFromParcel(parcel))
                }
                // The flag was written as 1 or 0, so any nonzero int reads back as true.
                val knownDebts = parcel.readInt() != 0
                val clientNumber = parcel.readString()
                val companyName = parcel.readString()
                return UtilitiesUserDebtWrapper(utilitiesUserDebts, knownDebts, clientNumber, companyName)
            }

            override fun newArray(size: Int): Array<UtilitiesUserDebtWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        // The debt objects in the list are modified in place, so the caller's own entries also
        // lose their selection.
        this.resetDebts()
    }

    fun resetDebts() {
        for (debt in utilitiesUserDebts) {
            debt.isSelected = false
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(utilitiesUserDebts.size)
        for (debt in utilitiesUserDebts) {
            // Each debt writes itself; the reader's parcelableCreator for UtilitiesUserDebt must
            // consume exactly what this writes, or the fields after it are read at the wrong
            // offset.
            debt.writeToParcel(dest, flags)
        }
        dest.writeInt(if (knownDebts) 1 else 0)
        dest.writeString(clientNumber)
        dest.writeString(companyName)
    }
}
