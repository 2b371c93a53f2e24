/*
 * Binds one Announcement into a card inside a RecyclerView and forwards the card's taps to an
 * AnnouncementListener. Swipe handling on the message text is installed once in init, so it lasts
 * across rebinds. bind() sets the margin, the action button, the texts and the image, and replaces
 * every click listener each time, so a recycled holder never reports the announcement it showed
 * before. The button's layout label is captured at construction, before any bind, so cards without
 * an action can get it back.
 */
package com.zalrilio.announcements.ui.view.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.hasAnyCharacter
import com.zalrilio.android.core.util.extensions.loadUrlAutoPlay
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.announcements.databinding.AnnouncementViewHolderLayoutBinding
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.listener.AnnouncementListener
import com.zalrilio.announcements.ui.view.gesturedetector.SwipeDetectorDirection
import com.zalrilio.announcements.ui.view.gesturedetector.SwipeDetectorListener

@SuppressLint("ClickableViewAccessibility")
class AnnouncementCardViewHolder(
    private val rootView: View,
) : RecyclerView.ViewHolder(rootView) {
    private val binding = AnnouncementViewHolderLayoutBinding.bind(rootView)
    /**
     * Read before any bind changes the button, so it holds the layout's own label even after the
     * holder has shown an action title.
     */
    private val defaultActionText: CharSequence = binding.actionButton.text

    init {
        performViewSwipe()
    }

    private fun bindAction(
        announcement: Announcement,
        announcementListener: AnnouncementListener,
    ) {
        // With an action, the button shows action.title and a tap reports onAnnouncementClicked.
        // Without one, the default label is restored and a tap reports onAnnouncementDismissed.
        announcement.action?.let { action ->
            binding.actionButton.apply {
                text = action.title
                setOnClickListener {
                    announcementListener.onAnnouncementClicked(announcement)
                }
            }
        } ?: binding.actionButton.apply { text = defaultActionText }.setOnClickListener {
            announcementListener.onAnnouncementDismissed(announcement)
        }
    }

    /**
     * Horizontal swipes on linkTextView are left to the parent,
     * vertical ones are kept on the current card.
     */
    private fun performViewSwipe() {
        // This detector only sees events that the linkTextView touch listener below passes to it.
        val horizontalGestureDetector =
            GestureDetectorCompat(
                rootView.context,
                object : SwipeDetectorListener() {
                    override fun onSwipe(direction: SwipeDetectorDirection): Boolean {
                        when (direction) {
                            SwipeDetectorDirection.LEFT, SwipeDetectorDirection.RIGHT -> {
                                // A horizontal swipe lets the parent intercept again, so the
                                // parent can take the gesture. A vertical swipe blocks
                                // interception, so the text keeps it.
                                binding.linkTextView.parent.requestDisallowInterceptTouchEvent(false)
                            }
                            SwipeDetectorDirection.DOWN, SwipeDetectorDirection.UP -> {
                                binding.linkTextView.parent.requestDisallowInterceptTouchEvent(true)
                            }
                            else -> {}
                        }
                        // Reports the swipe as handled for every direction, including those in the
                        // else branch.
                        return true
                    }
                },
            )
        binding.linkTextView.setOnTouchListener { _, motionEvent ->
            horizontalGestureDetector.onTouchEvent(motionEvent)
            // Returning false leaves the event unconsumed, so the TextView still does its own link
            // and scroll handling.
            false
        }
    }

    private fun applyMargin(margin: Int) {
        // The card's layout params must be MarginLayoutParams, or this cast throws. Assigning them
        // back makes the change take effect.
        val param = binding.card.layoutParams as ViewGroup.MarginLayoutParams
        // Only left and right take the margin. Top and bottom are reset to 0 on every bind.
        param.setMargins(margin, 0, margin, 0)
        binding.card.layoutParams = param
    }

    private fun bindImage(image: String) {
        // When hasAnyCharacter is true, the string is used as a resource id and must parse as a
        // decimal integer, or parseInt throws NumberFormatException. Otherwise it is loaded as a
        // URL.
        if (image.hasAnyCharacter()) {
            with(Integer.parseInt(image)) {
                binding.imageView.setActualImageResource(this)
            }
        } else {
            binding.imageView.loadUrlAutoPlay(image)
        }
    }

    fun bind(
        announcement: Announcement,
        announcementListener: AnnouncementListener,
        margin: Int,
    ) {
        applyMargin(margin)
        bindAction(announcement, announcementListener)
        binding.apply {
            titleView.text = announcement.title
            linkTextView.text = announcement.message
            bindImage(announcement.attachmentUrl)
            // Only the content area uses the debounced click. The action button and the icon use
            // plain listeners.
            contentLayout.setOnClickDebounced {
                announcementListener.onAnnouncementActionTriggered(announcement)
            }
            iconView.setOnClickListener {
                announcementListener.onAnnouncementShown(announcement)
            }
        }
    }
}
