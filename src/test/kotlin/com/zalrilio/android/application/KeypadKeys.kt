package com.zalrilio.android.application

import android.view.View
import android.view.ViewGroup
import android.widget.Button

/** Test helper: a finger's tap on each key of this keypad that shows one of [labels], in turn. */
fun View.tapKeys(vararg labels: String) = labels.forEach { checkNotNull(shownText(it)) { "the keypad shows no key $it" }.tap() }

/** Test helper: the button under this view (the one an animated button enables and a finger reaches). */
fun View.button(): Button? = this as? Button
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button() } }
