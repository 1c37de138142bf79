// Stand-in for material3's Text under its minified name (the full compiled parameter list); hands on to Text.
@file:JvmName("n0")

package A

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

@Suppress("UNUSED_PARAMETER")
@Composable
fun b(
    text: String,
    modifier: Any? = null,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
) {
    Text(text, modifier as? Modifier ?: Modifier, fontWeight as? FontWeight, fontFamily as? FontFamily, style as? TextStyle)
}
