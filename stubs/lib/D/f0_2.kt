// Stand-in for Compose's MutableState under its minified name: a real snapshot state.
package D

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class f0_2<T>(value: T) : MutableState<T> by mutableStateOf(value)
