// Stand-in for Compose's Modifier: a chain of elements that the UI stand-in applies to a View.
package androidx.compose.ui

import android.view.View
import android.view.ViewGroup

interface Modifier {
    /** Applies this modifier's elements to the view, in chain order. */
    fun applyTo(view: View) {}

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** The empty modifier. */
    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

internal class CombinedModifier(private val first: Modifier, private val second: Modifier) : Modifier {
    override fun applyTo(view: View) {
        first.applyTo(view)
        second.applyTo(view)
    }
}

/** One element: a change to the view (its padding or layout params). */
internal class ViewModifier(private val action: (View) -> Unit) : Modifier {
    override fun applyTo(view: View) = action(view)
}

/** Resets the view to wrap-content size and no padding, then applies the modifier. */
internal fun applyModifier(view: View, modifier: Modifier) {
    val params = view.layoutParams ?: ViewGroup.MarginLayoutParams(0, 0)
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams = params
    view.setPadding(0, 0, 0, 0)
    modifier.applyTo(view)
    view.requestLayout()
}
