// Stand-in for material3's Surface: a FrameLayout tagged "Surface" with the modifier.
package androidx.compose.material3

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

// content returns Any? so that Java can pass a ComposableLambda (a Function2 returning Object).
@Suppress("UNUSED_PARAMETER")
@Composable
fun Surface(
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
