/*
 * Sealed base type shared by the amount and more-options combo entries, so a when over options can
 * be exhaustive.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

sealed class ComboOptionUiModel
