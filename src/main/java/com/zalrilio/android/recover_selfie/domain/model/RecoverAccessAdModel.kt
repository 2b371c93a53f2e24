/*
 * Immutable holder for an ad's title, description and label, all optional.
 */
package com.zalrilio.android.recover_selfie.domain.model

data class RecoverAccessAdModel(
	val title: String = "",
	val description: String = "",
	val label: String = ""
)
