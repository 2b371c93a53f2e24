/*
 * Defines the fixed set of transaction categories, each pairing a drawable icon, a color and a
 * display-name string resource. The constant names double as string keys: the category bottom
 * sheet writes Category.name into its arguments and reads it back with Category.valueOf, so
 * renaming or removing a constant makes such stored names throw on lookup.
 */
package com.zalrilio.android.transactions.category.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R

/**
 * All three parameters are Android resource ids, checked only by the annotations. Colors repeat
 * across categories, so a color does not identify a category. Only utilities takes its icon from
 * the core module's resources; automobile's icon has the same short name but resolves from this
 * module's R class.
 */
enum class Category(@DrawableRes val resIcon: Int, @ColorRes val resColor: Int, @StringRes val displayName: Int) {
    groceries(R.drawable.F_transactions, CoreUiR.color.F0, R.string.t_transactions),
    bar(R.drawable.t, CoreUiR.color.F1, R.string.h_transactions),
    personalCare(R.drawable.L, CoreUiR.color.y, R.string.z_transactions),
    clothing(R.drawable.x_transactions, CoreUiR.color.Y0, R.string.k_transactions),
    shopping(R.drawable.O, CoreUiR.color.Y0, R.string.C),
    restaurant(R.drawable.N_transactions, CoreUiR.color.F0, R.string.B),
    utilities(CoreR.drawable.v, CoreUiR.color.Y0, R.string.K),
    travel(R.drawable.V, CoreUiR.color.N0, R.string.J),
    /**
     * other is the fallback the bottom sheet selects when no category argument was supplied.
     */
    other(R.drawable.k0, CoreUiR.color.N0, R.string.y_transactions),
    entertainment(R.drawable.B, CoreUiR.color.F0, R.string.o_transactions),
    atm(R.drawable.s, CoreUiR.color.Y0, R.string.f),
    transport(R.drawable.U, CoreUiR.color.N0, R.string.I_transactions),
    family(R.drawable.C_transactions, CoreUiR.color.X, R.string.p),
    pets(R.drawable.M, CoreUiR.color.X, R.string.A),
    delivery(R.drawable.y_transactions, CoreUiR.color.F0, R.string.l_transactions),
    hobbies(R.drawable.G, CoreUiR.color.F0, R.string.u_transactions),
    donations(R.drawable.z, CoreUiR.color.y, R.string.m_transactions),
    beauty(R.drawable.u, CoreUiR.color.y, R.string.i),
    automobile(R.drawable.v, CoreUiR.color.N0, R.string.g),
    children(R.drawable.w, CoreUiR.color.X, R.string.j),
    education(R.drawable.A_transactions, CoreUiR.color.y, R.string.n_transactions),
    sillythings(R.drawable.P, CoreUiR.color.Y0, R.string.D),
    sports(R.drawable.Q, CoreUiR.color.F0, R.string.E_transactions),
    goingout(R.drawable.K, CoreUiR.color.F1, R.string.s_transactions),
    work(R.drawable.X, CoreUiR.color.y, R.string.M),
    technology(R.drawable.T, CoreUiR.color.Y0, R.string.H),
    home(R.drawable.H_transactions, CoreUiR.color.X, R.string.v_transactions),
    subscriptions(R.drawable.R, CoreUiR.color.F0, R.string.F),
    gaming(R.drawable.E_transactions, CoreUiR.color.F0, R.string.r),
    friends(R.drawable.D_transactions, CoreUiR.color.X, R.string.q_transactions),
    mybusiness(R.drawable.J_transactions, CoreUiR.color.y, R.string.x_transactions),
    taxes(R.drawable.S, CoreUiR.color.y, R.string.G_transactions),
    investments(R.drawable.I, CoreUiR.color.F0, R.string.w_transactions),
    without(R.drawable.W, CoreUiR.color.y, R.string.L)
}
