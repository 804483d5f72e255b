// The lookup behind the kotlin-android-extensions properties in kotlinx.android.synthetic.main.*
// (the plugin is gone from Kotlin, so they are written by hand). Like the plugin's, a property is
// null while its view is not there (a fragment with no view yet, a ViewStub not inflated), and
// callers may test it for null: the plugin gave it a platform type, so the value is not checked.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View

@Suppress("UNCHECKED_CAST")
internal fun <T> Activity.byId(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
internal fun <T> View?.byId(id: Int): T = this?.findViewById<View>(id) as T
