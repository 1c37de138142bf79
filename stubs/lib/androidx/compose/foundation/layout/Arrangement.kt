// Stand-in for Compose's Arrangement: a Row's spacing, shown as a gap between its children.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp
    }

    val Start: Horizontal = spacedBy(0.dp)

    fun spacedBy(space: Dp): Horizontal = object : Horizontal {
        override val spacing = space
    }
}
