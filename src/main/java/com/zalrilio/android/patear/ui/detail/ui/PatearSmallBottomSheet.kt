/*
 * Base for small bottom sheets that share one layout. Subclasses supply an icon and three strings
 * through abstract properties, and setupContent copies them into the button, title, message and
 * icon views. The properties are read only when setupContent runs, so a subclass may back them
 * with state it fills in later, such as in onCreate.
 */
package com.zalrilio.android.patear.ui.detail.ui

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.databinding.PatearActivationBottomBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

/**
 * Abstract base class for displaying small bottom sheets.
 */
abstract class PatearSmallBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(PatearActivationBottomBinding::bind)

    // Root layout
    override fun getLayoutResId(): Int =
         R.layout.patear_activation_bottom

    // No title
    override fun getTitle(): String? =
         null

    override fun getImageUrl(): String? =
         null

    override fun setupContent() = with(binding) {
        actionButton.text = label
        titleText.text = message
        messageText.text = actionText
        iconImage.setImageResource(iconResId)
    }

    abstract val iconResId: Int
    abstract val label: String
    abstract val message: String
    abstract val actionText: String
}
