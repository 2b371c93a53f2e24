/*
 * Holds one page of companies: a count, an optional next page number and the results. The parcel
 * layout is the count, a presence flag, nextPage only when the flag is 1, then a list count and
 * each company, and createFromParcel reads that same sequence. nextToken is never written, so it
 * is null after a round trip.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompaniesPage(

    @SerializedName("count")
    private val count: Int = 0,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("results")
    val results: List<UtilitiesCompany>

) : Parcelable {

    /**
     * Not serialized to the parcel and not a constructor argument, so it must be set again after
     * recreation from a Parcel.
     */
    var nextToken: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(count)

            // Presence flag first, then the value when there is one
            if (nextPage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nextPage)
            }

            results.let {
                writeInt(it.count())
                for (company in it) {
                    company.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompaniesPage> {
            override fun createFromParcel(parcel: Parcel): CompaniesPage {
                return CompaniesPage(
                    count = parcel.readInt(),
                    nextPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    results = mutableListOf<UtilitiesCompany>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(UtilitiesCompany.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CompaniesPage?> {
                return arrayOfNulls(size)
            }
        }

        private val className = CompaniesPage::class.java.simpleName

        /**
         * Field selection string that embeds UtilitiesCompany.fieldDescription for the nested
         * results.
         */
        val schema = "count nextPage results { ${UtilitiesCompany.fieldDescription} }"
    }

}
