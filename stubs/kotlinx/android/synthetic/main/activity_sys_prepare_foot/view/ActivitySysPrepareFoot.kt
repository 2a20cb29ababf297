// Stand-in for the Kotlin Android Extensions synthetic views (kotlinx.android.synthetic), removed
// in Kotlin 2: the view with id "tv_submit" inside a view inflated from activity_sys_prepare_foot,
// found by its id name.
package kotlinx.android.synthetic.main.activity_sys_prepare_foot.view

import android.view.View
import android.widget.TextView

val View.tv_submit: TextView
    get() {
        val id = resources.getIdentifier("tv_submit", "id", context.packageName)
        return findViewById<TextView>(id)!!
    }
