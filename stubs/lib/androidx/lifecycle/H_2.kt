// Stand-in for the view-tree lifecycle-owner look-up under its minified name: tag 2131034195 on the view or an ancestor.
package androidx.lifecycle

import android.view.View

object H_2 {
    @JvmStatic
    fun b(view: View): Any? = generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(2131034195) }
}
