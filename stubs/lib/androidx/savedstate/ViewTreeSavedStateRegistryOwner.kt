// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: tag 2131034197 on the view or an ancestor.
@file:JvmName("ViewTreeSavedStateRegistryOwner")

package androidx.savedstate

import android.view.View

@JvmName("get")
fun View.findViewTreeSavedStateRegistryOwner(): Any? = generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(2131034197) }
