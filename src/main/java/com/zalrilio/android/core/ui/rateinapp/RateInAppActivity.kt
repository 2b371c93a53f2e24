/*
 * Runs the Play in-app review flow as a screen of its own. On creation it asks a review manager
 * for a ReviewInfo. When that request succeeds, it launches the review with it, and it finishes
 * itself once the flow completes. If the request fails, it finishes at once.
 */
package com.zalrilio.android.core.ui.rateinapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.RateAppActivityBinding
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateInAppActivity : Hilt_RateInAppActivity() {
  private val binding: RateAppActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
    RateAppActivityBinding.inflate(layoutInflater)
  }

  override val screenName: String
    get() = TAG

  override fun getRootView(): View = binding.container

  private lateinit var reviewManager: ReviewManager
  private var reviewInfo: ReviewInfo? = null

  fun onPrepare() {}

  private fun requestReview() {
    this.showLoading()
    // reviewManager is assigned here before any callback can reach launchReviewFlow, which relies
    // on it being initialized.
    reviewManager = ReviewManagerFactory.create(this)
    reviewManager.requestReviewFlow().addOnCompleteListener { onReviewTaskComplete(it) }
  }

  private fun onReviewTaskComplete(request: Task<ReviewInfo>) {
    // On failure reviewInfo stays null, so launchReviewFlow launches nothing and finishes.
    reviewInfo = if (request.isSuccessful) request.result else null
    launchReviewFlow()
  }

  private fun launchReviewFlow() {
    reviewInfo?.let {
      reviewManager.launchReviewFlow(this, it).addOnCompleteListener { onReviewFlowComplete(it) }
    } ?: finish()
  }

  /**
   * Finishes whatever the task's result, so a failed launch also closes the screen.
   */
  private fun onReviewFlowComplete(task: Task<Void>) {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The review request starts only after the content view is set.
    requestReview()
  }

  companion object {
    private val TAG: String = RateInAppActivity::class.java.simpleName

    fun createIntent(context: Context) = Intent(context, RateInAppActivity::class.java)
  }
}
