package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

@Composable
fun OperatorsScreenSkeleton() {

    Column(
        modifier = Modifier
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.screen_background))
            .padding(start = getSdp(15), end = getSdp(15), bottom = getSdp(20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TooltipSkeleton()

        Spacer(modifier = Modifier.height(getSdp(10)))

        LinkPaySalarySkeleton()

        Spacer(modifier = Modifier.height(getSdp(10)))

        TextFieldAddOperatorsSkeleton()

        Spacer(modifier = Modifier.height(getSdp(10)))

        DescriptionSkeleton()

        Spacer(modifier = Modifier.height(getSdp(10)))

        TitleListOperatorsSkeleton()

        // A gap of 4 rather than the 10 used elsewhere keeps the title close to the list it heads.
        Spacer(modifier = Modifier.height(getSdp(4)))

        ListOperatorsSkeleton()

        // When the parent bounds the height, this takes all space the other blocks leave, so the
        // last placeholder sits at the bottom edge and the column fills that height.
        Spacer(modifier = Modifier.weight(1F))

        HowItEWorksSkeleton()
    }
}

@Composable
private fun TooltipSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(34))
            .clip(RoundedCornerShape(getSdp(8)))
    )
}

@Composable
private fun LinkPaySalarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(109))
            .background(colorResource(id = R.color.card_background), RoundedCornerShape(getSdp(8)))
            .padding(horizontal = getSdp(15), vertical = getSdp(10)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(130))
                .height(getSdp(12))
                .clip(RoundedCornerShape(getSdp(8)))
        )

        Spacer(modifier = Modifier.height(getSdp(7)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(220))
                .height(getSdp(10))
                .clip(RoundedCornerShape(getSdp(8)))
        )

        Spacer(modifier = Modifier.height(getSdp(3)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(110))
                .height(getSdp(10))
                .clip(RoundedCornerShape(getSdp(8)))
        )

        Spacer(modifier = Modifier.height(getSdp(10)))

        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(80))
                .clip(RoundedCornerShape(getSdp(8)))
        )

    }
}

@Composable
private fun TextFieldAddOperatorsSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(50))
            .clip(RoundedCornerShape(getSdp(8)))
    )
}

@Composable
private fun DescriptionSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(240))
                .height(getSdp(10))
        )

        Spacer(modifier = Modifier.height(getSdp(2)))

        ViewSkeleton(
            modifier = Modifier
                .width(getSdp(100))
                .height(getSdp(10))
        )
    }
}

@Composable
private fun HowItEWorksSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(getSdp(34))
            .clip(RoundedCornerShape(getSdp(8)))
    )
}

@Composable
fun TitleListOperatorsSkeleton() {
    ViewSkeleton(
        modifier = Modifier
            .width(getSdp(75))
            .height(getSdp(14))
    )
}

@Composable
private fun ListOperatorsSkeleton() {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.card_background), RoundedCornerShape(getSdp(8)))
            .fillMaxWidth()
            .height(getSdp(154)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Three rows fit the 154 sdp card: each is 10 + 31 + 10 = 51 sdp tall (text column 2 + 12
        // + 3 + 2 + 10 + 2 = 31, taller than the 15 sdp circle), so 3 × 51 = 153.
        repeat(3) {
            ItemOperatorsSkeleton()
        }
    }
}

@Composable
fun ItemOperatorsSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = getSdp(10)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Added to the row's 10 sdp padding, this gives the text bars a 20 sdp start inset.
        Spacer(modifier = Modifier.width(getSdp(10)))

        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ViewSkeleton(
                modifier = Modifier
                    .padding(top = getSdp(2))
                    .width(getSdp(80))
                    .height(getSdp(12))
            )

            Spacer(modifier = Modifier.height(getSdp(3)))

            ViewSkeleton(
                modifier = Modifier
                    .padding(top = getSdp(2), bottom = getSdp(2))
                    .width(getSdp(60))
                    .height(getSdp(10))
            )

        }

        ViewSkeleton(
            modifier = Modifier
                .size(getSdp(15))
                .clip(CircleShape)
        )

    }
}
