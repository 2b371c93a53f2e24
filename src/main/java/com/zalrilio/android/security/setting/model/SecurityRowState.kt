/*
 * Reports a clicked row's type and its widget state, which is null when the row has no widget.
 */
package com.zalrilio.android.security.setting.model

data class SecurityRowState(val type: SecurityRowType, val state: Any?)
