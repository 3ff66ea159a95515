// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlinx.android.synthetic) of layout activity_message,
// which no registry serves any more: each property looks its view up by id on the Activity.
package kotlinx.android.synthetic.main.activity_message

import com.belrefen.gkapp.R
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity

val Activity.rcy_message: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_message)!!
