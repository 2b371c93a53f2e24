/*
 * Hosts DocumentationPreviewFileFragment for either a PDF path or an image path from the intent,
 * plus a flag for its buttons. createIntent and createPdfIntent each put one path key and the
 * flag. onCreate picks the fragment kind by which key is present, and only on first creation.
 */
package com.zalrilio.android.documentation.chooser.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.documentation.chooser.ui.fragment.DocumentationPreviewFileFragment
import com.zalrilio.android.documentation.databinding.DocumentationTransparentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationPreviewFileActivity : Hilt_DocumentationPreviewFileActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DocumentationTransparentLayoutBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "DOCUMENTATION_PREVIEW_FILE"

    override fun getRootView(): View = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Skipped after recreation, where the FragmentManager restores the fragment.
        if (savedInstanceState == null) {
            // Defaults to true when absent, matching the builders' default.
            val showButtons = intent.getBooleanExtra(SHOW_BUTTONS, true)
            // A PDF path takes precedence; only without it is the image fragment built. An intent
            // with neither key gives the image fragment an empty path.
            val fragment = intent.getStringExtra(PDF_PATH)?.let {
                DocumentationPreviewFileFragment.newPdfInstance(it, showButtons)
            } ?: DocumentationPreviewFileFragment.newImageInstance(
                intent.getStringExtra(IMAGE_PATH).orEmpty(),
                showButtons
            )
            supportFragmentManager.beginTransaction()
                .replace(binding.content.id, fragment)
                .commit()
        }
    }

    companion object {
        private const val IMAGE_PATH = "IMAGE_PATH"
        private const val PDF_PATH = "PDF_PATH"
        private const val SHOW_BUTTONS = "SHOW_BUTTONS"

        fun createIntent(context: Context, imagePath: String, showButtons: Boolean = true): Intent =
            Intent(context, DocumentationPreviewFileActivity::class.java).apply {
                putExtra(IMAGE_PATH, imagePath)
                putExtra(SHOW_BUTTONS, showButtons)
            }

        fun createPdfIntent(context: Context, pdfPath: String, showButtons: Boolean = true): Intent =
            Intent(context, DocumentationPreviewFileActivity::class.java).apply {
                putExtra(PDF_PATH, pdfPath)
                putExtra(SHOW_BUTTONS, showButtons)
            }
    }
}
