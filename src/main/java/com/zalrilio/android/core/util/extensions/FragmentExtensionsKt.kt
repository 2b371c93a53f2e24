/*
 * Builds Material snackbars, sets up toolbars and status-bar styling, and starts outside intents
 * on behalf of a fragment. The snackbar builders force-unwrap the fragment's context, so they must
 * run while the fragment is attached. The bar helpers instead turn a missing activity into a
 * no-op, zero or false. Both builders default to an indefinite duration, so the bar stays until
 * dismissed. Callers pair them with showSnackbarIfHidden and dismissSnackbarIfShown, and may call
 * moveSnackbarToTop before showing.
 */
package com.zalrilio.android.core.util.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.R.drawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Message and action text share colour Y0 on a T0 background.
 */
fun Fragment.createColoredSnackbar(
    showingView: View,
    text: String
): Snackbar = Snackbar.make(
    showingView,
    text,
    Snackbar.LENGTH_INDEFINITE
).apply {
    setActionTextColor(ContextCompat.getColor(this@createColoredSnackbar.context!!, color.Y0))
    setTextColor(ContextCompat.getColor(this@createColoredSnackbar.context!!, color.Y0))
    view.setBackgroundColor(ContextCompat.getColor(this@createColoredSnackbar.context!!, color.T0))
}

/**
 * Passes an empty message to Snackbar.make and shows the text in an inflated layout instead,
 * centred and with its own content description.
 */
fun Fragment.createCustomSnackbar(
    showingView: View,
    text: String,
    duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE
): Snackbar = Snackbar.make(
    showingView,
    "",
    duration
).apply {
    (view as Snackbar.SnackbarLayout).run {
        setBackgroundColor(ContextCompat.getColor(this@createCustomSnackbar.context!!, color.T0))
        // Hide the default snackbar text; the custom layout below shows it instead
        findViewById<TextView>(
            com.google.android.material.R.id.snackbar_text
        ).visibility = View.INVISIBLE

        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it the snackbar layout's default params.
        val snackbarView = layoutInflater.inflate(R.layout.g, null)

        snackbarView.findViewById<TextView>(R.id.I0).apply {
            gravity = Gravity.CENTER
            setText(text)
            // The string resource takes the text as its format argument.
            contentDescription = getString(R.string.d_core, text)
        }

        // Index 0 places the custom view before the existing content child in layout and drawing
        // order.
        addView(snackbarView, 0)
    }
}

/**
 * Both bar heights fall back to 0 when the fragment has no activity.
 */
fun Fragment.getStatusBarHeight(): Int = activity?.getStatusBarHeight() ?: 0

fun Fragment.getNavigationBarHeight(): Int = activity?.getNavigationBarHeight() ?: 0

/**
 * Requires the snackbar view's params to be FrameLayout.LayoutParams, or the cast throws
 * ClassCastException.
 */
fun Snackbar.moveSnackbarToTop() {
    view.apply {
        layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.TOP
        }
    }
}

fun Fragment.hasActivityFlag() = (activity?.hasNavigationBar()) ?: false

fun Fragment.dismissSnackbarIfShown(snackbar: Snackbar?) {
    if (snackbar != null && snackbar.isShown) {
        snackbar.dismiss()
    }
}

fun Fragment.setTransparentStatusBar() {
    (activity as? AppCompatActivity)?.hideActionBar()
}

fun Fragment.setStatusBarIconsDark(withDarkIcons: Boolean = false) {
    (activity as? AppCompatActivity)?.setStatusBarStyle(withDarkIcons)
}

/**
 * Looks only in childFragmentManager. The action runs when no fragment has the tag, or when the
 * one found reports isAdded false.
 */
fun Fragment.runIfFragmentNotAdded(tag: String, action: () -> Unit) {
    val existingFragment = childFragmentManager.findFragmentByTag(tag)
    val isFragmentNotAdded = existingFragment == null || !existingFragment.isAdded
    if (isFragmentNotAdded) action()
}

/**
 * ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
 */
fun Fragment.dialPhoneNumber(phoneNumber: String) {
    Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
        startActivity(this)
    }
}

/**
 * When no app handles the whatsapp scheme, shows a short toast with string i instead of throwing.
 * The expression's value is Unit either way.
 */
fun Fragment.openWhatsAppChat(phoneNumber: String) = try {
    val uri = Uri.parse("whatsapp://send?phone=$phoneNumber")
    val whatsappIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
    startActivity(whatsappIntent)
} catch (e: ActivityNotFoundException) {
    Toast.makeText(context, getString(R.string.i), Toast.LENGTH_SHORT).show()
}

fun Fragment.setStatusBarStyle(@ColorRes color: Int, statusTextDark: Boolean? = null) {
    activity?.setStatusBarColorResource(color, statusTextDark)
}

/**
 * The host activity must be an AppCompatActivity, or the hard cast throws. arrowColor is always
 * passed as null.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    title: String,
    @StyleRes titleTextAppearance: Int = R.style.a
) {
    (activity as AppCompatActivity).setToolbar(toolbar, title, titleTextAppearance, arrowColor = null)
}

/**
 * arrowColor is a colour resource id resolved through ContextCompat.getColor. Nothing happens when
 * the fragment has no context.
 */
fun Fragment.setNavigationBackAction(
    arrowColor: Int,
    toolbar: Toolbar,
    action: () -> Unit
) {
    context?.let { nonNullContext ->
        toolbar.navigationIcon = ContextCompat.getDrawable(
            nonNullContext,
            drawable.u
        ).apply {
            // If getDrawable returns null, tinting is skipped and the navigation icon is cleared.
            this?.setTint(
                ContextCompat.getColor(
                    nonNullContext,
                    arrowColor
                )
            )
        }
        toolbar.navigationContentDescription = getString(R.string.c)
        toolbar.setNavigationOnClickListener { action() }
    }
}

fun Fragment.showSnackbarIfHidden(snackbar: Snackbar?) {
    if (snackbar != null && !snackbar.isShown) {
        snackbar.show()
    }
}
