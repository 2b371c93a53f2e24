/*
 * Builds and shows a custom snackbar with a transfer icon followed by one round avatar per
 * suggested contact. showContactSnackbar makes an empty snackbar, strips its own padding and
 * background, inserts the inflated card and shows it. A coroutine then fills the card's row,
 * adding each view with a height animation and a staggered scale-in. Tapping an avatar calls
 * onClick, and a long press enlarges it and shows a name tooltip until release.
 */
package com.zalrilio.android.contacts.shortcut.ui

import androidx.core.content.ContextCompat
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.tooltip.ZalrilioToolTip
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.util.animateHeightChange
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.intuit.sdp.R as SdpR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * index only staggers the appear animation. Long-press state and the tooltip live in locals
 * captured by the listeners, so each avatar keeps its own.
 */
private fun createContactView(
    activity: Activity,
    index: Int,
    contact: Contact,
    params: LinearLayout.LayoutParams,
    onClick: (Contact) -> Unit
): View {
    val contactAvatar = SimpleDraweeView(activity).apply {
        layoutParams = params
        hierarchy.setRoundingParams(RoundingParams.asCircle())
        setImageFromUrl(contact.getAvatarOrEmpty())
    }
    contactAvatar.animateAppear(index)

    // Both animations use fillAfter, so the avatar stays enlarged after a long press until the out
    // animation shrinks it back on release.
    val animationIn: ScaleAnimation = createInAnimation()
    val animationOut: ScaleAnimation = createOutAnimation()

    var isLongClick = false
    var tooltip: ZalrilioToolTip? = null
    contactAvatar.setOnLongClickListener {
        contactAvatar.startAnimation(animationIn)
        tooltip = contactAvatar.showContactTooltip(contact)
        isLongClick = true
        true
    }

    // Reused for every release check, so no Rect is allocated per touch event.
    val avatarRect = Rect()
    contactAvatar.setOnClickListener { onClick(contact) }
    // On release after a long press, restore the avatar and click only if the finger is still over it
    contactAvatar.setOnTouchListener { _, motionEvent ->
        when {
            // Returning false passes every other event, and any release without a long press, to
            // the view's normal handling, which detects both taps and long presses.
            motionEvent.action != MotionEvent.ACTION_UP || !isLongClick -> false
            else -> {
                contactAvatar.startAnimation(animationOut)
                tooltip?.dismiss()
                isLongClick = false

                contactAvatar.getGlobalVisibleRect(avatarRect)
                // Releasing outside the avatar after a long press drops the selection without
                // calling onClick.
                if (avatarRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    onClick(contact)
                }
                true
            }
        }
    }
    return contactAvatar
}

private fun View.showContactTooltip(contact: Contact): ZalrilioToolTip {
    return ZalrilioToolTip.create(context)
        .setText(contact.getDisplayName().capitalize())
        .setShowArrow(false)
        .withoutBackground()
        .setPaddingBottom(2)
        .setTextSize(16F)
        .setTextColor(ContextCompat.getColor(context, CoreUiR.color.q0))
        .setAlignment(Gravity.CENTER_HORIZONTAL)
        .show(this)
}

/**
 * Gives a square 36sdp view 10sdp top and bottom margins. The startMargin resource becomes the
 * left margin and endMargin the right; both are dimension resource IDs resolved to pixels here.
 */
private fun createLayoutParams(
    activity: Activity,
    endMargin: Int = SdpR.dimen._6sdp,
    startMargin: Int = SdpR.dimen._6sdp
): LinearLayout.LayoutParams {
    val size = activity.resources.getDimensionPixelSize(SdpR.dimen._36sdp)
    val end = activity.resources.getDimensionPixelSize(startMargin)
    val start = activity.resources.getDimensionPixelSize(endMargin)
    val vertical = activity.resources.getDimensionPixelSize(SdpR.dimen._10sdp)
    return LinearLayout.LayoutParams(size, size).apply {
        setMargins(end, vertical, start, vertical)
    }
}

/**
 * The transfer icon sits first in the row with a wider 15sdp left margin and the shortest appear
 * stagger.
 */
private fun createTransferView(activity: Activity, onTransferClick: () -> Unit): View =
    ImageView(activity).apply {
        layoutParams = createLayoutParams(
            activity,
            startMargin = SdpR.dimen._15sdp
        )
        setImageResource(R.drawable.c)
        setOnClickListener { onTransferClick() }
        animateAppear(0)
    }

/**
 * Shrinks from 1.4x back to normal over 250 ms, pivoting 77.5 px from the view's top-left corner.
 */
private fun createOutAnimation() = ScaleAnimation(
    1.4f, 1.0f, 1.4f, 1.0f,
    77.5F, 77.5F
).apply {
    duration = 250
    fillAfter = true
}

/**
 * Enlarges to 1.4x over 250 ms around the same pivot as createOutAnimation.
 */
private fun createInAnimation() = ScaleAnimation(
    1.0f, 1.4f, 1.0f, 1.4f,
    77.5F, 77.5F
).apply {
    duration = 250
    fillAfter = true
}

/**
 * Returns the inflated card at once with an empty row, so its children are added only after the
 * snackbar is already showing.
 */
private fun BaseActivity.createSnackbarView(
    onTransferClick: () -> Unit,
    contacts: List<Contact>,
    onClick: (Contact) -> Unit
): View {
    val view = layoutInflater.inflate(R.layout.k, null)
    val card = view.findViewById<CardView>(R.id.y)
    val root = view.findViewById<LinearLayout>(R.id.z)

    card.setCardBackgroundColor(ContextCompat.getColor(this, CoreUiR.color.F))

    // Clears any children left in the inflated row so it holds only the views added below.
    root.removeAllViews()

    // Adds the transfer shortcut and then each contact, one after another
    lifecycleScope.launch(Dispatchers.Main) {
        // Runs on the main thread in the activity's lifecycleScope, so the additions stop if the
        // activity is destroyed.
        root.animateHeightChange {
            root.addView(createTransferView(this@createSnackbarView, onTransferClick))
        }
        // A 35 ms delay precedes each contact; with four contacts the last is added about 140 ms
        // after the transfer icon.
        contacts.forEachIndexed { index, contact ->
            delay(35L)
            // Only the last contact gets a 15sdp right margin, matching the transfer icon's left
            // margin at the other end.
            val params = createLayoutParams(
                this@createSnackbarView,
                if (index == contacts.lastIndex) SdpR.dimen._15sdp else SdpR.dimen._6sdp
            )
            root.animateHeightChange {
                root.addView(
                    createContactView(
                        activity = this@createSnackbarView,
                        index = index,
                        contact = contact,
                        params = params,
                        onClick = onClick
                    )
                )
            }
        }
    }
    return view
}

/**
 * Dismisses only while the snackbar is shown, so later calls do nothing.
 */
fun Snackbar.dismissSnackbar() {
    if (isShown) dismiss()
}

/**
 * Casts the snackbar's root to SnackbarLayout and removes its padding and background so the
 * inserted card forms the visible surface.
 */
private fun Snackbar.getSnackbarLayout(): SnackbarLayout {
    return (view as SnackbarLayout).apply {
        setPadding(0, 0, 0, 0)
        setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Scales the view in from zero around a 50 px pivot, over 50 ms more per index starting at 425 ms:
 * index 0 takes 425 ms and index 3 takes 575 ms. A view that is not yet attached, as each new
 * avatar is, starts the animation when it is attached.
 */
private fun ImageView.animateAppear(index: Int) {
    if (ViewCompat.isAttachedToWindow(this)) {
        startAnimation(
            ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                50.0F, 50.0F
            ).apply {
                duration = 50 * (index + 1) + 375.toLong()
                fillAfter = true
            }
        )
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener first makes the animation run on the first attach only.
                removeOnAttachStateChangeListener(this)
                startAnimation(
                    ScaleAnimation(
                        0.0f, 1.0f, 0.0f, 1.0f,
                        50.0F, 50.0F
                    ).apply {
                        duration = 50 * (index + 1) + 375.toLong()
                        fillAfter = true
                    }
                )
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Returns the shown snackbar so the caller can later hide it with dismissSnackbar.
 */
fun BaseActivity.showContactSnackbar(
    view: View,
    contacts: List<Contact>,
    onTransferClick: () -> Unit,
    onClick: (Contact) -> Unit
): Snackbar {
    val shortcutSnackbar = Snackbar.make(view, "", -2)
        .setAnimationMode(1).setAnchorView(view) as Snackbar

    shortcutSnackbar.getSnackbarLayout().apply {
        // Index 0 puts the card before the snackbar's own content in its layout.
        addView(createSnackbarView(onTransferClick, contacts, onClick), 0)
    }

    shortcutSnackbar.show()
    return shortcutSnackbar
}
