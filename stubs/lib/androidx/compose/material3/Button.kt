// Stand-in for material3's Button, OutlinedButton and TextButton: a clickable horizontal LinearLayout tagged with its kind.
package androidx.compose.material3

import android.widget.LinearLayout
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.horizontalLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

/**
 * No minimum size or content padding is set, unlike material3's buttons, which apply a default
 * minimum size and ButtonDefaults content padding.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    ButtonView("Button", onClick, modifier, enabled, content)
}

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    ButtonView("OutlinedButton", onClick, modifier, enabled, content)
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    ButtonView("TextButton", onClick, modifier, enabled, content)
}

@Composable
private fun ButtonView(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    ViewNode(kind, { context -> horizontalLayout(context).apply { isClickable = true } }, modifier, {
        set(enabled) { isEnabled = it }
        // A disabled button does not act, even on performClick().
        set(onClick) { action -> setOnClickListener { if (it.isEnabled) action() } }
    }) { RowScopeInstance.content() }
}
