/*
 * Adapts a SearchView so each text change reaches one lambda, with a null text passed on as an
 * empty string, while submits are consumed and ignored.
 */
package com.zalrilio.android.search.ui.home.transaction.ui.view

import androidx.appcompat.widget.SearchView

internal fun SearchView.setOnQueryChangedListener(listener: (String) -> Unit) {

    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            listener(newText.orEmpty())
            return true
        }

    })

}
