/*
 * Holds every form step plus optional colors parsed from JSON, and finds a step by matching its
 * formId to a FormsTypes name, ignoring case. The lookups return a step's items, validations or
 * labels, while merge and the setters change matching steps in place. A Parcel gets the step
 * count, each step, then a 1 or 0 flag before the color entries, and CREATOR reads them back in
 * that order.
 */
package com.zalrilio.android.forms.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.forms.models.items.BaseFormItemModel
import com.zalrilio.android.forms.models.validations.FormItemValidations
import com.google.gson.annotations.SerializedName

class FormModel(
    @SerializedName("forms") val forms: List<FormStepModel>,
    @SerializedName("form_colors") var formsColors: Map<String, String>? = null
) : Parcelable {

    fun getFormSteps(formId: FormsTypes): List<BaseFormItemModel>? =
        getStep(formId)?.formItems

    /**
     * Returns null when the step, its validations or the key is absent.
     */
    fun getFormItemOptions(formId: FormsTypes, formItemId: String): List<FormItemValidations>? {
        // For example, with validations for "email", asking for "email" returns its list and
        // "phone" returns null; the inner return leaves the function at once.
        return getStep(formId)?.formValidations?.let {
            if (it.containsKey(formItemId)) {
                return it[formItemId]
            }
            null
        }
    }

    fun getFormLabel(formsTypes: FormsTypes): FormLabelModel? = getStep(formsTypes)?.formLabels

    /**
     * Returns the first match, so when formIds repeat, the later steps are never found.
     */
    fun getStep(formsTypes: FormsTypes) =
        forms.firstOrNull { it.formId.equals(formsTypes.name, true) }

    /**
     * Incoming steps with no matching formId are skipped, so merge never adds new steps.
     */
    fun merge(formModel: FormModel) {
        formModel.forms.forEach { newStep ->
            forms.firstOrNull { it.formId.equals(newStep.formId, true) }
                ?.copyFormItemsFrom(newStep)
        }
    }

    /**
     * Item ids match the key ignoring case, and nothing changes if the step or item is absent.
     */
    fun setItemValue(formId: FormsTypes, key: String, value: String) {
        getStep(formId).let { formStep ->
            formStep?.formItems?.firstOrNull { it.id.equals(key, true) }?.formValue = value
        }
    }

    fun setDataItems(formId: FormsTypes, list: List<BaseFormItemModel>) {
        getStep(formId)?.formItems = list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(forms.size)
        forms.forEach { it.writeToParcel(parcel, flags) }
        // The flag lets createFromParcel tell a null map apart from an empty one.
        formsColors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormModel> {
            override fun createFromParcel(parcel: Parcel): FormModel {
                val formsSize = parcel.readInt()
                val forms = ArrayList<FormStepModel>(formsSize)
                repeat(formsSize) {
                    forms.add(FormStepModel.CREATOR.createFromParcel(parcel))
                }
                // A LinkedHashMap keeps the colors in the order they were written.
                val formsColors = if (parcel.readInt() == 0) null else {
                    val colorsSize = parcel.readInt()
                    LinkedHashMap<String, String>(colorsSize).apply {
                        repeat(colorsSize) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                }
                return FormModel(forms, formsColors)
            }

            override fun newArray(size: Int): Array<FormModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
