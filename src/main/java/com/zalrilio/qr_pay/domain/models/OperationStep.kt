/*
 * Enumerates operation steps that Gson maps from JSON strings through SerializedName; each
 * constant parcels itself as its name.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class OperationStep(val value: String) : Parcelable {
    @SerializedName("qr_processed") QR_PROCESSED("qr_processed"),
    @SerializedName("processing_payment") PROCESSING_PAYMENT("processing_payment"),
    @SerializedName("finished") FINISHED("finished");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than value; createFromParcel reads it back with valueOf, so both
        // sides depend on the constant names staying the same.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OperationStep> {
        override fun createFromParcel(parcel: Parcel): OperationStep {
            return OperationStep.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OperationStep?> {
            return arrayOfNulls(size)
        }
    }
}
