// Stand-in for material3's Text: a TextView (SemiBold -> bold, Monospace -> monospace typeface).
package androidx.compose.material3

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.ViewNode

// The full parameter list, as the compiled labels call it; only text, modifier, fontWeight and fontFamily show.
@Suppress("UNUSED_PARAMETER")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: TextStyle? = null,
) {
    ViewNode("Text", ::TextView, modifier, {
        set(text) { this.text = it }
        set(Pair(fontWeight, fontFamily)) { (weight, family) ->
            val base = if (family === FontFamily.Monospace) Typeface.MONOSPACE else Typeface.DEFAULT
            typeface = Typeface.create(base, if ((weight?.weight ?: 400) >= 600) Typeface.BOLD else Typeface.NORMAL)
        }
    })
}
