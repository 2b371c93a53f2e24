/*
 * Models one analysis entry: an amount tied to a category, a custom label, or neither. Display
 * helpers prefer the category and fall back to the custom text, and the class writes itself to a
 * Parcel by hand so it can pass between Android components.
 */
package com.zalrilio.android.analysis.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName

class AnalysisResponse(
    val custom: String? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("amount") val amount: Long = 0
) : Parcelable {

    /**
     * Resolves the category's string resource, otherwise returns the custom text, or null when
     * both are null.
     */
    fun getLabel(context: Context) = category?.let { context.getString(it.displayName) } ?: custom

    // A custom entry without a category is shown with the "other" category's resources.
    @get:ColorRes
    val colorRes get() = (category ?: custom?.let { Category.other })?.resColor

    @get:DrawableRes
    val iconRes get() = (category ?: custom?.let { Category.other })?.resIcon

    /**
     * Uses the category's name property rather than its localized displayName resource, and falls
     * back to the custom text.
     */
    val categoryName get() = category?.name ?: custom

    fun hasCategoryOrCustom() = custom != null || category != null

    override fun describeContents() = 0

    /**
     * The write order is custom, a 0/1 presence flag, the category name only when present, then
     * amount, and createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(custom)
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(category.name)
        }
        out.writeLong(amount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalysisResponse) return false

        if (custom != other.custom) return false
        if (category != other.category) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = custom?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalysisResponse(custom=$custom, category=$category, amount=$amount)"
    }

    companion object CREATOR : Parcelable.Creator<AnalysisResponse> {
        /**
         * Reads the flag to decide whether a category name follows, and restores the category from
         * that name with valueOf.
         */
        override fun createFromParcel(parcel: Parcel) =
            AnalysisResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.valueOf(parcel.readString()!!),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<AnalysisResponse?> = arrayOfNulls(size)
    }

}
