/*
 * Feeds a fixed list of fragments and optional titles to a ViewPager through
 * FragmentStatePagerAdapter.
 */
package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerAdapter(
    fm: FragmentManager,
    private var fragments: List<Fragment>,
    private var titles: List<String>?
) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return if (fragments.isNotEmpty()) fragments.size else 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With null or empty titles, every page gets an empty title; otherwise titles needs an
        // entry for each position asked for, or get throws.
        return if (!titles.isNullOrEmpty()) {
            titles?.get(position)
        } else {
            ""
        }
    }
}
