/*
 * Turns a drawable resource into a Google Maps BitmapDescriptor by drawing it onto a bitmap of its
 * intrinsic size. It returns null when the drawable cannot be loaded.
 */
package com.zalrilio.android.onboarding.util

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

@Composable
fun vectorResToBitmapDescriptor(
	id: Int,
): BitmapDescriptor? {
	// retrieve the actual drawable
	val drawable = LocalContext.current.getDrawableCompat(id) ?: return null
	// Without these bounds the drawable draws into an empty rectangle and the bitmap stays blank.
	// createBitmap needs both intrinsic sizes to be positive.
	drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
	val bm =
		Bitmap.createBitmap(
			(drawable.intrinsicWidth),
			drawable.intrinsicHeight,
			Bitmap.Config.ARGB_8888,
		)
	val canvas = Canvas(bm)
	drawable.draw(canvas)
	return BitmapDescriptorFactory.fromBitmap(bm)
}
