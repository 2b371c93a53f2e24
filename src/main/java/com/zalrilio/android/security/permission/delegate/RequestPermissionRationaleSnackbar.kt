/*
 * Builds and at once shows an indefinite Snackbar whose own layout is stripped of padding and
 * background and given an inflated rationale view with an icon, title, message and button. Since
 * it never times out, the caller keeps the returned Snackbar to dismiss it.
 */
package com.zalrilio.android.security.permission.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import com.zalrilio.android.core.util.extensions.addTrailingPeriod
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.security.R
import com.google.android.material.snackbar.Snackbar

private fun AppCompatActivity.createSnackbarView(
    icon: Int,
    title: String,
    message: String,
    buttonTitle: String,
    onClick: () -> Unit
): View {
    // Inflating with a null parent drops the root's XML layout params; addView supplies new ones
    // later.
    val snackbarView: View = layoutInflater.inflate(R.layout.snackbar_permission_rationale, null)
    val snackbarIcon: ImageView = snackbarView.findViewById(R.id.permission_rationale_icon)
    val snackbarTitle: TextView = snackbarView.findViewById(R.id.permission_rationale_title)
    val snackbarContent: TextView = snackbarView.findViewById(R.id.permission_rationale_message)
    val snackbarButton: TextView = snackbarView.findViewById(R.id.permission_rationale_button)

    snackbarIcon.setImageResource(icon)
    snackbarTitle.text = title
    // The text is the message passed through addTrailingPeriod, a space, then the shared rationale
    // footer string.
    snackbarContent.text = "${message.addTrailingPeriod()} ${getString(R.string.permission_rationale_footer)}"
    snackbarButton.text = buttonTitle
    snackbarButton.setOnClickDebounced {
        onClick()
    }

    return snackbarView
}

/**
 * Clearing padding and background lets the custom view fill the bar and show its own styling.
 */
private fun Snackbar.snackbarLayout() = (view as Snackbar.SnackbarLayout).apply {
    setPadding(0, 0, 0, 0)
    setBackgroundColor(Color.TRANSPARENT)
}

internal fun AppCompatActivity.createRationaleSnackbar(
    view: View,
    icon: Int,
    title: String,
    message: String,
    buttonTitle: String,
    onClick: () -> Unit
) =
    Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
        .apply {
            val snackbarView = createSnackbarView(icon, title, message, buttonTitle, onClick)
            snackbarLayout().run {
                // Index 0 puts the custom view ahead of the Snackbar's own empty text view;
                // addView gives it the parent's default params, which the MarginLayoutParams cast
                // relies on.
                addView(snackbarView, 0)
                snackbarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

        }.also {
            it.show()
        }
