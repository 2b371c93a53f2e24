package com.zalrilio.crypto.ui.models

/**
 * A string resource paired with a string parameter.
 *
 * @property res the string resource
 * @property parameter the string param to concatenate
 */
data class StringResAndString(val res: Int, val parameter: String)
