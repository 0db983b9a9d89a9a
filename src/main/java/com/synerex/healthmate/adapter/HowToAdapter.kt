/*
 * Feeds a ViewPager with one ImageHowToScreen page for each DataHowTo entry and builds each page
 * by its position in the list.
 */
package com.synerex.healthmate.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synerex.healthmate.model.DataHowTo
import com.synerex.healthmate.screen.ImageHowToScreen

class HowToAdapter(fm: FragmentManager, var array: MutableList<DataHowTo>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  private val fragments = mutableMapOf<Fragment, String>()

  override fun getItem(position: Int): Fragment {
    // Creates a new page for the entry at this position. The state adapter may call this again
    // after it destroys pages that are off screen.
    return ImageHowToScreen.newInstance(array[position])
  }

  override fun getCount(): Int {
    return array.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    return fragments.values.elementAtOrNull(position) ?: ""
  }

}
