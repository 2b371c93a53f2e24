/*
 * Extension functions on Context for reading and writing the clipboard, opening the app's
 * settings, rating and share screens, converting dp to pixels, resolving colors and drawables,
 * reading the app version and checking night mode. Each function is independent. They share no
 * state and need no call order. The one that depends on the receiver's type walks its wrapper
 * chain to find a BaseActivity.
 */
package com.zalrilio.android.core.util.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.rateinapp.RateInAppActivity

fun Context.getClipboardText(): String {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // With no clip, or a first item without text, an empty string is returned.
    return clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
}

fun Context.copyToClipboard(textToCopy: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // The clip is given an empty label, so only the text itself is stored.
    val clip = ClipData.newPlainText("", textToCopy)
    clipboard.setPrimaryClip(clip)
}

/**
 * Builds an intent for the system's app-details screen for this app, addressed by a "package:" URI
 * built from the receiver's own package name.
 */
fun Context.createAppSettingsIntent() =
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )

/**
 * applyDimension multiplies by the display density and toInt truncates toward zero: 10 dp at
 * density 2.625 gives 26.25, which becomes 26.
 */
fun Context.dpToPx(dps: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, resources.displayMetrics).toInt()

/**
 * Unwraps the ContextWrapper chain through baseContext until a BaseActivity is reached, since a
 * view's context is often a wrapper around the activity. If the chain ends without one,
 * IllegalStateException is thrown.
 */
fun Context.requireBaseActivity(): BaseActivity {
    var context = this
    while (context is ContextWrapper) {
        if (context is BaseActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

fun Context.getColor(color: Int) = ContextCompat.getColor(
    this,
    color
)

fun Context.getColorWithAlpha(
    color: Int,
    alpha: Int
) = ColorUtils.setAlphaComponent(ContextCompat.getColor(
    this,
    color
),
    alpha
)


fun Context.getDrawableCompat(drawableRes: Int) = ContextCompat.getDrawable(
    this,
    drawableRes
)

@ColorInt
fun Context.getColorValue(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Returns an empty string when the package is not found, when packageManager is null or when
 * versionName is null.
 */
fun Context.getAppVersionName() = try {
    packageManager?.getPackageInfo(packageName, 0)?.versionName ?: ""
}catch (exception: PackageManager.NameNotFoundException){
    ""
}

/**
 * Masks uiMode down to its night bits before comparing, so other mode flags don't affect the
 * result.
 */
fun Context.isDarkMode(): Boolean = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.openAppSettings(){
    startActivity(this.createAppSettingsIntent())
}

fun Context.openRateInApp(){
    startActivity(RateInAppActivity.createIntent(this))
}

fun Context.shareText(title: String, textToShare: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, textToShare)
    intent.type = "text/plain"
    // The chooser lets the user pick the receiving app, with title shown as its heading.
    startActivity(Intent.createChooser(intent, title))
}
