/*
 * Describes one news card by string resource ids plus optional link parameters. It implements
 * Parcelable by hand so it can travel inside a Bundle or an Intent.
 */
package com.zalrilio.android.transfers.news.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.core.models.notifications.NotificationParams

class TransactionNews(
    val title: Int,
    val subtitle: Int,
    val btnText: Int,
    val notificationParams: NotificationParams?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel exactly. writeParcelable also records a
     * null params value, which reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(subtitle)
        parcel.writeInt(btnText)
        parcel.writeParcelable(notificationParams, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel machinery looks up
         * by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionNews> {
            override fun createFromParcel(parcel: Parcel) =
                TransactionNews(
                    title = parcel.readInt(),
                    subtitle = parcel.readInt(),
                    btnText = parcel.readInt(),
                    notificationParams =
                    parcel.readParcelable(TransactionNews::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<TransactionNews?>(size)
        }

        const val PARAMS_CODE = "PARAMS_CODE"

        val TAG = TransactionNews::class.java.simpleName
    }
}
