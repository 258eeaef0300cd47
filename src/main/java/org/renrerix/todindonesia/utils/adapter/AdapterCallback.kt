/*
 * Contract for filling an item's view from its data and handling taps on it.
 */
package org.renrerix.todindonesia.utils.adapter

import android.view.View

interface AdapterCallback<T> {
    fun initComponent(itemView: View, data: T, itemIndex: Int)
    fun onItemClicked(itemView: View, data: T, itemIndex: Int)
}
