// Stand-in for Compose's FontWeight: SemiBold and above show as a bold typeface.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val SemiBold = FontWeight(600)
    }
}
