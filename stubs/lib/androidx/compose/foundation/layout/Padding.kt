// Stand-in for Compose's padding modifiers: View padding in px (chained paddings add up).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toPx

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

/**
 * Negative padding is not checked here, unlike Compose, which throws for it.
 */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(ViewModifier { view ->
        view.setPaddingRelative(
            view.paddingStart + start.toPx(view),
            view.paddingTop + top.toPx(view),
            view.paddingEnd + end.toPx(view),
            view.paddingBottom + bottom.toPx(view),
        )
    })
