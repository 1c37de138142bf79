// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get: tag 2131034195 on the view or an ancestor.
@file:JvmName("ViewTreeLifecycleOwner")

package androidx.lifecycle

import android.view.View

@JvmName("get")
fun View.findViewTreeLifecycleOwner(): Any? = generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(2131034195) }
