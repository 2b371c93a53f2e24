/*
 * Holds the settings and text of one editable form field. The constructor settings are what
 * equals, hashCode, toString and parceling use, and the text is kept apart from them. setValue
 * stores the raw text in an observable delegate. Its callback passes the old and new text to the
 * optional listener and writes the result, cut to maxLength, into Compose state that
 * getCurrentValue reads. The listener only takes part in setValue calls made after
 * setOnValueChange.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.zalrilio.android.onboarding.domain.model.form.item.FormItemModel
import kotlin.properties.Delegates

class EditTextFormModel(
    private val keyboardType: String = KeyboardType.Text.toString(),
    private val imeAction: String = ImeAction.Next.toString(),
    private val label: String = "",
    private val maxLength: Int = Int.MAX_VALUE,
    private val footerDescription: String = "",
): FormItemModel {
    /**
     * Compose state, so composables that read it recompose when setCurrentValue changes it.
     */
    private val valueState = mutableStateOf("")
    /**
     * The listener gets the old value and the new value. Returning null keeps the new value.
     */
    private var onValueChange: ((String, String) -> String?)? = null
    private var visualTransformation: VisualTransformation? = null
    /**
     * Keeps the raw text from setValue even when the listener or the cap change what is shown:
     * getValue returns this, and getCurrentValue returns the processed text. Example: with
     * maxLength 5 and no listener, setValue("abcdefg") leaves this at "abcdefg" and the state at
     * "abcde".
     */
    private var valueDelegate: String by Delegates.observable("") { _, oldValue, newValue ->
        // The listener may replace the entered text; the result is capped to maxLength.
        var currentValue = newValue
        onValueChange?.invoke(oldValue, newValue)?.let { currentValue = it }

        setCurrentValue(currentValue.take(maxLength))
    }

    fun setOnValueChange(onValueChange: (String, String) -> String?) {
        this.onValueChange = onValueChange
    }

    fun getFooterDescription() = footerDescription

    fun getImeAction() = imeAction

    fun getKeyboardType() = keyboardType

    fun getLabel() = label

    fun getMaxLength() = maxLength

    fun getValue() = valueDelegate

    fun getVisualTransformation() = visualTransformation

    fun getCurrentValue() = valueState.value

    fun setValue(value: String) {
        valueDelegate = value
    }

    fun setVisualTransformation(visualTransformation: VisualTransformation?) {
        this.visualTransformation = visualTransformation
    }

    /**
     * Writes straight to the state and skips the listener and the maxLength cap; the raw value
     * stays as it was.
     */
    fun setCurrentValue(value: String) {
        valueState.value = value
    }

    override fun describeContents() = 0

    /**
     * Equality covers only the five constructor fields, as hashCode does; the text, the listener
     * and the visual transformation are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EditTextFormModel) return false

        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (label != other.label) return false
        if (maxLength != other.maxLength) return false
        if (footerDescription != other.footerDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyboardType.hashCode()

        result = 31 * result + imeAction.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + footerDescription.hashCode()

        return result
    }

    override fun toString() = "EditTextFormModel(" +
        "keyboardType=$keyboardType, " +
        "imeAction=$imeAction, " +
        "label=$label, " +
        "maxLength=$maxLength, " +
        "footerDescription=$footerDescription" +
    ")"

    /**
     * Writes only the constructor fields, in the order Creator reads them back, so a restored
     * model starts with empty text and no listener or transformation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyboardType)
        parcel.writeString(imeAction)
        parcel.writeString(label)
        parcel.writeInt(maxLength)
        parcel.writeString(footerDescription)
    }

    class Creator : Parcelable.Creator<EditTextFormModel> {
        override fun createFromParcel(parcel: Parcel) = EditTextFormModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<EditTextFormModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditTextFormModel> = Creator()
    }
}
