/*
 * Serves a fixed list of fragments to a ViewPager2, one per position. The secondary constructors
 * choose the manager and lifecycle: an activity's supportFragmentManager, or a fragment's
 * childFragmentManager for pages nested inside it.
 */
package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentStateAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var fragments: List<Fragment>
) :
    FragmentStateAdapter(fm, lifecycle) {

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        fragments
    )

    constructor(fragment: Fragment, fragments: List<Fragment>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        fragments
    )

    /**
     * Returns the instance held in the list instead of building a new one, so each position maps
     * to the same fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
