/*
 * Holds one form step, read from JSON through the Gson names and passed between Android components
 * as a Parcelable. writeToParcel writes the id, then the optional item list, then the optional
 * validation map, then the labels. The Parcel constructor reads them back in that same order, so
 * any new field must be added to both at the same position. Each optional collection starts with a
 * 1 or 0 presence flag, followed by a count.
 */
package com.zalrilio.android.forms.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.forms.models.items.BaseFormItemModel
import com.zalrilio.android.forms.models.validations.FormItemValidations
import com.google.gson.annotations.SerializedName

class FormStepModel(
    @SerializedName("form_id")
    val formId: String,
    @SerializedName("form_items")
    var formItems: List<BaseFormItemModel>?,
    @SerializedName("form_validations")
    val formValidations: Map<String, List<FormItemValidations>>?,
    @SerializedName("form_labels")
    val formLabels: FormLabelModel,
) : Parcelable {

    /**
     * Rebuilds a step from a parcel written by writeToParcel. The !! on the id throws if a null
     * string was written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // For two items the parcel holds 1, 2, then each item's own fields, which
            // BaseFormItemModel's creator reads one after another.
            mutableListOf<BaseFormItemModel>().apply {
                repeat(parcel.readInt()) {
                    add(BaseFormItemModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Each entry is a key string, a list size, then that many validations, matching
            // writeNullableMapToParcel.
            mutableMapOf<String, List<FormItemValidations>>().apply {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readString() ?: "",
                        mutableListOf<FormItemValidations>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readParcelable(
                                        FormStepModel::class.java.classLoader,
                                    ),
                                )
                            }
                        },
                    )
                }
            }
        } else {
            null
        },
        FormLabelModel.CREATOR.createFromParcel(parcel),
    )

    /**
     * Assigns the other step's list reference, so both steps then share one list object. A null
     * list there clears this step's items.
     */
    fun copyFormItemsFrom(formStepModel: FormStepModel) {
        formItems = formStepModel.formItems
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(formId)
        writeNullableListToParcel(flags)
        writeNullableMapToParcel(flags)
        formLabels.writeToParcel(out, flags)
    }

    private fun Parcel.writeNullableListToParcel(flags: Int) = run {
        // formItems is a var, so it cannot be smart-cast after this check and is read again with
        // !! below.
        if (formItems == null)
            writeInt(0)
        else {
            writeInt(1)
            formItems!!.let {
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
    }

    private fun Parcel.writeNullableMapToParcel(flags: Int) = run {
        if (formValidations == null)
            writeInt(0)
        else {
            writeInt(1)
            formValidations.let {
                writeInt(it.size)
                for ((key, value) in it) {
                    writeString(key)
                    value.let { list ->
                        writeInt(list.size)
                        for (validation in list) {
                            // Written with writeParcelable so each validation carries its class
                            // name, which readParcelable in the constructor needs to rebuild it.
                            writeParcelable(validation, flags)
                        }
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormStepModel> {
        override fun createFromParcel(parcel: Parcel): FormStepModel = FormStepModel(parcel)

        override fun newArray(size: Int): Array<FormStepModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormStepModel> = Creator()
    }
}
