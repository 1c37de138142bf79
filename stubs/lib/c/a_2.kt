// Stand-in for ComponentActivity's default content LayoutParams under its minified name.
package c

import android.view.ViewGroup

object a_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
