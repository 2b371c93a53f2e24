/*
 * Builds the image-prefetch objects for the card colour screen. It takes Fresco's shared image
 * pipeline and wraps it in a PrefetchFacadeImpl.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.di

import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils.PrefetchFacade
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils.PrefetchFacadeImpl
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline

internal class SelectCardColorModule {
    /**
     * Returns Fresco's process-wide pipeline. Fresco must already be initialized when this is
     * called.
     */
    fun provideImagePipeline(): ImagePipeline {
        return Fresco.getImagePipeline()
    }

    /**
     * Takes the pipeline as a parameter, so any ImagePipeline can be passed in.
     */
    fun providePrefetchFacade(imagePipeline: ImagePipeline): PrefetchFacade {
        return PrefetchFacadeImpl(imagePipeline)
    }
}
