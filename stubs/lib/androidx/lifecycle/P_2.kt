// Stand-in for the view-tree view-model-store-owner look-up steps under their minified names.
package androidx.lifecycle

import android.view.View

object P_2 {
    /** A view's parent view, or null. */
    @JvmField
    val h: (View) -> View? = { it.parent as? View }

    /** The view's tag 2131034198 if it is an O_2, else null. */
    @JvmField
    val i: (View) -> O_2? = { it.getTag(2131034198) as? O_2 }
}
