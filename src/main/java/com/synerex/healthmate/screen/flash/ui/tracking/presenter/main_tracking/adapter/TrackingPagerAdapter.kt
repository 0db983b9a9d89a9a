/*
 * Feeds a view pager from two parallel lists, one of pages and one of titles, both filled through
 * addFragment.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synerex.healthmate.util.ScreenUnit

import java.util.ArrayList

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed
 * state.
 */
class TrackingPagerAdapter(var fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragments = ArrayList<ScreenUnit>()
    val titles = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return fragments[position];
    }

    override fun getCount(): Int {
        return fragments.size;
    }


   /**
    * Adds to both lists together, so a page's index matches its title's index; the page count
    * comes from the page list alone.
    */
   fun addFragment(fragment: ScreenUnit, title: String) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
