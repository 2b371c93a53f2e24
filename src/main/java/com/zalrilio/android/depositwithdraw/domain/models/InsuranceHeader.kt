/*
 * Icon resource, title and a function that builds an Intent from a Context.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import android.content.Context
import android.content.Intent

data class InsuranceHeader(
	val iconRes: Int,
	val title: String,
	val action: (Context) -> Intent
)
