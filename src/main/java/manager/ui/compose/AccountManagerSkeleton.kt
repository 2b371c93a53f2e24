package manager.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

/**
 * Placeholder layout with fixed shapes. Every size goes through getSdp, so the gaps and bars keep
 * their proportions to each other.
 */
@Composable
fun AccountManagerSkeleton() {

    // The background is set before the padding, so the colored card also covers the 15 by 25
    // inset. Only the top corners are rounded; the bottom ones stay square.
    val cardState = Modifier
        .fillMaxWidth()
        .background(
            colorResource(id = R.color.v),
            shape = RoundedCornerShape(topStart = getSdp(20), topEnd = getSdp(15))
        )
        .padding(horizontal = getSdp(15), vertical = getSdp(25))

    // Children hug the start edge. Only the bar at the bottom overrides this.
    Column(
        modifier = cardState,
        horizontalAlignment = Alignment.Start
    ) {

        // size sets both width and height, so CircleShape clips a 100 by 100 circle.
        ViewSkeleton(
            modifier = Modifier
                .size(getSdp(100))
                .clip(CircleShape)
        )

        Spacer(modifier = Modifier.height(getSdp(12)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(100))
                .height(getSdp(14))
                .clip(RoundedCornerShape(getSdp(20)))
        )

        Spacer(modifier = Modifier.height(getSdp(10)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(150))
                .height(getSdp(14))
                .clip(RoundedCornerShape(getSdp(20)))
        )

        Spacer(modifier = Modifier.height(getSdp(15)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(200))
                .height(getSdp(20))
                .clip(RoundedCornerShape(getSdp(20)))
        )

        Spacer(modifier = Modifier.height(getSdp(20)))

        // Full-width bar, 38 high, with a small 5 radius, unlike the pill-shaped text bars with a
        // 20 radius.
        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(38))
                .clip(RoundedCornerShape(getSdp(5)))
        )

        Spacer(modifier = Modifier.height(getSdp(15)))

        // align applies to this child only and overrides the column's Start alignment.
        ViewSkeleton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(getSdp(150))
                .height(getSdp(14))
                .clip(RoundedCornerShape(getSdp(20)))
        )

        Spacer(modifier = Modifier.height(getSdp(10)))

        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(42))
                .clip(RoundedCornerShape(getSdp(10)))
        )
    }
}
