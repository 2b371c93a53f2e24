package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Creates an instance of Appointment.
 *
 * @property userId The ID of the user to associate with this appointment.
 * @property id The appointment's unique identifier.
 * @property cardId The appointment's card unique identifier.
 * @property creationTime The date on which the appointment was created.
 * @property eta The appointment's estimated date of arrival.
 * @property branchID The appointment's branch unique identifier.
 * @property status The appointment's status.
 * @property statusDetail The appointment's status detail.
 * @property historicalStatuses A list of historical appointment status details.
 * @property type The appointment's type. Defaults to [AppointmentType.AddressTransactionType].
 */
class Appointment(
    @SerializedName("userId") private val userId: String? = null,
    @SerializedName("id") private val id: String? = "",
    @SerializedName("cardId") private val cardId: String? = "",
    @SerializedName("creationTime") private val creationTime: Date? = null,
    @SerializedName("eta") private val eta: Date? = null,
    @SerializedName("branchID") private val branchID: String? = "",
    @SerializedName("status") private val status: Int = 0,
    @SerializedName("statusDetail") private val statusDetail: AppointmentStatusDetail? = null,
    @SerializedName("historyStatusDetail")
    private val historicalStatuses: List<AppointmentStatusDetail> = listOf(),
    @SerializedName("__typename") private val type: AppointmentType = AppointmentType.AddressTransactionType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Appointment> = object : Parcelable.Creator<Appointment> {
            // Reads follow writeToParcel field by field; if one read is out of order, every later
            // field is misread.
            override fun createFromParcel(parcel: Parcel): Appointment {
                // readString returns null for a null written by writeString, so the nullable
                // strings need no presence flag.
                val userId: String? = parcel.readString()
                val id: String? = parcel.readString()
                val cardId: String? = parcel.readString()
                val creationTime: Date? = parcel.readSerializable() as Date?
                val eta: Date? = parcel.readSerializable() as Date?
                val branchID: String? = parcel.readString()
                val status = parcel.readInt()
                // A 0 flag means there is no status detail. Otherwise the detail's fields follow
                // inline and are read with its creator directly, so no class name is stored.
                val statusDetail: AppointmentStatusDetail? =
                    if (parcel.readInt() == 0) null else AppointmentStatusDetail.CREATOR.createFromParcel(parcel)
                // The count comes before the entries; a count of 0 gives an empty list.
                val historicalStatusesSize = parcel.readInt()
                val historicalStatuses: MutableList<AppointmentStatusDetail> =
                    mutableListOf()
                for (i in 0 until historicalStatusesSize) {
                    historicalStatuses.add(
                        AppointmentStatusDetail.CREATOR.createFromParcel(parcel)
                    )
                }
                // The type is stored by name, and valueOf throws IllegalArgumentException for a
                // name that is not an AppointmentType constant.
                val type = AppointmentType.valueOf(parcel.readString()!!)

                return Appointment(
                    userId,
                    id,
                    cardId,
                    creationTime,
                    eta,
                    branchID,
                    status,
                    statusDetail,
                    historicalStatuses,
                    type
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Appointment>(size)
        }

        /**
         * Class's name tag.
         */
        private val tag = Appointment::class.java.simpleName
    }

    /**
     * Returns the appointment's unique identifier.
     */
    fun getId(): String? {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Appointment) return false

        if (userId != other.userId) return false
        if (id != other.id) return false
        if (cardId != other.cardId) return false
        if (creationTime != other.creationTime) return false
        if (eta != other.eta) return false
        if (branchID != other.branchID) return false
        if (status != other.status) return false
        if (statusDetail != other.statusDetail) return false
        // List equality compares elements pairwise in order, using AppointmentStatusDetail.equals.
        if (historicalStatuses != other.historicalStatuses) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (eta?.hashCode() ?: 0)
        result = 31 * result + (branchID?.hashCode() ?: 0)
        // Status is already an Int, so it is added directly.
        result = 31 * result + status
        result = 31 * result + (statusDetail?.hashCode() ?: 0)
        result = 31 * result + historicalStatuses.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String =
        "Appointment(userId=$userId, id=$id, cardId=$cardId, creationTime=$creationTime, eta=$eta, " +
            "branchID=$branchID, status=$status, statusDetail=$statusDetail, " +
            "historicalStatuses=$historicalStatuses, type=$type)"

    /**
     * The write order here is the layout that createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(id)
        dest.writeString(cardId)
        dest.writeSerializable(creationTime)
        dest.writeSerializable(eta)
        dest.writeString(branchID)
        dest.writeInt(status)

        // The presence flag lets a null statusDetail round-trip; 1 is followed by the detail's own
        // fields.
        if (statusDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            statusDetail.writeToParcel(dest, flags)
        }

        // The size is written before the items so the reader knows how many nested details to
        // consume.
        dest.writeInt(historicalStatuses.size)

        for (historicalStatus in historicalStatuses) {
            historicalStatus.writeToParcel(dest, flags)
        }

        dest.writeString(type.name)
    }
}
