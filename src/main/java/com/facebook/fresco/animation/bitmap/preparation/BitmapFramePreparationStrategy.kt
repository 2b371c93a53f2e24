/*
 * Declares a bitmap-frame preparation contract in which every method has a default body, so an
 * implementation overrides only the calls it needs.
 */
package com.facebook.fresco.animation.bitmap.preparation

import com.facebook.common.references.CloseableReference
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.bitmap.BitmapFrameCache

public interface BitmapFramePreparationStrategy {
  /**
   * By default nothing is prepared and onAnimationLoaded is never invoked.
   */
  public fun prepareFrames(
    bitmapFramePreparer: BitmapFramePreparer,
    bitmapFrameCache: BitmapFrameCache,
    animationBackend: AnimationBackend,
    lastDrawnFrameNumber: Int,
    onAnimationLoaded: (() -> Unit)? = null
  ) {}
  
  /**
   * Returns null unless overridden.
   */
  public fun c(
    frameNumber: Int,
    canvasWidth: Int,
    canvasHeight: Int
  ): CloseableReference<*>? = null
  
  public fun a(
    canvasWidth: Int,
    canvasHeight: Int,
    onAnimationLoaded: (() -> Unit)?
  ) {}
  
  public fun b() {}
  
  public fun d() {}
}
