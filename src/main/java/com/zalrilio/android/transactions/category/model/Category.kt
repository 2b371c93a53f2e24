package com.zalrilio.android.transactions.category.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R

/**
 * Constant names are stored in fragment arguments and read back with valueOf, so renaming one
 * makes any stored name for it fail to parse.
 */
enum class Category(@DrawableRes val resIcon: Int, @ColorRes val resColor: Int, @StringRes val displayName: Int) {
    groceries(R.drawable.F, CoreUiR.color.F0, R.string.t),
    bar(R.drawable.t, CoreUiR.color.F1, R.string.h),
    personalCare(R.drawable.L, CoreUiR.color.y, R.string.z),
    clothing(R.drawable.x, CoreUiR.color.Y0, R.string.k),
    shopping(R.drawable.O, CoreUiR.color.Y0, R.string.C),
    restaurant(R.drawable.N, CoreUiR.color.F0, R.string.B),
    /**
     * Unlike the others, this icon comes from the core module's drawables.
     */
    utilities(CoreR.drawable.v, CoreUiR.color.Y0, R.string.K),
    travel(R.drawable.V, CoreUiR.color.N0, R.string.J),
    /**
     * This is the preselected category when no category name is passed to the sheet.
     */
    other(R.drawable.k0, CoreUiR.color.N0, R.string.y),
    entertainment(R.drawable.B, CoreUiR.color.F0, R.string.o),
    atm(R.drawable.s, CoreUiR.color.Y0, R.string.f),
    transport(R.drawable.U, CoreUiR.color.N0, R.string.I),
    family(R.drawable.C, CoreUiR.color.X, R.string.p),
    pets(R.drawable.M, CoreUiR.color.X, R.string.A),
    delivery(R.drawable.y, CoreUiR.color.F0, R.string.l),
    hobbies(R.drawable.G, CoreUiR.color.F0, R.string.u),
    donations(R.drawable.z, CoreUiR.color.y, R.string.m),
    beauty(R.drawable.u, CoreUiR.color.y, R.string.i),
    automobile(R.drawable.v, CoreUiR.color.N0, R.string.g),
    children(R.drawable.w, CoreUiR.color.X, R.string.j),
    education(R.drawable.A, CoreUiR.color.y, R.string.n),
    sillythings(R.drawable.P, CoreUiR.color.Y0, R.string.D),
    sports(R.drawable.Q, CoreUiR.color.F0, R.string.E),
    goingout(R.drawable.K, CoreUiR.color.F1, R.string.s),
    work(R.drawable.X, CoreUiR.color.y, R.string.M),
    technology(R.drawable.T, CoreUiR.color.Y0, R.string.H),
    home(R.drawable.H, CoreUiR.color.X, R.string.v),
    subscriptions(R.drawable.R, CoreUiR.color.F0, R.string.F),
    gaming(R.drawable.E, CoreUiR.color.F0, R.string.r),
    friends(R.drawable.D, CoreUiR.color.X, R.string.q),
    mybusiness(R.drawable.J, CoreUiR.color.y, R.string.x),
    taxes(R.drawable.S, CoreUiR.color.y, R.string.G),
    investments(R.drawable.I, CoreUiR.color.F0, R.string.w),
    without(R.drawable.W, CoreUiR.color.y, R.string.L)
}
