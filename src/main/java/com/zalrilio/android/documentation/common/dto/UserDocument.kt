/*
 * Holds one requested user document, whose fields map to JSON keys through Gson's SerializedName,
 * and lets it be passed between Android components as a Parcelable. writeToParcel and the CREATOR
 * read the fields in the same fixed order. Each nullable nested value is preceded by an int flag:
 * 0 means absent, 1 means a value follows. Changing the order or adding a field means editing both
 * sides together, or reads will shift out of step.
 */
package com.zalrilio.android.documentation.common.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.interfaces.Displayables
import com.zalrilio.android.documentation.R
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * status is the only var, so a document's status can change after it is built, while the other
 * fields stay fixed.
 */
data class UserDocument(
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("rejectedComments")
    val rejectedComments: String = "",
    @SerializedName("maxAttachmentsAmount")
    val maxAttachmentsAmount: Int = 1,
    @SerializedName("type")
    val type: UserAttachmentType? = null,
    @SerializedName("status")
    var status: RequestedDocumentStatusType? = RequestedDocumentStatusType.REQUESTED,
    @SerializedName("uploadAction")
    val uploadAction: DocumentActions? = null,
    @SerializedName("downloadAction")
    val downloadAction: DocumentActions? = null,
    @SerializedName("extra")
    val extra: RequestedDocumentExtraType? = null,
    @SerializedName("dismissAction")
    val dismissAction: DocumentActions? = null,
    @SerializedName("createdAt")
    val createdAt: Date? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable, Displayables {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by that
         * exact name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDocument> {
            override fun createFromParcel(parcel: Parcel): UserDocument {
                return UserDocument(
                    comments = parcel.readString(),
                    name = parcel.readString(),
                    id = parcel.readString()!!,
                    rejectedComments = parcel.readString()!!,
                    maxAttachmentsAmount = parcel.readInt(),
                    type = if (parcel.readInt() == 0) null else UserAttachmentType.valueOf(parcel.readString()!!),
                    status = if (parcel.readInt() == 0) null else parcelableCreator<RequestedDocumentStatusType>().createFromParcel(parcel),
                    uploadAction = if (parcel.readInt() == 0) null else parcelableCreator<DocumentActions>().createFromParcel(parcel),
                    downloadAction = if (parcel.readInt() == 0) null else parcelableCreator<DocumentActions>().createFromParcel(parcel),
                    extra = if (parcel.readInt() == 0) null else parcelableCreator<RequestedDocumentExtraType>().createFromParcel(parcel),
                    dismissAction = if (parcel.readInt() == 0) null else parcelableCreator<DocumentActions>().createFromParcel(parcel),
                    createdAt = parcel.readSerializable() as Date?,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserDocument?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isRejected(): Boolean {
        // A null status counts as not rejected.
        return status == RequestedDocumentStatusType.REJECTED
    }

    fun isRequestedOrError(): Boolean {
        // A null status makes this false.
        return status == RequestedDocumentStatusType.REQUESTED || status == RequestedDocumentStatusType.ERROR
    }

    fun isOther(): Boolean {
        return type == UserAttachmentType.OTHER
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(comments)
        writeString(name)
        writeString(id)
        writeString(rejectedComments)
        writeInt(maxAttachmentsAmount)

        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }

        // status is a var, so it is copied into a local to allow the smart cast to non-null.
        val currentStatus = status
        if (currentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentStatus.writeToParcel(this, flags)
        }

        if (uploadAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            uploadAction.writeToParcel(this, flags)
        }

        if (downloadAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            downloadAction.writeToParcel(this, flags)
        }

        if (extra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extra.writeToParcel(this, flags)
        }

        if (dismissAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dismissAction.writeToParcel(this, flags)
        }

        // Must stay in the same position as the readSerializable call in createFromParcel.
        writeSerializable(createdAt)
        writeString(description)
    }

    // Falls back to a default document icon when no attachment type is set
    val iconResId: Int
        get() = type?.iconResID ?: R.drawable.ic_document_default
}
