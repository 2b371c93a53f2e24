/*
 * Holds integer values for a warning's icon, title, optional message, text color and background
 * color.
 */
package com.zalrilio.android.contacts.models

data class WarningModel(
    val icon: Int,
    val title: Int,
    val message: Int? = null,
    val textColor: Int,
    val backgroundColor: Int
)
