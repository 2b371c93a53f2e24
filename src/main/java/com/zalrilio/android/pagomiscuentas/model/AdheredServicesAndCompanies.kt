/*
 * Pairs the user's adhered services with their debts, both as Gson fields and as a Parcelable.
 * writeToParcel writes the service count, then each service, then the debts. createFromParcel
 * reads the count, reads that many services through UtilitiesAdheredService.CREATOR, and then
 * reads the debts through UtilitiesUserDebts.CREATOR. Any change to the layout must be made on
 * both sides.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Utilities user adhered services and debts
 * @param adheredServices: list of adhered services.
 * @param debts of user.
 */
class AdheredServicesAndCompanies(

    @SerializedName("adheredServices")
    val adheredServices: List<UtilitiesAdheredService>,

    @SerializedName("debts")
    val debts: UtilitiesUserDebts

) : Parcelable {

    /**
     * Computed on every read from debts.pendingDebts; nothing is cached here.
     */
    val debtsList: List<UtilitiesUserDebt> get() = debts.pendingDebts

    /**
     * True if either side has content; for example, no services but non-empty debts still gives
     * true.
     */
    fun hasContent(): Boolean = adheredServices.isNotEmpty() || debts.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the adhered services followed by the debts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            adheredServices.let {
                // The count prefix tells the reader where the services end and the debts begin; an
                // empty list writes just 0.
                writeInt(it.count())
                for (item in it) {
                    item.writeToParcel(this, flags)
                }
            }

            debts.writeToParcel(this, flags)
        }
    }

    companion object {

        /**
         * Reads adhered services and debts back from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdheredServicesAndCompanies> =
            object : Parcelable.Creator<AdheredServicesAndCompanies> {
                override fun createFromParcel(parcel: Parcel): AdheredServicesAndCompanies {
                    val adheredServices = mutableListOf<UtilitiesAdheredService>().apply {
                        // The range end is evaluated once, so the count is read a single time
                        // before the services that follow it.
                        for (i in 0 until parcel.readInt()) {
                            add(UtilitiesAdheredService.CREATOR.createFromParcel(parcel))
                        }
                    }

                    return AdheredServicesAndCompanies(
                        adheredServices = adheredServices,
                        debts = UtilitiesUserDebts.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<AdheredServicesAndCompanies?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
