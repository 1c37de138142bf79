// Stand-in for material3's Surface under its minified name: a FrameLayout tagged "Surface" with the modifier.
@file:JvmName("h0_2")

package A

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import m0.ViewNode

// content returns Any? so that Java can pass a ComposableLambda (a Function2 returning Object).
@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    modifier: Modifier = Modifier,
    shape: Any? = null,
    color: Long = 0L,
    contentColor: Long = 0L,
    tonalElevation: Float = 0f,
    border: Any? = null,
    content: @Composable () -> Any?,
) {
    ViewNode("Surface", ::FrameLayout, modifier) { content() }
}
