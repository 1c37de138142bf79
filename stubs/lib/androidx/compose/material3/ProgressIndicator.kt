// Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar.
package androidx.compose.material3

import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    ViewNode("CircularProgressIndicator", ::ProgressBar, modifier)
}
