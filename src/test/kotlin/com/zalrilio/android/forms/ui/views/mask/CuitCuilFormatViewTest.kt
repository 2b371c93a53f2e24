/*
 * Attaches the CUIT/CUIL formatter to a bare EditText and checks that digits typed one at a time
 * stay in the field and reach the form listener.
 */
package com.zalrilio.android.forms.ui.views.mask

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.forms.models.formatters.FormFormatter
import com.zalrilio.android.forms.models.formatters.FormatterType
import com.zalrilio.android.forms.ui.views.listener.FormValueChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CuitCuilFormatViewTest {
    @Test
    fun typedCuitStaysInTheFieldAndReachesTheForm() {
        val field = EditText(ApplicationProvider.getApplicationContext<Application>())
        val values = mutableListOf<String>()
        CuitCuilFormatView(FormFormatter(FormatterType.CUIT_CUIL_FORMAT, null, 11, "-", null, "[^0-9]"))
            .attach(field, object : FormValueChangeListener {
                override fun onValueChanged(value: String) { values.add(value) }
            })
        // Two separate appends, each a text change of its own, as keystrokes would be.
        field.append("2")
        field.append("0")
        assertEquals("20", field.text.toString())
        // Only the newest value is checked; earlier reports may hold the partial text.
        assertEquals("20", values.last())
    }
}
