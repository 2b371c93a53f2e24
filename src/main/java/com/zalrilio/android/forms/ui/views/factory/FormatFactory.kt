/*
 * Maps a formatter's type to the format view that handles it, so the result can be passed straight
 * to an item view's bind. DATE_FORMAT and CUIT_CUIL_FORMAT get a view; any other type yields null.
 */
package com.zalrilio.android.forms.ui.views.factory

import com.zalrilio.android.forms.models.formatters.FormFormatter
import com.zalrilio.android.forms.models.formatters.FormatterType
import com.zalrilio.android.forms.ui.views.mask.CuitCuilFormatView
import com.zalrilio.android.forms.ui.views.mask.DateFormatView
import com.zalrilio.android.forms.ui.views.mask.IformatView

class FormatFactory {
    companion object {

        fun createFormatView(formFormatter: FormFormatter):IformatView? {

            // Returning null is allowed because bind takes a nullable formatView.
            return when(formFormatter.formatterType) {
                FormatterType.DATE_FORMAT -> DateFormatView(formFormatter)
                FormatterType.CUIT_CUIL_FORMAT -> CuitCuilFormatView(formFormatter)
                else -> {null}
            }
        }
    }
}
