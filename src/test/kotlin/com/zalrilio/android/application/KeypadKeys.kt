package com.zalrilio.android.application

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Test helper: a finger's tap on each key of this keypad that shows one of [labels], in turn. */
fun View.tapKeys(vararg labels: String) = labels.forEach { checkNotNull(shownText(it)) { "the keypad shows no key $it" }.tap() }

/** Test helper: a finger's tap on each key of this screen's Compose pad that [keys] names (its digits), in turn, each once it shows. */
fun StartedApp.tapPadKeys(screen: Activity, keys: String) = keys.forEach { key ->
    awaitFrames("the pad's key $key") { screen.composeNodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "$key" } }
    screen.window.decorView.tapComposeKey("$key")
}

/** Test helper: the button under this view (the one an animated button enables and a finger reaches). */
fun View.button(): Button? = this as? Button
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button() } }
