package com.synerex.healthmate.screen.phase4.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synerex.healthmate.util.ScreenUnit

/**
 * The pages of the cart (services, products). Only the current page is resumed; setonResume lets
 * the shown pages reload when the cart shows again.
 */
class CartPager(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragments = ArrayList<ScreenUnit>()
    val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    fun addFragment(fragment: ScreenUnit, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /** Runs onResume again on each resumed page, whose reload lives there. */
    fun setonResume() {
        fragments.filter { it.isResumed }.forEach { it.onResume() }
    }
}
