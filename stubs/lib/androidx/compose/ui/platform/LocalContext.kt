// Stand-in for Compose UI's LocalContext: provided by the host view (m0.i0).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext is not provided") }
