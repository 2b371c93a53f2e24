/*
 * Types "MELI" into the CEDEAR search screen's Compose field through its semantics, then waits
 * over frames until the list shows MercadoLibre and no longer shows Apple. Nodes are found by
 * their semantics: the editable text for the field, and content descriptions for the rows.
 */
package com.zalrilio.android.cedears.search.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CedearsSearchFromStartTest {
    /**
     * Supplies the started app, its backend and the frame-aware wait.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun searchingMeliListsMercadoLibreAlone() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CedearsSearchActivity::class.java, CedearsSearchActivity.createIntent(start.app, null)).setup()
        // The search field is the first merged node with editable text. awaitFrames retries until
        // it has been composed.
        val field = start.awaitFrames("the search field") { screen.get().composeNodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        // Calls the node's SetText action, as typing would, with the whole query at once.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("MELI"))
        // Unsearched, the list starts with Apple.
        start.awaitFrames("MercadoLibre's row alone") {
            val rows = screen.get().composeNodes(merged = true).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }
            // A row naming MELI alone isn't enough: the wait also needs AAPL to be gone, so the
            // filtered list is told apart from the first list.
            rows.takeIf { r -> r.any { "MELI" in it } && r.none { "AAPL" in it } }
        }
        start.close(screen)
    }
}
