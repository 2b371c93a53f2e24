// Stand-in for Intercom m5 conversation pieces that the served intercom-sdk-base lacks: only the members this app calls.
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TemporaryExpectationsComponent(text: String) {
    BasicText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(textAlign = TextAlign.Center),
    )
}
