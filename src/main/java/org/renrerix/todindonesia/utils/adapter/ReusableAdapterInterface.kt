/*
 * Fluent setup contract: every method returns the ReusableAdapter, so a caller can chain layout,
 * callback, orientation and data into one expression ending in a RecyclerView or ViewPager2.
 */
package org.renrerix.todindonesia.utils.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

interface ReusableAdapterInterface<T> {
    fun build(recyclerView: RecyclerView): ReusableAdapter<T>
    fun buildViewPager(viewPager2: ViewPager2, orientation: Int): ReusableAdapter<T>
    fun setLayout(layout: Int): ReusableAdapter<T>
    fun adapterCallback(adapterCallback: AdapterCallback<T>): ReusableAdapter<T>
    fun isVerticalView(): ReusableAdapter<T>
    fun isHorizontalView(): ReusableAdapter<T>
    fun addData(items: List<T>): ReusableAdapter<T>
    /**
     * Unlike addData, this takes one item rather than a list.
     */
    fun updateData(item: T): ReusableAdapter<T>
}
