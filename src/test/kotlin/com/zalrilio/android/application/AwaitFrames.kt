package com.zalrilio.android.application

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.transition.TransitionManager
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: like [StartedApp.await], letting a frame pass each time. A shown screen's pending layout holds back plain
 * main-thread messages (a Firebase task's callback, a Compose screen reacting to its state) until a frame runs.
 */
fun <T> StartedApp.awaitFrames(what: String, get: () -> T?): T =
    await(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); get() }

/** Test helper: the next screen [activity] opens, past the permission requests (notifications) it makes on the way. */
fun StartedApp.nextScreen(activity: Activity): Intent = awaitFrames("the screen after ${activity.javaClass.simpleName}") {
    generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
}

/**
 * Test helper: the texts of the rows a list lays out where they can be seen (none while the list or a parent is hidden);
 * a list inside a row is left out, as a list of its own.
 */
fun RecyclerView.shownRowTexts(): List<String> {
    fun View.texts(): List<String> = if (visibility != View.VISIBLE || this is RecyclerView) emptyList() else
        ((this as? TextView)?.text?.toString()?.let(::listOf) ?: emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())
    if (!isShown) return emptyList()
    return (0 until childCount).map(::getChildAt).filter { it.height > 0 }.flatMap { it.texts() }
}

/** Test helper: this view and the lists under it. */
fun View.recyclers(): List<RecyclerView> = (if (this is RecyclerView) listOf(this) else emptyList()) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).recyclers() } } ?: emptyList())

/** Test helper: the text view under this view that shows [text], where it can be seen. */
fun View.shownText(text: String): TextView? = when {
    this is TextView -> takeIf { it.text.toString() == text && it.isShown }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
    else -> null
}

/**
 * Test helper: a finger's tap at the centre of this view's visible part, sent to its window as a phone sends it. Fails
 * where a person's tap would miss: the view hidden, disabled, or under another control. A list or scroll view that holds it
 * is first scrolled to it, as a person's finger scrolls.
 */
fun View.tap() = press(null)

/** Test helper: a finger put down at the centre of this view, as [tap] puts it, held there for [time] and lifted. */
fun View.hold(time: Duration) = press(time)

private fun View.press(held: Duration?) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    rootView.endTransitions()
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    val shown = Rect()
    check(isShown && getGlobalVisibleRect(shown)) { "${describe()} is not shown where a finger can reach it" }
    val hit = rootView.controlAt(shown.exactCenterX(), shown.exactCenterY())
    check(isEnabled && hit?.isEnabled != false) { "${describe()} is disabled" }
    check(hit == null || hit.isWithin(this) || isWithin(hit)) { "${describe()} is covered by ${hit?.describe()}" }
    val down = SystemClock.uptimeMillis()
    rootView.touch(down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY())
    held?.let { shadowOf(Looper.getMainLooper()).idleFor(it) }
    rootView.touch(down, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY())
}

/** Test helper: a finger put on the thumb of this slide to confirm, dragged to the slide's right end and lifted. */
fun View.slide() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    val bar = checkNotNull(seekBar()) { "${describe()} holds no seek bar" }
    val at = IntArray(2).also { bar.getLocationInWindow(it) }
    val thumb = bar.thumb.bounds
    val x0 = at[0] + bar.paddingLeft - bar.thumbOffset + thumb.exactCenterX()
    val y = at[1] + bar.paddingTop + thumb.exactCenterY()
    val x1 = at[0] + bar.width - 1f
    check(isShown) { "${describe()} is not shown" }
    val down = SystemClock.uptimeMillis()
    rootView.touch(down, MotionEvent.ACTION_DOWN, x0, y)
    (1..20).forEach { rootView.touch(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * it / 20, y) }
    rootView.touch(down, MotionEvent.ACTION_UP, x1, y)
}

/** The host never runs a view transition to its end (a sheet's rows that grow stay collapsed); they are ended, as on a phone they run out. */
private fun View.endTransitions() {
    if (this !is ViewGroup) return
    TransitionManager.endTransitions(this)
    (0 until childCount).forEach { getChildAt(it).endTransitions() }
}

private fun View.seekBar(): SeekBar? = this as? SeekBar
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).seekBar() } }

private fun View.touch(down: Long, action: Int, x: Float, y: Float) {
    val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    dispatchTouchEvent(event)
    event.recycle()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}

/** The deepest view under a point of this window that takes a touch (a clickable, or a toolbar, which takes every touch), the top-most child first, as a touch goes. */
private fun View.controlAt(x: Float, y: Float): View? {
    val shown = Rect()
    if (visibility != View.VISIBLE || !getGlobalVisibleRect(shown) || !shown.contains(x.toInt(), y.toInt())) return null
    val children = (this as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList()
    return children.sortedBy { it.z }.asReversed().firstNotNullOfOrNull { it.controlAt(x, y) } ?: takeIf { isClickable || this is Toolbar || this is android.widget.Toolbar }
}

private fun View.isWithin(other: View): Boolean = generateSequence(this) { it.parent as? View }.any { it === other }

private fun View.describe(): String = javaClass.simpleName +
    (if (id != View.NO_ID) "#" + runCatching { resources.getResourceEntryName(id) }.getOrDefault("$id") else "") +
    ((this as? TextView)?.let { " \"${it.text}\"" } ?: "")

private fun View.composeRoots(): List<ViewRootForTest> = listOfNotNull(this as? ViewRootForTest) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } } ?: emptyList())

/** Test helper: the Compose nodes under this view (a window's decor view, say), merged as a person reads them (or each on its own). */
fun View.composeNodes(merged: Boolean): List<SemanticsNode> =
    composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

/**
 * Test helper: a finger's tap at the centre of the Compose key under this view tagged [tag] (a pad's key by its action's
 * label), sent to its Compose view. Fails where a person's tap would miss: the key of no size, outside the window, or disabled.
 */
fun View.tapComposeKey(tag: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    val (root, key) = checkNotNull(composeRoots().firstNotNullOfOrNull { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { root to it }
    }) { "no key $tag is shown" }
    check(key.size.width > 0 && key.size.height > 0) { "the key $tag has no size: ${key.boundsInWindow}" }
    val shown = key.boundsInWindow
    val window = Rect(0, 0, root.view.rootView.width, root.view.rootView.height)
    check(!shown.isEmpty && window.contains(shown.center.x.toInt(), shown.center.y.toInt())) { "the key $tag lies outside the window: $shown" }
    check(SemanticsProperties.Disabled !in key.config) { "the key $tag is disabled" }
    val at = key.boundsInRoot.center
    val down = SystemClock.uptimeMillis()
    root.view.touch(down, MotionEvent.ACTION_DOWN, at.x, at.y)
    root.view.touch(down, MotionEvent.ACTION_UP, at.x, at.y)
}

/** Test helper: the Compose nodes of this screen's window, merged as a person reads them (or each on its own). */
fun Activity.composeNodes(merged: Boolean): List<SemanticsNode> = window.decorView.composeNodes(merged)

/** Test helper: the Compose node under this view that shows [label]. */
fun View.composeNode(label: String): SemanticsNode? =
    composeNodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }

/** Test helper: the Compose node of this screen that shows [label]. */
fun Activity.composeNode(label: String): SemanticsNode? = window.decorView.composeNode(label)

/** Test helper: the fragments of this manager and, under each, of its children. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** Test helper: the dialog fragment (a sheet, say) shown from this manager or a child's. */
fun FragmentManager.shownSheet(): DialogFragment? = fragments.firstNotNullOfOrNull {
    (it as? DialogFragment)?.takeIf { sheet -> sheet.dialog?.isShowing == true } ?: it.childFragmentManager.shownSheet()
}

/** Test helper: the check boxes under this view. */
fun View.checkBoxes(): List<CheckBox> = (this as? CheckBox)?.let(::listOf)
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).checkBoxes() } } ?: emptyList()

/** Test helper: taps this Compose node as a person does. */
fun SemanticsNode.tap() {
    check(SemanticsProperties.Disabled !in config) { "the node ${config.getOrNull(SemanticsProperties.Text)} is disabled" }
    config[SemanticsActions.OnClick].action!!.invoke()
}

/** Test helper: the navigation of this screen's Compose NavHost, as its new-intent listener holds it. */
fun ComponentActivity.navigation(): NavHostController? =
    (ComponentActivity::class.java.getDeclaredField("onNewIntentListeners").apply { isAccessible = true }.get(this) as Collection<*>)
        .flatMap { listener -> listener!!.javaClass.declaredFields.map { it.apply { isAccessible = true }.get(listener) } }
        .filterIsInstance<NavHostController>().singleOrNull()
