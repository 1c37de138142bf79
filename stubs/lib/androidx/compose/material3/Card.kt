// Stand-in for material3's Card: a vertical LinearLayout tagged "Card".
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.verticalLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

/**
 * Drawn with no shape, color or elevation, unlike material3's Card.
 */
@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    ViewNode("Card", ::verticalLayout, modifier) { ColumnScopeInstance.content() }
}
