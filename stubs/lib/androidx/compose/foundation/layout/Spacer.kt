// Stand-in for Compose's Spacer: an empty View sized by its modifier.
package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

@Composable
fun Spacer(modifier: Modifier) {
    ViewNode("Spacer", ::View, modifier)
}
