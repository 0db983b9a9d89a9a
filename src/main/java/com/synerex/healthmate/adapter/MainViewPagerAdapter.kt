/*
 * Holds the main screen's tab pages and their titles in two lists that share indexes. It also
 * builds a custom view for each tab with a font, a title and an icon. getItem, getCount and
 * getPageTitle all read those lists by position. The five tab positions each have fixed icons.
 */
package com.synerex.healthmate.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.ScreenUnit

class MainViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  val fragments = arrayListOf<ScreenUnit>()
  val titles = arrayListOf<String>()

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun getCount(): Int {
    return fragments.size
  }

  /**
   * Appends to both lists together, so a page and its title always sit at the same index.
   */
  fun addFragment(fragment: ScreenUnit, title: String) {
    fragments.add(fragment)
    titles.add(title)
  }

  fun getTabView(tabLayout: TabLayout, position: Int): View {
    // Loads the typeface from assets on every call, using the font path in
    // MsgProperties.FontFamily.
    val typeface = Typeface.createFromAsset(tabLayout.context.assets, MsgProperties.FontFamily)
    val v = LayoutInflater.from(Contextor.getInstance().contextApp).inflate(R.layout.view_tab, tabLayout as ViewGroup, false)
    val tv: TextView = v.findViewById(R.id.tv_title)
    tv.text = getPageTitle(position)
    tv.typeface = typeface
    val imageView: ImageView = v.findViewById(R.id.icon)



    // Position 0 shows the active home icon in the register colour. Positions 1 to 4 show inactive
    // icons in the OTP text colour. Any other position keeps the layout's default icon and colour.
    when (position) {
      0 -> {
        imageView.setImageResource(R.drawable.ic_home_active)
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.font_color_register))
      }
      1 -> {
        imageView.setImageResource(R.drawable.ic_product)
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.font_txt_otp))
      }
      2 -> {
        imageView.setImageResource(R.drawable.ic_calendar)
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.font_txt_otp))
      }
      3 -> {
        imageView.setImageResource(R.drawable.ic_pharmacy)
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.font_txt_otp))
      }
      4 -> {
        imageView.setImageResource(R.drawable.ic_setting_new)
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.font_txt_otp))
      }
    }
    return v
  }

  companion object {
    /**
     * Icon sets for the five tabs, aligned by index: the same index gives a tab's active and
     * inactive drawable.
     */
    val imageResIdActive = arrayOf(R.drawable.ic_home_active, R.drawable.ic_product_active, R.drawable.ic_calendar_active, R.drawable.ic_pharmacy_active, R.drawable.ic_setting_new_active)
    val imageResId = arrayOf(R.drawable.ic_home, R.drawable.ic_product, R.drawable.ic_calendar, R.drawable.ic_pharmacy, R.drawable.ic_setting_new)
  }

  fun getIcon(position: Int): Int? {
    // Returns the inactive icon, so getIcon(2) gives ic_calendar. A position above 4 throws, even
    // though the return type is nullable.
    return imageResId[position]
  }

  override fun getPageTitle(position: Int): CharSequence {
    return titles[position]
  }
}
