/*
 * Pairs whether finished work succeeded with the output Data it produced.
 */
package com.zalrilio.android.core.usecase.work

import androidx.work.Data

data class WorkResult(
    val isSuccess: Boolean,
    val data: Data
)
