// Stand-in for material3's MaterialTheme(colorScheme, shapes, typography, content) under its minified name.
@file:JvmName("y_2")

package A

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// content returns Any? so that Java can pass a ComposableLambda (a Function2 returning Object).
@Suppress("UNUSED_PARAMETER")
@Composable
fun a(colorScheme: Any?, shapes: Any?, typography: Any?, content: @Composable () -> Any?) {
    MaterialTheme { content() }
}
