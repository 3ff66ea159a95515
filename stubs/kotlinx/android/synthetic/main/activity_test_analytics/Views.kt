// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlinx.android.synthetic) of layout activity_test_analytics,
// which no registry serves any more: each property looks its view up by id on the Activity.
package kotlinx.android.synthetic.main.activity_test_analytics

import com.belrefen.gkapp.R
import androidx.viewpager.widget.ViewPager
import android.app.Activity

val Activity.pager: ViewPager get() = findViewById<ViewPager>(R.id.pager)!!
