/*
 * Builds a placeholder layout out of ViewSkeleton blocks, each sized in sdp units and clipped to a
 * circle or a rounded bar. MyAccountSkeleton is the only public function: inside a padded, centred
 * column it shows a SwitchCard whose content is MyAccountSkeletonContent, followed by a short bar
 * from AppVersionSkeleton. UserNaturalSkeleton and RowSectionModelSkeleton emit their rows
 * straight into whichever layout calls them. Each function carries @Preview, so it can be rendered
 * on its own.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

/**
 * Emits two rows and a spacer with no wrapping layout, so the caller's container decides how they
 * are arranged.
 */
@Preview(showBackground = false)
@Composable
internal fun UserNaturalSkeleton() {
    Row(
        modifier = Modifier.padding(horizontal = 15.sdp)
    ) {
        // The avatar placeholder is a 40.sdp square clipped to a circle.
        ViewSkeleton(
            modifier = Modifier
                .size(40.sdp)
                .clip(shape = CircleShape)
        )
        Spacer(modifier = Modifier.width(5.sdp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A taller bar (130 by 20) over a shorter one (100 by 12), with 2.sdp between them.
            ViewSkeleton(
                modifier = Modifier
                    .width(130.sdp)
                    .height(20.sdp)
                    .clip(shape = RoundedCornerShape(5.sdp))
            )
            Spacer(modifier = Modifier.height(2.sdp))
            ViewSkeleton(
                modifier = Modifier
                    .width(100.sdp)
                    .height(12.sdp)
                    .clip(shape = RoundedCornerShape(5.sdp))
            )
        }
    }
    Spacer(modifier = Modifier.height(10.sdp))
    Row(
        modifier = Modifier.padding(horizontal = 15.sdp)
    ) {
        // Both bars use weight(1f), so they split the row width equally after the 5.sdp spacer.
        // Their corner radius is in dp, unlike the other sizes here.
        ViewSkeleton(
            modifier = Modifier
                .weight(1f)
                .height(30.sdp)
                .clip(shape = RoundedCornerShape(24.dp))
        )
        Spacer(modifier = Modifier.width(5.sdp))
        ViewSkeleton(
            modifier = Modifier
                .weight(1f)
                .height(30.sdp)
                .clip(shape = RoundedCornerShape(24.dp))
        )
    }
}

@Preview(showBackground = false)
@Composable
internal fun RowSectionModelSkeleton(){
    // The range 0..3 is inclusive, so four identical rows are drawn, and i is not used inside the
    // loop.
    for (i in 0..3){
        Row(
            modifier = Modifier
                .padding(horizontal = 15.sdp, vertical = 11.sdp)
                .fillMaxWidth()
        ) {
            ViewSkeleton(modifier = Modifier
                .size(15.sdp)
                .clip(shape = CircleShape))
            Spacer(modifier = Modifier.width(10.sdp))
            ViewSkeleton(
                modifier = Modifier
                    .width(100.sdp)
                    .height(12.sdp)
                    .clip(shape = RoundedCornerShape(5.sdp))
            )
        }
    }
}

@Preview(showBackground = false )
@Composable
private fun AppVersionSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(60.sdp)
            .height(12.sdp)
            .clip(shape = RoundedCornerShape(5.sdp))
    )
}

@Preview(showBackground = false )
@Composable
fun MyAccountSkeleton(){
    // CenterHorizontally centres children narrower than the column, such as the 60.sdp version
    // bar. The 10.sdp start and end padding insets everything.
    Column(
        modifier = Modifier
            .padding(start = 10.sdp, end = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwitchCard(content = {
            MyAccountSkeletonContent()
        })
        Spacer(modifier = Modifier.height(12.sdp))
        AppVersionSkeleton()
        Spacer(modifier = Modifier.height(5.sdp))
    }
}
