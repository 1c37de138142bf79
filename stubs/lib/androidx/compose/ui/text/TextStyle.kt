// Stand-in for Compose's TextStyle: accepted by Text, not applied.
package androidx.compose.ui.text

class TextStyle
