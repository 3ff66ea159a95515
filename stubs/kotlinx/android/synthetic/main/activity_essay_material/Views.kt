// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlinx.android.synthetic) of layout activity_essay_material,
// which no registry serves any more: each property looks its view up by id on the Activity.
package kotlinx.android.synthetic.main.activity_essay_material

import com.belrefen.gkapp.R
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import android.app.Activity

val Activity.rcy: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy)!!
val Activity.tab: TabLayout get() = findViewById<TabLayout>(R.id.tab)!!
