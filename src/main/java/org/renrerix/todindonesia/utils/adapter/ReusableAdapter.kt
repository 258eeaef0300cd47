/*
 * Drives a RecyclerView or ViewPager2 from a list of items through chained setters that each
 * return the adapter. The setters store the layout id, orientation and callback before build or
 * buildViewPager attaches the adapter. addData replaces the list and updateData appends one item.
 * For each row shown, onCreateViewHolder inflates the stored layout. onBindViewHolder then passes
 * the row's view, item and position to the callback and sets a click listener that reports the
 * same three.
 */
package org.renrerix.todindonesia.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * One adapter for every list and pager: each row is inflated from the set layout and handed to
 * the callback together with its item and position.
 */
class ReusableAdapter<T>(private val context: Context) :
    RecyclerView.Adapter<ReusableAdapter.ViewHolder>(), ReusableAdapterInterface<T> {

    var listData = mutableListOf<T>()
    /**
     * Stays 0 until setLayout is called. onCreateViewHolder inflates whatever id is held, so
     * setLayout must come before any row is created.
     */
    private var layout = 0
    /**
     * Read only in build, so isVerticalView or isHorizontalView must be called before build to
     * take effect.
     */
    private var orientation = RecyclerView.VERTICAL
    private var adapterCallback: AdapterCallback<T>? = null

    override fun build(recyclerView: RecyclerView): ReusableAdapter<T> {
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
        recyclerView.adapter = this
        return this
    }

    /**
     * Uses its own orientation argument, not the field, and sets no layout manager.
     */
    override fun buildViewPager(viewPager2: ViewPager2, orientation: Int): ReusableAdapter<T> {
        viewPager2.orientation = orientation
        viewPager2.adapter = this
        return this
    }

    override fun setLayout(layout: Int): ReusableAdapter<T> {
        this.layout = layout
        return this
    }

    override fun adapterCallback(adapterCallback: AdapterCallback<T>): ReusableAdapter<T> {
        this.adapterCallback = adapterCallback
        return this
    }

    override fun isVerticalView(): ReusableAdapter<T> {
        orientation = RecyclerView.VERTICAL
        return this
    }

    override fun isHorizontalView(): ReusableAdapter<T> {
        orientation = RecyclerView.HORIZONTAL
        return this
    }

    /**
     * Replaces everything shown with items.
     */
    override fun addData(items: List<T>): ReusableAdapter<T> {
        // Copies items into a new list, so later appends by updateData leave the caller's list as
        // it was. Every row is then rebound.
        listData = items.toMutableList()
        notifyDataSetChanged()
        return this
    }

    override fun updateData(item: T): ReusableAdapter<T> {
        listData.add(item)
        // After add, the new item sits at the last index. With 3 items already listed, it is
        // stored at index 3, and only that row is inserted.
        notifyItemInserted(listData.size - 1)
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        // With no callback set, rows keep the layout as inflated and clicks do nothing.
        adapterCallback?.initComponent(holder.itemView, item, position)
        holder.itemView.setOnClickListener {
            adapterCallback?.onItemClicked(it, item, position)
        }
    }

    override fun getItemCount(): Int = listData.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
