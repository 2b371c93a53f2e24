/*
 * Holds one form field as parsed by Gson from JSON keys such as item_title and form_value, and
 * carries it between Android components as a Parcelable. The private Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, so the two change together. Nullable
 * enums and the options list are written behind an int flag, 0 for null and 1 for present, while
 * strings rely on Parcel's own null handling.
 */
package com.zalrilio.android.forms.models.items

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.forms.models.FormInputActionType
import com.zalrilio.android.forms.models.FormItemType
import com.zalrilio.android.forms.models.FormOptions
import com.zalrilio.android.forms.models.formatters.FormFormatter
import com.google.gson.annotations.SerializedName

/**
 * formValue is the only mutable field, so it can be updated in place while the other properties
 * stay fixed after parsing.
 */
class BaseFormItemModel(
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("type")
    val type: FormItemType? = null,
    @field:SerializedName("item_title")
    val itemTitle: String? = null,
    @field:SerializedName("formatter")
    val formatter: FormFormatter? = null,
    @field:SerializedName("input_action")
    val inputAction: FormInputActionType? = FormInputActionType.DONE,
    @field:SerializedName("hint_label")
    private val hintLabel: String? = null,
    @field:SerializedName("options")
    val options: List<FormOptions>? = null,
    @field:SerializedName("input_type")
    val inputType: FormInputType? = null,
    @field:SerializedName("chained_fields")
    val chainedFields: List<String>? = null,
    @field:SerializedName("form_value")
    var formValue: String? = null
) : Parcelable {
    /**
     * An int flag of 0 yields null; otherwise the stored enum name goes to valueOf, which throws
     * if the name matches no constant. The !! on id throws if a null id was written.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        if (source.readInt() == 0) null else FormItemType.valueOf(source.readString()!!),
        source.readString(),
        source.readParcelable(BaseFormItemModel::class.java.classLoader),
        if (source.readInt() == 0) null else FormInputActionType.valueOf(source.readString()!!),
        source.readString(),
        if (source.readInt() == 0) null else {
            // Options are stored as a count followed by each element as FormOptions writes it, so
            // a list of 2 reads size 2 and then two nested records.
            val size = source.readInt()
            ArrayList<FormOptions>(size).apply {
                repeat(size) { add(FormOptions.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else FormInputType.valueOf(source.readString()!!),
        source.createStringArrayList(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        if (type == null) writeInt(0) else {
            writeInt(1)
            writeString(type.name)
        }
        writeString(itemTitle)
        // writeParcelable also records the formatter's class, so readParcelable can find its
        // creator through this class's class loader.
        writeParcelable(formatter, flags)
        if (inputAction == null) writeInt(0) else {
            writeInt(1)
            writeString(inputAction.name)
        }
        writeString(hintLabel)
        if (options == null) writeInt(0) else {
            writeInt(1)
            writeInt(options.size)
            for (option in options) option.writeToParcel(this, flags)
        }
        if (inputType == null) writeInt(0) else {
            writeInt(1)
            writeString(inputType.name)
        }
        // writeStringList writes null itself, which createStringArrayList reads back as null.
        writeStringList(chainedFields)
        writeString(formValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseFormItemModel> = object : Parcelable.Creator<BaseFormItemModel> {
            override fun createFromParcel(source: Parcel): BaseFormItemModel = BaseFormItemModel(source)
            override fun newArray(size: Int): Array<BaseFormItemModel?> = arrayOfNulls(size)
        }
    }
}
