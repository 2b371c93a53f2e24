/*
 * Custom card view that inflates its own binding and fills title, message, image and a
 * pending-count caption from Notification data. setPrompts shows the head of a list together with
 * the list's size, while setSingleView shows one prompt with the count hidden.
 * setNotificationCount decides whether caption and arrow appear. Callers wire the close button and
 * turn the arrow through animateRotation.
 */
package com.zalrilio.notification.prompts.ui.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrilio.notification.databinding.PromptCustomViewBinding
import com.zalrilio.notification.model.Notification

/**
 * One prompt card. As the floating prompt it shows the first pending prompt, how many are pending
 * and an arrow that turns when the list opens or closes.
 */
class PromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding = PromptCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(notification: Notification) {
        binding.titleView.text = notification.title
        binding.messageView.text = notification.description
    }

    fun setImageUrl(url: String) {
        binding.imageView.setImageURI(url)
    }

    fun setImageResource(resId: Int) {
        binding.imageView.setActualImageResource(resId)
    }

    fun setPrompts(prompts: List<Notification>) {
        // An empty list leaves text and image as they were but still sets the count to 0, hiding
        // caption and arrow.
        prompts.firstOrNull()?.let { first ->
            bind(first)
            val url = first.icon?.url
            // A non-empty icon URL wins over the local resource; with neither, the previous image
            // stays.
            if (!url.isNullOrEmpty()) setImageUrl(url) else first.resId?.let(::setImageResource)
        }
        setNotificationCount(prompts.size)
    }

    fun setSingleView(notification: Notification) {
        bind(notification)
        setNotificationCount(1)
    }

    /**
     * The count and the arrow show only when more than one prompt is pending.
     */
    fun setNotificationCount(count: Int) {
        // Example: 3 shows caption "3" and the arrow; 1 or 0 hides both, though the text is still
        // set.
        val several = count > 1
        binding.captionView.text = count.toString()
        binding.captionView.visibility = if (several) View.VISIBLE else View.GONE
        binding.rightIcon.visibility = if (several) View.VISIBLE else View.GONE
    }

    fun setActionsVisibility(visibility: Int) {
        binding.closeButton.visibility = visibility
    }

    fun setOnClickAction(action: () -> Unit) {
        binding.closeButton.setOnClickListener { action() }
    }

    /**
     * Adds half a turn to the arrow's current angle, so repeated calls alternate its direction.
     */
    fun animateRotation(listener: Animator.AnimatorListener) {
        binding.rightIcon.animate()
            .rotationBy(180f)
            .setListener(listener)
            .start()
    }
}
