/*
 * Maps a model's fieldType to a new view with no configuration applied; the caller still sets key,
 * validator, required flag and field type.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import com.zalrilio.android.forms.models.FormItemModel

object FormItemViewFactory {
    fun createView(
        context: Context,
        formItemModel: FormItemModel,
        nonScrollableFormViewConfirmButtonListener: NonScrollableFormViewConfirmButtonListener?
    ): FormItemView? {
        // SEX and DATE_OF_BIRTH share the plain text view. PHONE, and any kind that reaches the
        // else branch, yields null, so callers must handle a missing view.
        return when (formItemModel.fieldType) {
            FieldType.TEXT_NO_CAPS,
            FieldType.TEXT, FieldType.ALPHANUMERIC, FieldType.DATE,
            FieldType.EMAIL, FieldType.NUMERIC, FieldType.DNI, FieldType.SEX,
            FieldType.ZIP_CODE, FieldType.DATE_OF_BIRTH -> TextFormItemView(
                context
            )
            FieldType.NAME -> NameFormItemView(context)
            // The recover kinds pass true as the second constructor argument of TextFormItemView.
            FieldType.EMAIL_RECOVER, FieldType.DNI_RECOVER -> TextFormItemView(
                context,
                true
            )
            FieldType.CUITCUIL -> CuitCuitFormItemView(context)
            FieldType.PICKER -> SpinnerFormItemView(context)
            // This is the only view that receives the confirm button listener.
            FieldType.UNIQUE_OPTION -> UniqueOptionFormItemView(
                context,
                nonScrollableFormViewConfirmButtonListener
            )
            FieldType.BINARY_CHOICE -> {
                BinaryChoiceFormItemView(context)
            }
            FieldType.EMAILV2 -> {
                TextFormItemViewV2(context)
            }

            FieldType.DNIV2 -> {
                TextFormItemViewV2(context).apply {
                    // DNIV2 views follow the model's isEditable flag; when editText is null,
                    // nothing is disabled.
                    editText?.isEnabled = formItemModel.isEditable
                }
            }

            else -> {
                null
            }
        }
    }
}
