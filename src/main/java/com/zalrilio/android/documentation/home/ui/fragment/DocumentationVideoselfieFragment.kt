/*
 * Hosts the video selfie screen for the documentation flow and passes it the phrase to display.
 * newInstance stores the phrase in the arguments. onViewCreated hands it to a view model scoped to
 * the host activity, so the state lives as long as that activity.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels

class DocumentationVideoselfieFragment :
    Hilt_DocumentationVideoselfieFragment<DocumentationVideoselfieViewModel>() {

    companion object {
        private val TAG = DocumentationVideoselfieFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(phrase: String) = DocumentationVideoselfieFragment().apply {
            arguments = Bundle().apply {
                putString("phrase", phrase)
            }
        }
    }

    /**
     * Using activityViewModels returns the activity's instance, so the state survives this
     * fragment's view being destroyed.
     */
    private val viewModelLazy: DocumentationVideoselfieViewModel by activityViewModels()

    override val videoSelfieViewModel: DocumentationVideoselfieViewModel
        get() = this.viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing phrase becomes an empty string. This runs on each view creation, so the phrase
        // is set again after a rebuild.
        videoSelfieViewModel.setPhrase(arguments?.getString("phrase").orEmpty())
    }
}
