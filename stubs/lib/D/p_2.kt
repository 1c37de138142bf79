// Stand-in for the Compose composer under its minified name: wraps the runtime's composer where it is
// handed to the decompiled code, with skipping (y) and skipToGroupEnd (L).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package D

import androidx.compose.runtime.Composer

class p_2(private val composer: Composer) : l_2, Composer by composer {
    fun y(): Boolean = composer.skipping

    fun L() = composer.skipToGroupEnd()
}
