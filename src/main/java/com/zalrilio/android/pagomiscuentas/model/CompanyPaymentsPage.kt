/*
 * Holds one page of payment tickets with an optional cursor, both as Gson fields and as a
 * Parcelable. writeToParcel writes a presence flag, the cursor when present, then a ticket count
 * and each ticket, and CREATOR reads them back in the same order. CompanyDebtsAndTickets writes
 * this page at the start of its own parcel, so that class depends on this layout too.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyPaymentsPage(

    @SerializedName("cursor")
    var cursor: Int? = null,

    @SerializedName("tickets")
    val tickets: List<UtilitiesPaymentTicket> = listOf()

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence flag first, then the value when there is one
            val currentCursor = cursor
            if (currentCursor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentCursor)
            }
            tickets.let {
                writeInt(it.count())
                for (ticket in it) {
                    ticket.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyPaymentsPage> {
            override fun createFromParcel(parcel: Parcel): CompanyPaymentsPage {
                return CompanyPaymentsPage(
                    cursor = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tickets = mutableListOf<UtilitiesPaymentTicket>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(UtilitiesPaymentTicket.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CompanyPaymentsPage?> {
                return arrayOfNulls(size)
            }
        }

        private val className = CompanyPaymentsPage::class.java.simpleName

        /**
         * Field selection string that embeds UtilitiesPaymentTicket.logSummary for the nested
         * tickets.
         */
        val schema = "cursor tickets { ${UtilitiesPaymentTicket.logSummary} }"
    }

}
