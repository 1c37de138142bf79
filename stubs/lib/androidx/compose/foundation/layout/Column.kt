// Stand-in for Compose's Column: a vertical LinearLayout.
package androidx.compose.foundation.layout

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

interface ColumnScope

internal object ColumnScopeInstance : ColumnScope

internal fun verticalLayout(context: Context) = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    ViewNode("Column", ::verticalLayout, modifier) { ColumnScopeInstance.content() }
}
