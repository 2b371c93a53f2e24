/*
 * Implements PromptsBottomFragmentProvider by returning a new PromptsBottomFragment on every call,
 * so each caller gets its own instance.
 */
package com.zalrilio.android.ui.fragments

import androidx.fragment.app.Fragment
import com.zalrilio.android.home.domain.provider.PromptsBottomFragmentProvider
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment

class PromptsBottomFragmentProviderDefault : PromptsBottomFragmentProvider {
    override fun getFragment(): Fragment = PromptsBottomFragment.newInstance()
}
