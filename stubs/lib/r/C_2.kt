// Stand-in for Compose's RowScope under its minified name: the scope every Row and button hands its content.
package r

import androidx.compose.foundation.layout.RowScope

object C_2 : RowScope
