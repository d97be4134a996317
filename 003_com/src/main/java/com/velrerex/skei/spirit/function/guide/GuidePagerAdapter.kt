/*
 * Feeds a fixed list of guide fragments to a ViewPager2, one page per entry, in the order of the
 * list.
 */
package com.velrerex.skei.spirit.function.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves the guide's pages to its ViewPager2 in list order.
 */
class GuidePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<GuideFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Valid positions run from 0 to fragments.size minus 1, matching getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
