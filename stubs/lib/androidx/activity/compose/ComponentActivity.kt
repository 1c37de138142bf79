// Stand-in for activity-compose's default content LayoutParams, which setContent gives a new ComposeView.
package androidx.activity.compose

import android.view.ViewGroup

@JvmField
val DefaultActivityContentLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
