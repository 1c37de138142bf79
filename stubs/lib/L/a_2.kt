// Stand-in for Compose's composable lambda under its minified name: hands on to the runtime's
// composableLambdaInstance, wrapping the composer for the decompiled block.
package L

import D.p_2
import H1.e_2
import H1.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(key: Int, block: Any, tracked: Boolean) : e_2, f_2 {
    private val lambda = composableLambdaInstance(key, tracked, wrap(block))

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, changed as Int)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(scope, composer as Composer, changed as Int)

    companion object {
        /** Hands the decompiled block a wrapped composer, whatever its arity. */
        fun wrap(block: Any): Any = when (block) {
            is e_2 -> { composer: Composer, changed: Int -> block.invoke(p_2(composer), changed); Unit }
            is f_2 -> { scope: Any?, composer: Composer, changed: Int -> block.invoke(scope, p_2(composer), changed); Unit }
            else -> block
        }
    }
}

