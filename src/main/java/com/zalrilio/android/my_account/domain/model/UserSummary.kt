/*
 * Defines a user summary component read from JSON and the Compose row that draws it. Compose()
 * hands the model to UserSummaryComposable, which lays out the avatar, a name-and-description
 * column and an optional plan pill from left to right. The avatar and the column each open their
 * own deep link through IntentUtils when the matching action has a destination. When there is no
 * destination, that part is not clickable.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.gson.annotations.SerializedName
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.AvatarComposable
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.rippleClickable
import com.zalrilio.android.my_account.R as MyAccountR

/**
 * UserSummary component
 * Displays a summary of the user
 */
data class UserSummary(
    @SerializedName("type") val type: String = "UserSummary",
    @SerializedName("avatar") val avatar: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("description") val description: String,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("avatarAction") val avatarAction: Action? = null,
    @SerializedName("pill") val pillPlan: String? = null,
) : Component {

    /**
     * Satisfies Component by passing this instance to the top-level composable.
     */
    @Composable
    override fun Compose() {
        UserSummaryComposable(this)
    }

}

/**
 * Each optional part (avatar click, column click, description, pill) depends only on its own
 * field, so any mix of them can appear.
 */
@Composable
fun UserSummaryComposable(summary: UserSummary) {
    // Captured during composition because the click lambdas and the accessibility label need a
    // Context but run outside composable scope.
    val context = LocalContext.current
    // Read on every composition, so both follow the values of the current summary.
    val destination = summary.action?.destination
    val avatarDestination = summary.avatarAction?.destination
    // Padding comes before background, so the colored area sits inside the 10 by 5 sdp margin
    // rather than filling it.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.sdp, vertical = 5.sdp)
            .background(colorResource(R.color.summary_background)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar uses avatarAction, not action, so tapping the picture and tapping the text
        // can lead to different links.
        AvatarComposable(
            avatarUrl = summary.avatar,
            modifier = if (avatarDestination != null) {
                Modifier.rippleClickable {
                    IntentUtils.openDeepLink(
                        context, avatarDestination,
                    )
                }
            } else Modifier
        )
        // The click modifier comes first and padding and weight follow it, so the ripple also
        // covers the 15 sdp start padding. weight(1f) gives the column the width left between the
        // avatar and the pill.
        Column(
            modifier = (if (destination != null) {
                Modifier.rippleClickable {
                    IntentUtils.openDeepLink(
                        context, destination,
                    )
                }
            } else Modifier).then(Modifier.padding(start = 15.sdp).weight(1f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(
                title = summary.fullName,
                textAlign = TextAlign.Start
            )
            // A whitespace-only description skips the subtitle entirely instead of leaving an
            // empty line.
            if (summary.description.isNotBlank()) {
                Subtitle(
                    description = summary.description, modifier = Modifier.semantics {
                        // The spoken label places the description inside the
                        // description_accessibility format string instead of reading the raw text.
                        contentDescription = context.getString(
                            R.string.description_accessibility, summary.description
                        )
                    }
                )
            }
        }
        // The pill appears only when the JSON gave a "pill" value, which is stored as pillPlan.
        if (summary.pillPlan != null) {
            // The outer end padding spaces the pill from the row edge. The background draws the
            // rounded shape, and the inner padding after it keeps 8 by 3 sdp between the shape and
            // the text.
            Box(
                modifier = Modifier
                    .padding(end = 10.sdp)
                    .background(
                        shape = RoundedCornerShape(15.sdp),
                        color = colorResource(id = MyAccountR.color.pill_background)
                    )
                    .padding(
                        start = 8.sdp,
                        end = 8.sdp,
                        top = 3.sdp,
                        bottom = 3.sdp
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The label is shown uppercased, so "premium" displays as "PREMIUM", while the
                // content description keeps the original casing.
                Text(
                    text = summary.pillPlan.uppercase(),
                    modifier = Modifier.semantics {
                        contentDescription = summary.pillPlan
                    },
                    color = colorResource(id = MyAccountR.color.pill_text),
                    fontSize = 10.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
