/*
 * Lists the states a payment link can be in. Each state carries the string and color resources
 * used to display it, and it parcels itself by its constant name.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.pymespaymentslink.R

enum class PaymentLinkStatus(@StringRes val title: Int, @ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) :
    Parcelable {
    /**
     * PENDING, PROCESSING, REJECTED and CANCELED use the neutral colors; PAID and REFUNDED use the
     * success colors.
     */
    PENDING(R.string.payment_link_status_pending, color.neutral_text, color.neutral_background),
    PAID(R.string.payment_link_status_paid, color.success_text, color.success_background),
    PROCESSING(R.string.payment_link_status_processing, color.neutral_text, color.neutral_background),
    REFUNDED(R.string.payment_link_status_refunded, color.success_text, color.success_background),
    REJECTED(R.string.payment_link_status_rejected, color.neutral_text, color.neutral_background),
    CANCELED(R.string.payment_link_status_canceled, color.neutral_text, color.neutral_background);

    /**
     * Only the name is written, so renaming a constant changes which strings CREATOR can turn back
     * into a status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentLinkStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentLinkStatus {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if
            // the string is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentLinkStatus?> {
            return arrayOfNulls(size)
        }
    }
}
