/*
 * Lists the reasons a recovery may be refused, each with the drawable and string resources used to
 * show it. Parcelize and NavParcelable let a constant travel as a navigation argument.
 * RecoverStatusDto reads a constant from the "reason" JSON field.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalrilio.android.core.ui.util.NavParcelable
import com.zalrilio.android.recover_selfie.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class RecoverNotAllowedReason(
    @DrawableRes
    val icon: Int = R.drawable.ic_error,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    @StringRes
    val label: Int? = null,
    @StringRes
    val button: Int = R.string.recover_not_allowed_button
) : NavParcelable {
    /**
     * This and the next three constants keep the ic_error icon, have no label and use the shared
     * recover_not_allowed_button text.
     */
    USER_DELETED(
        title = R.string.recover_user_deleted_title,
        description = R.string.recover_user_deleted_description
    ),
    ACCOUNT_CLOSED(
        title = R.string.recover_account_closed_title,
        description = R.string.recover_account_closed_description
    ),
    USER_REJECTED(
        title = R.string.recover_user_rejected_title,
        description = R.string.recover_user_rejected_description
    ),
    USER_BLOCKED(
        title = R.string.recover_user_blocked_title,
        description = R.string.recover_user_blocked_description
    ),
    /**
     * Overrides only the icon and keeps the default button with no label.
     */
    ACCOUNT_NOT_READY(
        icon = R.drawable.ic_recover_not_ready,
        title = R.string.recover_account_not_ready_title,
        description = R.string.recover_account_not_ready_description
    ),
    /**
     * The only constant that sets a label and replaces the default button text.
     */
    NEEDS_MORE_INFO(
        icon = R.drawable.ic_recover_more_info,
        title = R.string.recover_account_more_info_title,
        description = R.string.recover_account_more_info_description,
        label = R.string.recover_account_more_info_label,
        button = R.string.recover_account_more_info_button
    )
}
