/*
 * Holds history and pending debts that Gson maps from the "historyDebts" and "pendingDebts"
 * fields, and carries both through a Parcel. Only pending debts are exposed through debtsList;
 * history counts only toward isEmpty and isNotEmpty. The parcel layout is history count, history
 * entries, pending count, pending entries, and CREATOR reads them back in that order. The
 * companion also builds fixed log strings from UtilitiesUserDebt.logSummary.
 */
package com.zalrilio.android.pagomiscuentas.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UtilitiesUserDebts(
    @SerializedName("historyDebts") private val historyDebts: List<UtilitiesUserDebt> = listOf(),
    @SerializedName("pendingDebts") val pendingDebts: List<UtilitiesUserDebt> = listOf()
) : Parcelable {
    /**
     * History debts are never included here, only pending ones.
     */
    val debtsList: List<UtilitiesUserDebt> get() = pendingDebts


    fun isEmpty(): Boolean {
        // Empty only when both lists are empty; with 2 history debts and 0 pending debts this
        // returns false even though debtsList is empty.
        return historyDebts.isEmpty() && pendingDebts.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return !this.isEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(historyDebts.size)
        for (debt in historyDebts) {
            debt.writeToParcel(dest, flags)
        }
        dest.writeInt(pendingDebts.size)
        for (debt in pendingDebts) {
            debt.writeToParcel(dest, flags)
        }
    }

    companion object {
        private val TAG: String = UtilitiesUserDebts::class.java.simpleName
        /**
         * These strings are built once, when the companion object is first initialized.
         */
        private val TAG_PADDED: String  = " " + UtilitiesUserDebt.logSummary + " "
        private val DEBUG_ALL   = "historyDebts { " + UtilitiesUserDebt.logSummary + " } pendingDebts { " + UtilitiesUserDebt.logSummary + " }"
        private val DEBUG_HISTORY = "historyDebts { " + UtilitiesUserDebt.logSummary + " }"
        private val DEBUG_PENDING = "pendingDebts { " + UtilitiesUserDebt.logSummary + " }"
        val debugAll: String
            get() = DEBUG_ALL

        val debugPending: String
            get() = DEBUG_PENDING

        val tagPadded: String
            get() = TAG_PADDED


        @JvmField
        val CREATOR = object : Parcelable.Creator<UtilitiesUserDebts> {
            override fun createFromParcel(parcel: Parcel): UtilitiesUserDebts {
                val historySize = parcel.readInt()
                // The list is presized from the count read just before it.
                val history = ArrayList<UtilitiesUserDebt>(historySize)
                for (i in 0 until historySize) {
                    history.add(parcelableCreator<UtilitiesUserDebt>().createFromParcel(parcel))
                }

                // The pending count is read only after all history entries, matching the write
                // order.
                val pendingSize = parcel.readInt()
                val pending = ArrayList<UtilitiesUserDebt>(pendingSize)
                for (i in 0 until pendingSize) {
                    pending.add(parcelableCreator<UtilitiesUserDebt>().createFromParcel(parcel))
                }

                // History is passed first and pending second, matching the constructor's parameter
                // order.
                return UtilitiesUserDebts(history, pending)
            }

            override fun newArray(size: Int): Array<UtilitiesUserDebts?> {
                return arrayOfNulls(size)
            }
        }
    }

}
