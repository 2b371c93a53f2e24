/*
 * Represents a debt the user owes to a utility company and turns it into the body of a payment
 * request. buildPaymentRequest delegates to buildPaymentPostData for the fields and then stamps a
 * fresh taskId. displayCompanyName picks the label to show. The class parcels itself through
 * @Parcelize and maps its JSON fields through Gson serialized names.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcelable
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.formatDate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class UtilitiesUserDebt(
    @SerializedName("amount")
    var amount: Long = 0,
    @SerializedName("currency")
    var currency: Currency = Currency.ARS,
    @SerializedName("manualInputAmount")
    private val manualInputAmount: Int? = null,
    @SerializedName("billNumber")
    val billNumber: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("displayClientId")
    val displayClientId: String = "",
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("detail")
    private val detail: String? = null,
    @SerializedName("company")
    val company: UtilitiesCompany? = null,
    @SerializedName("expirationDate")
    val expirationDate: Date? = null,
    @SerializedName("customCompanyAlias")
    val customCompanyAlias: String? = null,
    @SerializedName("hasAutomaticPayment")
    val hasAutomaticPayment: Boolean? = null,
    var isSelected: Boolean = false
) : Parcelable {
    // The user's custom alias wins over the company's own name when it is set.
    val displayCompanyName: String
        get() {
            // isNullOrBlank also rejects an alias made only of spaces. If there is no company
            // either, the result is an empty string.
            return if (customCompanyAlias.isNullOrBlank()) {
                company?.companyName.orEmpty()
            } else {
                customCompanyAlias
            }
        }

    /**
     * This builds the payment body without a taskId. The company code and clientId fall back to
     * empty strings when null, and expirationDate stays null when unset. The code argument is sent
     * as code.
     */
    fun buildPaymentPostData(
        accountId: String,
        code: String
    ): PaymentPostData {
        // amount is read at call time, since it is a var that a caller may have changed after
        // parsing.
        return PaymentPostData(
            accountId = accountId,
            billInput = UtilitiesCompanyBillInput(
                billNumber = billNumber,
                companyCode = company?.code.orEmpty(),
                clientId = clientId.orEmpty(),
                expirationDate = expirationDate?.formatDate(true)
            ),
            amount = amount,
            code = code
        )
    }

    fun buildPaymentRequest(
        accountId: String,
        code: String
    ): PaymentPostData {
        // A new random UUID is made on each call, so building the request twice for the same debt
        // yields two different taskIds.
        val taskId = UUID.randomUUID().toString()
        val paymentData = buildPaymentPostData(accountId, code)
        // taskId is assigned after construction because buildPaymentPostData leaves it unset.
        paymentData.taskId = taskId
        return paymentData
    }

    companion object {
        val tag = UtilitiesUserDebt::class.java.simpleName
        /**
         * Field names for logging, with the company's description embedded in braces.
         */
        val logSummary = "amount manualInputAmount displayClientId billNumber clientId description" +
            " detail expirationDate customCompanyAlias hasAutomaticPayment company" +
            " { ${UtilitiesCompany.fieldDescription} }"
        /**
         * Returns logSummary unchanged, under the same fieldDescription name that UtilitiesCompany
         * exposes for nesting.
         */
        val fieldDescription: String get() = logSummary
    }
}
