/*
 * Serves ViewPager2 pages from a map keyed by page index, with the map's size as the page count.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the main screen, keyed by page index.
 */
class MainPagerAdapter(
    activity: FragmentActivity,
    private val fragments: Map<Int, Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * getValue throws when a position has no key, so the keys must run from 0 to size-1 without
     * gaps.
     */
    override fun createFragment(position: Int): Fragment = fragments.getValue(position)
}
