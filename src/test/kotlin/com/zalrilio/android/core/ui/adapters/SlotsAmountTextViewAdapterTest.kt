/*
 * Checks that SlotsAmountTextViewAdapter shows every character of an amount after the amount
 * changes. The adapter is placed in a horizontal RecyclerView and fed two amounts. The text
 * currently shown by each slot's TextSwitcher is then joined and compared.
 */
package com.zalrilio.android.core.ui.adapters

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlotsAmountTextViewAdapterTest {

    @Test
    fun aSignedAmountWithCurrencyShowsEveryDigit() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = SlotsAmountTextViewAdapter(activity)
        val list = RecyclerView(activity).also {
            // Each slot takes its text's width, so the whole amount fits in the row.
            it.layoutManager = object : LinearLayoutManager(activity, HORIZONTAL, false) {
                // Any params whose width is not WRAP_CONTENT are rejected and regenerated by the
                // next method.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) = lp?.width == WRAP_CONTENT
                override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) = RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            }
            // With no item animator, changed slots are not mid-animation when they are read.
            it.itemAnimator = null
            it.adapter = adapter
        }
        activity.setContentView(list)
        adapter.updateAmount("-", "$", "5", ",00", true)
        // Two seconds of looper time let this update finish before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only the cents part changes, from ,00 to ,01.
        adapter.updateAmount("-", "$", "5", ",01", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The !! fails if a slot has no laid-out view holder.
        val shown = (0 until adapter.itemCount).joinToString("") {
            ((list.findViewHolderForAdapterPosition(it)!!.itemView as TextSwitcher).currentView as TextView).text
        }
        assertEquals("-$5,01", shown)
    }
}
