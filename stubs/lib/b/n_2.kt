// Stand-in for ComponentActivity under its minified name: a plain Activity.
package b

import android.app.Activity

open class n_2 : Activity()
