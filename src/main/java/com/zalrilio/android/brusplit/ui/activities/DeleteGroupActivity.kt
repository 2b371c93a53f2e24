/*
 * Hosts DeleteGroupFragment for one group. createIntent stores the group id under extra_group_id,
 * and onCreate reads it back under the same key before showing the fragment in the layoutHolder
 * container. Unlike the other holder screens here, no toolbar title is set.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.ui.fragments.DeleteGroupFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteGroupActivity : Hilt_DeleteGroupActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = "Delete Group"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Throws if the extra is absent, so the id has to come from createIntent.
        val groupId = intent.getStringExtra("extra_group_id")!!
        showFragment(DeleteGroupFragment.newInstance(groupId))
    }

    fun showFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the transaction run even after state is saved, though it is
        // then not part of that saved state.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        private val TAG = DeleteGroupActivity::class.java.simpleName

        fun createIntent(context: Context, groupId : String): Intent =
            Intent(context, DeleteGroupActivity::class.java).also {
                it.putExtra("extra_group_id", groupId)
            }
    }
}
