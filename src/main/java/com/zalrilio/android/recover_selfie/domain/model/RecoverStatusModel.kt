/*
 * Recovery status whose state defaults to PENDING, with an optional token defaulting to null.
 */
package com.zalrilio.android.recover_selfie.domain.model

import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStateDto

data class RecoverStatusModel (
	val state: RecoverStateDto = RecoverStateDto.PENDING,
	val token: String? = null
)
