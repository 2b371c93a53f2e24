/*
 * Data holder pairing a string value with an integer from field.
 */
package com.zalrilio.android.runtime_config.data.remote

data class RemoteItem(
    val from: Int,
    val value: String
)
