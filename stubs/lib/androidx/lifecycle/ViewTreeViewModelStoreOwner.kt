// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get: tag 2131034198 on the view or an ancestor,
// if it is a ViewModelStoreOwner.
@file:JvmName("ViewTreeViewModelStoreOwner")

package androidx.lifecycle

import android.view.View

@JvmName("get")
fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? =
    generateSequence(this) { it.parent as? View }.mapNotNull { it.getTag(2131034198) as? ViewModelStoreOwner }.firstOrNull()
