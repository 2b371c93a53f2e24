/*
 * Moves a child vertically as an AppBarLayout collapses. The first onDependentViewChanged call
 * captures the child's starting Y and the target view's Y in parent coordinates, once for the
 * behavior's lifetime. Each later call places the child between those two values according to how
 * far the app bar has scrolled.
 */
package com.zalrilio.android.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalrilio.android.home.R
import com.google.android.material.appbar.AppBarLayout

class CustomBehavior : CoordinatorLayout.Behavior<View> {
    private var targetOffsets: IntArray? = null
    private var childOffsets: IntArray? = null
    private val yIndex = 1
    private val secondIndex = 2
    private val thirdIndex = 3
    private val logTag: String = CustomBehavior::class.java.simpleName
    private var targetViewId: Int = 0

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val a = context!!.obtainStyledAttributes(it, R.styleable.CustomBehavior)
            // Defaults to 0 when the attribute is absent, and captureOffsets fails through
            // checkNotNull if no view with this id is found.
            targetViewId = a.getResourceId(R.styleable.CustomBehavior_targetViewId, 0)
            a.recycle()
        }
    }

    // Records, once, the child's starting Y and the target view's Y relative to the parent.
    private fun captureOffsets(parent: CoordinatorLayout, child: View) {
        if (childOffsets != null) {
            return
        }

        childOffsets = IntArray(4)
        targetOffsets = IntArray(4)

        childOffsets!![yIndex] = child.y.toInt()

        var currentDescendant = checkNotNull(parent.findViewById<View>(targetViewId)) { "target view not found" }
        while (currentDescendant != parent) {
            targetOffsets!![yIndex] += currentDescendant.y.toInt()
            currentDescendant = currentDescendant.parent as View
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        captureOffsets(parent, child)

        // Fraction of the collapse, 0 when expanded. With a starting Y of 100, a target Y of 400
        // and the app bar at y -50 out of a 200 range, the fraction is 0.25 and the child lands at
        // 100 + 0.25 * 300 * 2 = 250, so it reaches the target at half collapse.
        val percentageScrolled =
            -(dependency as AppBarLayout).y / dependency.totalScrollRange

        child.y = (childOffsets!![yIndex] + (percentageScrolled *
                (targetOffsets!![yIndex] - childOffsets!![yIndex]) * 2).toInt()).toFloat()

        return true
    }
}
