package com.zalrilio.android.forms.ui.views

import android.content.Context

/**
 * Supplies the items and defaults a form item shows. Only dataItems is required.
 */
interface InfoConfig {
	fun dataItems(context: Context? = null): List<*>
	fun defaultLabel(): String? = null
	fun defaultIsEnabled(): Boolean = true

	fun defaultValueFor(context: Context?): Any? = null
}
