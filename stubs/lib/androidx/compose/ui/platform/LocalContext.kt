// Stand-in for Compose UI's LocalContext: provided by the host view (ComposeView).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext is not provided") }
