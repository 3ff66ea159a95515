// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlinx.android.synthetic) of layout activity_take_goods_address,
// which no registry serves any more: each property looks its view up by id on the Activity.
package kotlinx.android.synthetic.main.activity_take_goods_address

import com.belrefen.gkapp.R
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity

val Activity.rcy_address: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_address)!!
