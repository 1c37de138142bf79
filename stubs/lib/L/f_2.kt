// Stand-in for Compose's rememberComposableLambda under its minified name.
package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, a_2.wrap(block))
}
