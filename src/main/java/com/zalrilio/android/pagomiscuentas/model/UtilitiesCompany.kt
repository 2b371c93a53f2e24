/*
 * Describes a payee company parsed from JSON by the Gson field names. Optional extra data decides
 * the amount rule, the fallback cover image, the pay-button resources and whether manual input
 * applies. Most derived getters return a default when data is null. buildPaymentPostData packs
 * this company's code and the caller's inputs into a PaymentPostData, with a fresh random UUID on
 * each call. Parceling writes each nullable non-string field behind an int presence marker, and
 * createFromParcel reads them back in the same order.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class UtilitiesCompany(
    @SerializedName("code") val code: String = "",
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("data") val data: UtilitiesCompanyExtraData? = null,
    @SerializedName("requireDni") val requireDni: Boolean? = null,
    @SerializedName("isAvailableForAutomaticPayment") val isAvailableForAutomaticPayment: Boolean? = null
) : Parcelable {

    /**
     * False when data is null or its amountAllowed is EQUAL_OR_MORE or ANY, so a company with no
     * data counts as flexible.
     */
    val isExactAmount: Boolean
        get() = data?.amountAllowed == UtilitiesAmountAllowed.EXACT

    val isAmountFlexible: Boolean
        get() = !isExactAmount

    /**
     * The code parameter is separate from this.code. this.code becomes the bill input's
     * companyCode, while the parameter is passed as the last PaymentPostData argument.
     */
    fun buildPaymentPostData(
            clientId: String?,
            amount: Long,
            accountId: String,
            code: String
    ): PaymentPostData {
        return PaymentPostData(
                accountId,
                UtilitiesCompanyBillInput(companyCode = this.code, clientId = clientId),
                amount,
                "",
                UUID.randomUUID().toString(),
                code
        )
    }

    val dataItems get() = data?.combos ?: emptyList()

    fun getDisplayName(): String = name

    /**
     * An empty cover counts as absent, so cover "" falls through to data?.itemCover; the result is
     * null when both are missing.
     */
    val coverImage get() = cover?.takeUnless { it.isEmpty() } ?: data?.itemCover

    val coverOrEmpty get() = coverImage.orEmpty()

    val companyName: String
        get() = getDisplayName()

    val payButtonTextResId: Int
        get() = PayButtonTextDelegate.getTextRes(data?.itemName)

    val payButtonIconResId: Int
        get() = PayButtonTextDelegate.getIconRes(data?.itemName)

    val payButtonLabelResId: Int
        get() = PayButtonTextDelegate.getTitleRes(data?.itemName)

    val hasExtraData: Boolean
        get() = dataItems.isNotEmpty()

    fun isMerchantGroupEnabled(): Boolean? = isAvailableForAutomaticPayment

    /**
     * Tied to having non-empty combos, so a null data gives false.
     */
    val isManualInput: Boolean
        get() = hasExtraData

    val isDelegatedPaymentType
        get() = PayButtonTextDelegate.rechargesCategory == data?.itemName

    /**
     * A null requireDni reads as false.
     */
    val isDniRequired
        get() = requireDni ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(cover)
            writeString(id)
            writeString(name)
            // A 0 marker means null; a 1 means the nested data follows. createFromParcel reads
            // this marker first.
            if (data == null) writeInt(0) else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
            // A nullable Boolean takes two ints, a presence flag and then the value: false writes
            // 1, 0, and null writes only 0.
            if (requireDni == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (requireDni) 1 else 0)
            }
            if (isAvailableForAutomaticPayment == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isAvailableForAutomaticPayment) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UtilitiesCompany> {

        private val TAG = UtilitiesCompany::class.java.simpleName
        /**
         * Nests the extra data's queryFields inside braces after "data".
         */
        private val FIELD_DESCRIPTION =
            "alias code cover id name requireDni data { ${UtilitiesCompanyExtraData.queryFields} } isAvailableForAutomaticPayment"

        val fieldDescription: String get() = FIELD_DESCRIPTION
        fun getTag(): String = TAG
        val key: String get() = TAG
        fun key(): String = TAG
        fun extraKey(): String = TAG

        /**
         * The arguments are positional and must follow the constructor order: code, cover, id,
         * name, data, requireDni, isAvailableForAutomaticPayment. Only cover is read without !!,
         * because it may be null.
         */
        override fun createFromParcel(parcel: Parcel): UtilitiesCompany = UtilitiesCompany(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else UtilitiesCompanyExtraData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UtilitiesCompany?> = arrayOfNulls(size)
    }
}
