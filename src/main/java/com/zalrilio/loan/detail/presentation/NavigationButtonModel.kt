/*
 * Describes one navigation button: string and drawable resource ids, optional launch intent, and a
 * disabled flag.
 */
package com.zalrilio.loan.detail.presentation

import android.content.Intent

class NavigationButtonModel(
    val title: Int,
    val icon: Int,
    val intent: Intent?=null,
    val shouldDisableButton:Boolean = true
)
