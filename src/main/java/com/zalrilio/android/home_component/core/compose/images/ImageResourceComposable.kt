/*
 * Draws an image described by an ImageResourceModel, choosing the path by subtype. A local model
 * is drawn straight from its resource with the local color filter. A remote model is loaded from
 * its URL by Coil's AsyncImage inside a Box, and a skeleton covers it while loading. By default
 * the error painter is the remote model's placeholder resource; local models get none.
 */
package com.zalrilio.android.home_component.core.compose.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.home_component.core.model.ImageResourceModel

/**
 * ImageComposable that supports local and remote ImageResourceModel
 * @param modifier modifier of image.
 * @param localColorFilter color filter for local resource
 * @param remoteColorFilter color filter for remote resource
 * @param errorPainter error painter
 * @param contentDescription content description (a11y)
 * @param contentScale content scale of image
 * */
@Composable
fun ImageResourceView(
    modifier: Modifier = Modifier,
    imageResourceModel: ImageResourceModel,
    localColorFilter: ColorFilter? = null,
    remoteColorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    errorPainter: Painter? = when (imageResourceModel) {
        is ImageResourceModel.LocalImageModel -> null
        is ImageResourceModel.RemoteImageModel -> painterResource(imageResourceModel.placeHolderRes)
    },
) {
    when (imageResourceModel) {
        is ImageResourceModel.LocalImageModel  -> {
            // Local resources draw in one step, so no loading state is kept here, and
            // remoteColorFilter and errorPainter go unused.
            Image(
                painter = painterResource(imageResourceModel.imageRes),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale,
                colorFilter = localColorFilter,
            )
        }

        is ImageResourceModel.RemoteImageModel -> {
            // Starts true so the skeleton shows on the first frame, before any callback runs.
            // Success and error both clear it, so a failed load shows the error painter and not a
            // skeleton that never ends. It is not keyed to the URL, so a new URL depends on
            // onLoading to set it again.
            var loading by remember { mutableStateOf(true) }
            // The caller's modifier sizes the Box, so the image and the skeleton share the same
            // bounds.
            Box(modifier = modifier) {
                AsyncImage(
                    model = imageResourceModel.imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = ColorPainter(colorResource(R.color.B1)),
                    error = errorPainter,
                    onLoading = { loading = true },
                    onSuccess = { loading = false },
                    onError = { loading = false },
                    contentScale = contentScale,
                    colorFilter = remoteColorFilter,
                )
                // Box stacks its children in order, so the skeleton, composed after AsyncImage,
                // draws on top of it.
                when {
                    loading -> {
                        ViewSkeleton(modifier = Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}
