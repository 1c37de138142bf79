// Stand-in for material3's MaterialTheme: only typography.bodySmall; the theme composable just shows its content.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class Typography {
    val bodySmall: TextStyle = TextStyle()
}

object MaterialTheme {
    val typography: Typography = Typography()
}

// content returns Any? so that Java can pass a ComposableLambda (a Function2 returning Object).
@Suppress("UNUSED_PARAMETER")
@Composable
fun MaterialTheme(colorScheme: Any?, shapes: Any?, typography: Any?, content: @Composable () -> Any?) {
    content()
}
