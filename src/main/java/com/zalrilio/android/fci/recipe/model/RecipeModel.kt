/*
 * Models a recipe entry whose fields are all strings except for an optional badge, and makes it
 * Parcelable so it can travel in a Parcel. The write method and the Parcel constructor must keep
 * the same field order. The badge is encoded as a 0/1 presence int followed by its enum name.
 * Equality and hashing cover all eight fields.
 */
package com.zalrilio.android.fci.recipe.model

import android.os.Parcel
import android.os.Parcelable

class RecipeModel(
    val id: String,
    val title: String,
    val description: String,
    val countSubscription: String,
    val iconUrl: String,
    val profileTypeImage: String,
    val badge: BadgeItem?,
    val position: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Every string is asserted
     * non-null, so a parcel holding a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // A 0 flag means there is no badge and no name follows. Any other value reads the
            // name: for example, 1 then "SECOND" yields BadgeItem.SECOND. An unknown name makes
            // valueOf throw.
            if (it == 0) {
                null
            } else {
                BadgeItem.valueOf(
                    parcel.readString()!!
                )
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(countSubscription)
        parcel.writeString(iconUrl)
        parcel.writeString(profileTypeImage)
        // Writes the presence flag before the name so the reader knows whether a string follows.
        if (badge != null) {
            parcel.writeInt(1)
            parcel.writeString(badge.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (countSubscription != other.countSubscription) return false
        if (iconUrl != other.iconUrl) return false
        if (profileTypeImage != other.profileTypeImage) return false
        if (badge != other.badge) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + countSubscription.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + profileTypeImage.hashCode()
        // A null badge contributes 0, which matches equals treating two null badges as equal.
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipeModel(id=$id, title=$title, description=$description, countSubscription=$countSubscription, iconUrl=$iconUrl, profileTypeImage=$profileTypeImage, badge=$badge, position=$position)"
    }

    companion object CREATOR : Parcelable.Creator<RecipeModel> {
        override fun createFromParcel(parcel: Parcel): RecipeModel {
            return RecipeModel(parcel)
        }

        override fun newArray(size: Int): Array<RecipeModel?> {
            return arrayOfNulls(size)
        }
    }
}
