/*
 * Payment request body that Gson serializes under the given keys, passed between Android
 * components through the Parcelable code Parcelize generates.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * taskId is mutable and is the key MultipleDebtPaymentWrapper uses to find each payment; amount
 * defaults to -1.
 */
@Parcelize
class PaymentPostData(
    @SerializedName("accountId")
    private var accountId: String,
    @SerializedName("billInput")
    val billInput: UtilitiesCompanyBillInput? = null,
    @SerializedName("amount")
    private val amount: Long = -1,
    @SerializedName("additionalInfo")
    private val additionalInfo: String = "",
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("code")
    private var code: String,
    @SerializedName("vepDni")
    private var vepDni: String? = null,
) : Parcelable {

    companion object {
        /**
         * Computed once, when the companion is initialized.
         */
        val className = PaymentPostData::class.java.simpleName
    }
}
