/*
 * Models the account status screen as four parcelable states: Success with a title and items,
 * Error with server errors, EmptyState with a title, and the Loading singleton. Each subtype
 * writes its fields to a Parcel, and its CREATOR reads them back in the same order, so changing
 * one side without the other breaks the restore.
 */
package com.zalrilio.android.summary.acountstatus.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.ServerError

sealed class AccountStatusModel : Parcelable {
    data class Success(
        val title: String,
        val items: List<AccountStatusItemModel>
    ) : AccountStatusModel() {
        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                return Success(
                    title = parcel.readString()!!,
                    items = List(parcel.readInt()) {
                        AccountStatusItemModel.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // The size goes first so createFromParcel knows how many items follow.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Error(
        val errors: List<ServerError>
    ) : AccountStatusModel() {
        companion object CREATOR : Parcelable.Creator<Error> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Error {
                // Reads the count, then that many serializable entries; the cast to
                // List<ServerError> checks no element, so each entry must have been written as a
                // ServerError.
                return Error(
                    errors = List(parcel.readInt()) {
                        parcel.readSerializable()
                    } as List<ServerError>,
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(errors.size)
            errors.forEach {
                parcel.writeSerializable(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class EmptyState(
        val title: String
    ) : AccountStatusModel() {
        companion object CREATOR : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel): EmptyState {
                return EmptyState(
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EmptyState?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Loading has no fields but still writes one int, which its CREATOR reads and discards before
     * returning the same singleton, keeping both sides in step.
     */
    data object Loading : AccountStatusModel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }
}
