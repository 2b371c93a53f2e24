/*
 * Base for form item views. bind stores the model, then lets the subclass attach its format view,
 * wires focus handling and fills the options, in that order. Focus drives validation: gaining
 * focus clears the error, and losing it runs validate. validate copies the selected value into the
 * model, asks the form listener for errors and, if there are none, pushes the value to each
 * chained field. Subclasses supply the views, the value and the error display.
 */
package com.zalrilio.android.forms.ui.views.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.forms.models.items.BaseFormItemModel
import com.zalrilio.android.forms.ui.views.listener.FormValueChangeListener
import com.zalrilio.android.forms.ui.views.listener.FormViewListener
import com.zalrilio.android.forms.ui.views.mask.IformatView

abstract class AbstractFormItemViewNC @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), FormValueChangeListener {

    var formItemModel: BaseFormItemModel? = null
            private set

    private var formListener: FormViewListener? = null

    abstract val layoutRes: Int

    abstract val focusView: View

    fun setFormListener(recyclerFormViewListener: FormViewListener?) {
        formListener = recyclerFormViewListener
    }

    /**
     * Stores the model and binds the item's views (each view inflates its layout once, as it is
     * built).
     */
    open fun bind(
        colorsMap: Map<*, *>?, baseFormItemModel: BaseFormItemModel?, formatView: IformatView?
    ) {
        // The model is stored first because the subclass bindOptions implementations read
        // formItemModel.
        formItemModel = baseFormItemModel
        setFormatView(formatView)
        setFocusListener()
        bindOptions()
    }

    abstract fun bindOptions()
    abstract fun setFormatView(formatView: IformatView?)

    /**
     * Returns false when the listener reports an error list, and chained fields are then not
     * updated. With no model id or no listener, no error is found and the result is true.
     */
    fun validate(): Boolean {
        formItemModel?.formValue = getSelectedValue()
        formItemModel?.id?.let {
            val errorMessage = formListener?.validateItem(it, formItemModel?.formValue)
            errorMessage?.let { error ->
                showErrors(error)
                return false
            }
        }
        formItemModel?.chainedFields?.forEach { id ->
            formListener?.updateValue(id, getSelectedValue())
        }
        return true
    }

    abstract fun clearError()
    abstract fun showErrors(errors: List<String>)

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            clearError()
        } else {
            validate()
        }
    }

    /**
     * The default reads back the model's own value, so validate rewrites the model unchanged
     * unless a subclass overrides this.
     */
    open fun getSelectedValue(): String? {
        return formItemModel?.formValue
    }

    open fun setFocusListener() {
        focusView.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onFocusChanged(
                    view,
                    hasFocus
                )
            }
    }

    abstract fun setValue(value: String)

    override fun onValueChanged(value: String) {}
}
