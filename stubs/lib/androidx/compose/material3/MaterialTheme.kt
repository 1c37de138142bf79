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

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}
