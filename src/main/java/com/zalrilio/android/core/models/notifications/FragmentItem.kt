package com.zalrilio.android.core.models.notifications

import androidx.fragment.app.Fragment

/**
 * Container used as part of the [NotificationIntent] to keep data required to show a [Fragment].
 *
 * @property [item] The actual implementation of [Fragment] that will be shown.
 * @property [id] The id associated with the item.
 * @property [tag] The optional tag of the item.
 */
data class FragmentItem(
    val item: Fragment,
    val id: Int,
    val tag: String? = null
)
