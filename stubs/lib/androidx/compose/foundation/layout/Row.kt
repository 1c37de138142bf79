// Stand-in for Compose's Row: a horizontal LinearLayout.
package androidx.compose.foundation.layout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.toPx
import androidx.compose.ui.platform.ViewNode

interface RowScope

internal object RowScopeInstance : RowScope

internal fun horizontalLayout(context: Context) = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable RowScope.() -> Unit,
) {
    ViewNode("Row", ::horizontalLayout, modifier, {
        set(horizontalArrangement) {
            val gap = it.spacing.toPx(this)
            dividerDrawable = GradientDrawable().apply { setSize(gap, 0) }
            showDividers = if (gap > 0) LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_NONE
        }
    }) { RowScopeInstance.content() }
}
