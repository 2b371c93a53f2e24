/*
 * Hosts DocumentationChooserFragment in a transparent layout and passes it two flags from the
 * launching intent. Callers build that intent with createIntent or newIntent, which put the same
 * extras. onCreate adds the fragment only on first creation.
 */
package com.zalrilio.android.documentation.chooser.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationChooserFragment
import com.zalrilio.android.documentation.databinding.DocumentationTransparentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationChooserActivity : Hilt_DocumentationChooserActivity() {

    /**
     * Inflated on first use in onCreate. NONE skips locking, so this must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DocumentationTransparentLayoutBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "DOCUMENTATION_CHOOSER"

    /**
     * Returns the content container that holds the fragment, not the layout root.
     */
    override fun getRootView(): View = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra reads as false, so a bare intent opens the fragment with both flags
            // off.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.content.id,
                    DocumentationChooserFragment.newInstance(
                        intent.getBooleanExtra(ONLY_IMAGES, false),
                        intent.getBooleanExtra(WITH_OVAL_CROP, false)
                    )
                )
                .commit()
        }
    }

    companion object {
        /**
         * The keys are private, so only the builders below can put these extras.
         */
        private const val ONLY_IMAGES = "ONLY_IMAGES"
        private const val WITH_OVAL_CROP = "WITH_OVAL_CROP"

        fun createIntent(
            context: Context,
            selectOnlyImage: Boolean = false,
            withOvalCrop: Boolean = false
        ): Intent = Intent(context, DocumentationChooserActivity::class.java).apply {
            putExtra(ONLY_IMAGES, selectOnlyImage)
            putExtra(WITH_OVAL_CROP, withOvalCrop)
        }

        /**
         * Delegates to createIntent, so both names build the same intent.
         */
        fun newIntent(
            context: Context,
            selectOnlyImage: Boolean = false,
            withOvalCrop: Boolean = false
        ): Intent = createIntent(context, selectOnlyImage, withOvalCrop)
    }
}
