// Stand-in for ComposeView: hosts a real Recomposer and Composition whose applier builds android.widget views.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Its children are real Android Views built by ViewApplier, unlike Compose UI, which lays out and
 * draws LayoutNodes inside a single AndroidComposeView.
 */
class ComposeView(context: Context) : FrameLayout(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var parentContext: CompositionContext? = null
    private var content: Function2<Composer, Int, Any?>? = null
    private var composition: Composition? = null
    private var recomposer: Recomposer? = null
    private var scope: CoroutineScope? = null
    private var observer: ObserverHandle? = null

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        recomposer?.cancel()
        observer?.dispose()
        scope?.cancel()
        composition = null
        recomposer = null
        observer = null
        scope = null
    }

    private fun compose() {
        val content = content ?: return
        val composition = composition
            ?: Composition(ViewApplier(this), parentContext ?: startRecomposer()).also { composition = it }
        composition.setContent {
            CompositionLocalProvider(LocalContext provides context) { content.invoke(currentComposer, 0) }
        }
    }

    /**
     * Each ComposeView without a parent context starts its own Recomposer, unlike Compose UI,
     * which shares one Recomposer per window.
     */
    private fun startRecomposer(): Recomposer {
        lateinit var clock: BroadcastFrameClock
        // Frames come from a message posted to the main looper and stamped with System.nanoTime,
        // rather than from Choreographer as in Compose UI.
        clock = BroadcastFrameClock { mainHandler.post { clock.sendFrame(System.nanoTime()) } }
        val scope = CoroutineScope(Dispatchers.Main + clock).also { scope = it }
        val recomposer = Recomposer(scope.coroutineContext).also { recomposer = it }
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // State written outside a composition (a click, a coroutine) reaches the Recomposer only when applied.
        val pending = AtomicBoolean()
        observer = Snapshot.registerGlobalWriteObserver {
            if (pending.compareAndSet(false, true)) {
                mainHandler.post {
                    pending.set(false)
                    Snapshot.sendApplyNotifications()
                }
            }
        }
        return recomposer
    }
}

/** Inserts, removes and moves views in the ViewGroups of the tree (bottom-up). */
internal class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    private val group get() = current as ViewGroup

    override fun insertTopDown(index: Int, instance: View) {}

    override fun insertBottomUp(index: Int, instance: View) = group.addView(instance, index)

    override fun remove(index: Int, count: Int) = group.removeViews(index, count)

    override fun move(from: Int, to: Int, count: Int) {
        val order = MutableList(group.childCount) { group.getChildAt(it) }
        order.move(from, to, count)
        order.forEachIndexed { i, view ->
            if (group.getChildAt(i) !== view) {
                group.removeView(view)
                group.addView(view, i)
            }
        }
    }

    override fun onClear() = (root as ViewGroup).removeAllViews()
}

/** A view node: created once by [create] (tagged with [name]), given the modifier, updated and filled by [content]. */
@Composable
internal fun <V : View> ViewNode(
    name: String,
    create: (Context) -> V,
    modifier: Modifier,
    update: Updater<V>.() -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    ComposeNode<V, ViewApplier>(
        factory = { create(context).apply { tag = name } },
        update = {
            set(modifier) { applyModifier(this, it) }
            update()
        },
        content = content,
    )
}
