// Stand-in for Compose's size modifiers: the View's layout params.
package androidx.compose.foundation.layout

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toPx

/**
 * A later size in the chain overrides an earlier one here, unlike Compose, where the first size in
 * the chain wins.
 */
fun Modifier.height(height: Dp): Modifier = then(ViewModifier { it.layoutParams.height = height.toPx(it) })

fun Modifier.size(size: Dp): Modifier = then(ViewModifier {
    it.layoutParams.width = size.toPx(it)
    it.layoutParams.height = size.toPx(it)
})

fun Modifier.fillMaxWidth(): Modifier = then(ViewModifier { it.layoutParams.width = MATCH_PARENT })

fun Modifier.fillMaxSize(): Modifier = then(ViewModifier {
    it.layoutParams.width = MATCH_PARENT
    it.layoutParams.height = MATCH_PARENT
})
