package kotlinx.android.synthetic.main.dialog_how_to.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import me.relex.circleindicator.CircleIndicator

// The views of layout dialog_how_to, found by id in the view they are read from.

val View.pagerImage: ViewPager get() = findViewById(R.id.pagerImage)
val View.indicator: CircleIndicator get() = findViewById(R.id.indicator)
val View.btn_next: Button get() = findViewById(R.id.btn_next)
val View.btn_back: Button get() = findViewById(R.id.btn_back)
val View.tvTitleDetail: TextView get() = findViewById(R.id.tvTitleDetail)
