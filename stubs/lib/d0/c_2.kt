// Stand-in for the view-tree saved-state-owner look-up under its minified name: tag 2131034197 on the view or an ancestor.
package d0

import android.view.View

object c_2 {
    @JvmStatic
    fun w(view: View): Any? = generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(2131034197) }
}
