/*
 * Wires a lambda to search text changes and restyles an AppCompat SearchView through its internal
 * view ids.
 */
package com.zalrilio.android.core.util.extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.zalrilio.android.coreui.R

fun SearchView.setOnQueryChangeListener(listener: (String) -> Unit) = setOnQueryTextListener(object :
    SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text is skipped. Returning true from both callbacks marks the events handled, so a
        // submit does nothing further.
        newText?.let(listener)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = true
})

fun SearchView.styleSearchView(context: Context, hint: String) {
    setIconifiedByDefault(false)
    queryHint = hint
    val closeButton = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
    // Clearing the drawable hides the close icon, but the button view stays in place.
    closeButton.setImageDrawable(null)
    val searchPlate =
        findViewById<View>(androidx.appcompat.R.id.search_plate)
    val searchPlateBackground = context.getColor(R.color.a)
    searchPlate.setBackgroundColor(searchPlateBackground)
}
