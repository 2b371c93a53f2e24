/*
 * Renders an account screen model in Compose. A non-null showLoading shows an inflated loading
 * layout; otherwise each component draws itself in a lazy list. Any pending server error list is
 * passed to onError. The loading view and the list share one full-width, top-padded modifier with
 * the background colour.
 */
package com.zalrilio.android.my_account.ui.composables

import com.zalrilio.android.core.models.ServerError
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.domain.model.Component
import com.zalrilio.android.my_account.domain.model.Screen

@Composable
fun AccountHomeScreen(
    screen: Screen,
    onError: (List<ServerError>) -> Unit = {}
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 5.sdp)
        .background(colorResource(id = color.background))

    // The let block yields Unit, which is non-null, so the run branch that draws the list runs
    // only when showLoading is null.
    screen.showLoading?.let { showLoading ->
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(R.layout.loading_view, null, false)
            },
            modifier = modifier
        )
    } ?: run {

        LazyColumn(modifier = modifier) {
            // With no key given, items are identified by position only, and each component renders
            // through its own Compose call.
            items(screen.components.size) { index ->
                val item = screen.components[index]
                item.Compose()
            }
        }
    }

    // This check runs on every composition, so onError fires only when getContentIfNotConsumed
    // returns a non-null list.
    screen.showError?.getContentIfNotConsumed()?.let {
        onError(it)
    }

}
