/*
 * Lists the USD account states, each with an optional status icon drawable id, and is Parcelable
 * so a state can be written to a Parcel.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcelable
import com.zalrilio.android.exchange.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserUsdStatus(val icnStatus: Int?) : Parcelable {
    REQUIRE_DOCUMENTATION(R.drawable.ic_status_documentation),
    PENDING_REVIEW(R.drawable.ic_status_pending),
    /**
     * No icon here, so readers of icnStatus must handle null.
     */
    APPROVED(null),
    REJECTED(R.drawable.ic_status_rejected),
    WAITING_FOR_NEXT_BUSINESS_DAY(R.drawable.ic_status_pending);

    companion object {
        val TAG: String = UserUsdStatus::class.java.simpleName
    }
}
