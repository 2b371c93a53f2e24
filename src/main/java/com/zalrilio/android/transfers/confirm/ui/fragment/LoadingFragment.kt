package com.zalrilio.android.transfers.confirm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.FragmentLoadingBinding

class LoadingFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentLoadingBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onAuthenticated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments survive fragment recreation. The avatar is null when none was passed or the
        // fragment was built without newInstance.
        val saveAvatar = arguments?.getString(CONTACT_AVATAR)

        val sendingAvatar = binding.loadingImage
        sendingAvatar.setImageFromUrl(saveAvatar)
    }

    companion object {
        private const val CONTACT_AVATAR = "CONTACT_AVATAR"

        /**
         * Create the fragment through this method so the avatar lands in arguments, which read it
         * back in onViewCreated.
         */
        fun newInstance(contactAvatar: String?): LoadingFragment {
            return LoadingFragment().apply {
                arguments = bundleOf(
                    CONTACT_AVATAR to contactAvatar
                )
            }
        }
    }
}
