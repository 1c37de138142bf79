// Stand-in for Compose's Dp: a plain class (not a value class), so Java calls need no name mangling.
package androidx.compose.ui.unit

import android.view.View

class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

/** This length in pixels for the view's display. */
internal fun Dp.toPx(view: View): Int = (value * view.resources.displayMetrics.density + 0.5f).toInt()
