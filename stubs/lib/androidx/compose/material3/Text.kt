// Stand-in for material3's Text: a TextView (SemiBold -> bold, Monospace -> monospace typeface).
package androidx.compose.material3

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import m0.ViewNode

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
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
