/*
 * Inflates the binary choice form layout, gives its selector two options and checks that clicking
 * the second child reports that option's value to the listener exactly once.
 */
package com.zalrilio.android.forms.ui.views

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.forms.databinding.BinaryChoiceFormBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinaryChoiceSelectorTest {
    @Test
    fun tappingAnOptionReportsItOnce() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val selector = BinaryChoiceFormBinding.inflate(LayoutInflater.from(context), null, false).choiceSelector
        val reported = mutableListOf<String>()
        selector.setListener(object : BynarySelectionListener {
            override fun onItemSelected(itemIndex: Int, itemValue: String) { reported.add(itemValue) }
        })
        selector.setOptions(arrayOf("Masculino", "Femenino"))
        // Child 1 is taken to be the second option, so this relies on options being added as
        // children in array order.
        selector.getChildAt(1).performClick()
        assertEquals(listOf("Femenino"), reported)
    }
}
