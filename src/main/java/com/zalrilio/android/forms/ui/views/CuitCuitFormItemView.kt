/*
 * Turns an incoming string into a CUIT by calling buildCuitFromDni with the ordinal of the sex
 * given through setSexValue, and shows the result only when both isValidCuit and the view's own
 * validator accept it; with no sex set, or a non-string value, nothing happens.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.forms.utils.buildCuitFromDni
import com.zalrilio.android.forms.utils.isValidCuit

class CuitCuitFormItemView : TextFormItemView {
    private var sex: Sex ? = null
    override fun applyValue(value: Any?) {
        if (value is String) sex?.let {
            // The ordinal depends on the declaration order of Sex, so reordering that enum changes
            // the built value.
            val cuit = value.buildCuitFromDni(it.ordinal)
            if (cuit.isValidCuit() && validate(cuit)) {
                setValueIfPresent(cuit)
            }
        }
    }

    fun setSexValue(sex: Sex?) {
        this.sex = sex
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

}
