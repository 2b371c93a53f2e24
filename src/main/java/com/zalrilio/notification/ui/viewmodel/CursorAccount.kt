/*
 * Holds an account id together with an optional cursor that defaults to null.
 */
package com.zalrilio.notification.ui.viewmodel

internal class CursorAccount(private val accountId: String, private val cursor: String?=null)
