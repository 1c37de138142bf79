// Stand-in for the minified fill-max-size modifier constant (Java reads b_2.b).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()
}
