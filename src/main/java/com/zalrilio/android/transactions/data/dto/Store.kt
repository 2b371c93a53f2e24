/*
 * Store is a data object that Gson fills from JSON and that passes between Android components as a
 * Parcelable. It also acts as a SimpleDisplayableItem: its category supplies the icon and the
 * display text, and its brand's logo takes priority over its own logo. writeToParcel and CREATOR
 * must keep exactly the same field order.
 */
package com.zalrilio.android.transactions.data.dto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.interfaces.SimpleDisplayableItem
import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("name") var name: String? = "",
    @SerializedName("address") private var address: String? = "",
    @SerializedName("category") var category: Category?,
    @SerializedName("id") var id: String = "",
    @SerializedName("logo") var logo: String? = "",
    @SerializedName("brand") var brand: Brand? = null,
    @SerializedName("totalSent") var totalSent: Long = 0
) : SimpleDisplayableItem, Parcelable {

    /**
     * Passes null for both category and logo, so a Store built this way has a null logo rather
     * than the empty-string default.
     */
    constructor() : this("", "", null, "", null)

    override val title: String
        get() = name ?: ""

    override val subtitle: String
        get() {
        // Tries the brand's logo first, then the store's own logo, then falls back to an empty
        // string, so the subtitle is never null.
        return brand?.logo ?: logo ?: ""
    }

    override val iconResId: Int?
        get() = category?.resIcon

    override fun getDisplayText(context: Context): String {
        // With no category the text is empty; otherwise the category's displayName is looked up as
        // a string resource.
        return category?.let {
            context.getString(it.displayName)
        } ?: ""
    }

    override val isSelectable: Boolean
        get() = false

    val logoUrl: String?
        get() = brand?.logo ?: logo

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.address)
        // A 0/1 flag comes before the category's enum name, so the reader knows whether a name
        // follows.
        if (this.category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.category?.name)
        }
        dest.writeString(this.id)
        dest.writeString(this.logo)
        if (this.brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The brand writes its own fields inline after the flag 1, and Brand.CREATOR reads
            // them back from the same position.
            brand?.writeToParcel(dest, flags)
        }
        dest.writeLong(this.totalSent)
    }

    companion object {
        val TAG: String = Store::class.java.simpleName
        val extraKey: String get() = TAG
        @JvmField
        val CREATOR = object : Parcelable.Creator<Store> {
            // Reads values in the order writeToParcel wrote them, and rebuilds the category with
            // Category.valueOf from its saved name.
            override fun createFromParcel(source: Parcel) =
                Store(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else Category.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else Brand.CREATOR.createFromParcel(source),
                    source.readLong()
                )

            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }
}
