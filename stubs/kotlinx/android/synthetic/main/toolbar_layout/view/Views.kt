// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlinx.android.synthetic) of layout toolbar_layout,
// which no registry serves any more: each property looks its view up by id on the View.
package kotlinx.android.synthetic.main.toolbar_layout.view

import com.belrefen.gkapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

val View.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val View.iv_right: ImageView get() = findViewById<ImageView>(R.id.iv_right)!!
val View.tv_right: TextView get() = findViewById<TextView>(R.id.tv_right)!!
val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
