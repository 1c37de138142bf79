// Stand-in for Compose's FontFamily: Monospace shows as the monospace typeface.
package androidx.compose.ui.text.font

class FontFamily private constructor() {
    companion object {
        val Monospace = FontFamily()
    }
}
