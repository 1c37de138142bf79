// Stand-in for androidx.activity's ComponentActivity: a plain Activity.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity()
