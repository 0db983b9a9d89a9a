package kotlinx.android.synthetic.main.sc_voice_call.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.synerex.healthmate.R

// The views of layout sc_voice_call, found by id in the view they are read from.

val View.imgProfileConsult: ImageView get() = findViewById(R.id.img_profile_consult)
val View.tvNameConsult: TextView get() = findViewById(R.id.tv_name_consult)
