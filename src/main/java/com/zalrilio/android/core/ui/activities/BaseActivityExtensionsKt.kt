package com.zalrilio.android.core.ui.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Runs a Compose-built UI on this [BaseActivity], assigning the built
 * [ComposeView] to [BaseActivity.viewRoot] before it is set as the content view.
 * There can be only one view root at a time.
 */
fun BaseActivity.setComposeContent(
    content: @Composable () -> Unit
) {
    // viewRoot is assigned before setContentView, so the lateinit property is readable once the
    // view is attached. Any previous viewRoot is replaced.
    viewRoot = ComposeView(this).apply {
        setContent(content)
    }
    setContentView(viewRoot)
}
