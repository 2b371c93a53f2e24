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
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

@Preview(showBackground = false)
@Composable
private fun UserNaturalSkeleton() {
    // This function emits its rows and spacer without a wrapping container, so how they stack
    // depends on the layout that calls it.
    Row(
        modifier = Modifier.padding(horizontal = getSdp(15))
    ) {
        ViewSkeleton(
            modifier = Modifier
                .size(getSdp(40))
                .clip(shape = CircleShape)
        )
        Spacer(modifier = Modifier.width(getSdp(5)))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ViewSkeleton(
                modifier = Modifier
                    .width(getSdp(130))
                    .height(getSdp(20))
                    .clip(shape = RoundedCornerShape(getSdp(5)))
            )
            Spacer(modifier = Modifier.height(getSdp(2)))
            ViewSkeleton(
                modifier = Modifier
                    .width(getSdp(100))
                    .height(getSdp(12))
                    .clip(shape = RoundedCornerShape(getSdp(5)))
            )
        }
    }
    Spacer(modifier = Modifier.height(getSdp(10)))
    Row(
        modifier = Modifier.padding(horizontal = getSdp(15))
    ) {
        // Both placeholders take weight 1f, so they split the width left after the 5 sdp spacer
        // equally.
        ViewSkeleton(
            modifier = Modifier
                .weight(1f)
                .height(getSdp(30))
                .clip(shape = RoundedCornerShape(24.dp))
        )
        Spacer(modifier = Modifier.width(getSdp(5)))
        ViewSkeleton(
            modifier = Modifier
                .weight(1f)
                .height(getSdp(30))
                .clip(shape = RoundedCornerShape(24.dp))
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun RowSectionModelSkeleton(){
    // The range 0..3 is inclusive, so four placeholder rows are drawn, spaced 22 sdp apart by the
    // 11 sdp vertical padding on each side.
    for (i in 0..3){
        Row(
            modifier = Modifier
                .padding(horizontal = getSdp(15), vertical = getSdp(11))
                .fillMaxWidth()
        ) {
            ViewSkeleton(modifier = Modifier
                .size(getSdp(15))
                .clip(shape = CircleShape))
            Spacer(modifier = Modifier.width(getSdp(10)))
            ViewSkeleton(
                modifier = Modifier
                    .width(getSdp(100))
                    .height(getSdp(12))
                    .clip(shape = RoundedCornerShape(getSdp(5)))
            )
        }
    }
}

@Preview(showBackground = false )
@Composable
private fun AppVersionSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(getSdp(60))
            .height(getSdp(12))
            .clip(shape = RoundedCornerShape(getSdp(5)))
    )
}

@Preview(showBackground = false )
@Composable
fun MyAccountSkeleton(){
    // Children are centered horizontally, so the narrower app version placeholder sits in the
    // middle of the 10 sdp side padding.
    Column(
        modifier = Modifier
            .padding(start = getSdp(10), end = getSdp(10)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        switchCard(content = {

        })
        Spacer(modifier = Modifier.height(getSdp(12)))
        AppVersionSkeleton()
        Spacer(modifier = Modifier.height(getSdp(5)))
    }
}
