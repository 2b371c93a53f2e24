/*
 * Combines a company payments page with a debts list and a mutable tickets list. cursor is copied
 * from the page once, at construction. The init block replaces the tickets argument with the
 * page's own tickets, so the passed list is never kept. The parcel order is the page, then the
 * debt count and debts, then the ticket count and tickets, and CREATOR reads in the same order.
 */
package com.zalrilio.android.pagomiscuentas.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class CompanyDebtsAndTickets(

    private val paymentsPage: CompanyPaymentsPage,

    val debts: List<UtilitiesUserDebt>,

    tickets: List<UtilitiesPaymentTicket> = mutableListOf()

) : Parcelable {

    /**
     * Read once at construction; later changes to paymentsPage.cursor, which is a var, are not
     * reflected here.
     */
    val cursor = paymentsPage.cursor

    /**
     * Initializers and init blocks run in declaration order, so this value from the argument is
     * overwritten right after by the init block.
     */
    var tickets: MutableList<UtilitiesPaymentTicket> = tickets.toMutableList()
        private set

    val hasTickets: Boolean
        get() = tickets.isNotEmpty()

    init {
        // The tickets of the payments page replace the ones passed in
        this.tickets = paymentsPage.tickets.toMutableList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first because CREATOR reads the page before the debt and ticket lists.
        paymentsPage.writeToParcel(dest, flags)

        debts.let {
            dest.writeInt(it.count())
            for (debt in it) {
                debt.writeToParcel(dest, flags)
            }
        }

        // On reading, this list is parsed and passed in, but init then replaces it with the page's
        // tickets, so the tickets actually used come from the page written above.
        tickets.let {
            dest.writeInt(it.count())
            for (ticket in it) {
                ticket.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyDebtsAndTickets> {
            override fun createFromParcel(parcel: Parcel): CompanyDebtsAndTickets {
                return CompanyDebtsAndTickets(
                    paymentsPage = CompanyPaymentsPage.CREATOR.createFromParcel(parcel),

                    debts = mutableListOf<UtilitiesUserDebt>().apply {
                        for (i in 0 until parcel.readInt()) {
                            // Obtains the UtilitiesUserDebt creator through parcelize's
                            // parcelableCreator instead of a CREATOR field.
                            add(parcelableCreator<UtilitiesUserDebt>().createFromParcel(parcel))
                        }
                    },

                    tickets = mutableListOf<UtilitiesPaymentTicket>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(UtilitiesPaymentTicket.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CompanyDebtsAndTickets?> {
                return arrayOfNulls(size)
            }
        }
    }

}
