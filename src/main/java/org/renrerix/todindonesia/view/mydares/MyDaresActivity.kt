/*
 * Shows the user's own truth-or-dare entries in a list and passes add, edit and delete requests to
 * a TodViewModel. onCreate sets up the binding, adapter, toolbar and view model before it calls
 * setupUI, because setupUI starts observing the view model straight away. Each list the view model
 * emits replaces listData and rebuilds the RecyclerView adapter. The bottom sheets get this
 * activity as their BottomSheetListener, and its three callbacks forward each change to the view
 * model.
 */
package org.renrerix.todindonesia.view.mydares

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_tod.view.*
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.databinding.ActivityMyDaresBinding
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.utils.adapter.AdapterCallback
import org.renrerix.todindonesia.utils.adapter.ReusableAdapter
import org.renrerix.todindonesia.utils.material.BottomSheetListener
import org.renrerix.todindonesia.viewmodel.TodViewModel

class MyDaresActivity : AppCompatActivity(), BottomSheetListener {

    private lateinit var binding: ActivityMyDaresBinding
    private lateinit var viewModel: TodViewModel
    private lateinit var adapter: ReusableAdapter<MyTod>
    /**
     * Holds the latest emitted list; setupAdapter reads it, so it must be assigned before
     * setupAdapter runs.
     */
    private lateinit var listData: List<MyTod>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDaresBinding.inflate(layoutInflater)
        adapter = ReusableAdapter(this)

        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            setTitleTextColor(this.resources.getColor(android.R.color.white))
            if (supportActionBar != null) {
                // The title is the fifth entry (index 4) of title_menu, so that array needs at
                // least five items or this throws.
                supportActionBar?.title =
                    this.resources.getStringArray(R.array.title_menu).toList()[4]
            }
        }

        val application = requireNotNull(this).application
        val dataSource = TodDatabase.getInstance(application).todDao
        val viewModelFactory = TodViewModel.Factory(dataSource, application)
        // The factory hands the DAO and application to the view model; ViewModelProvider keeps one
        // instance per activity scope.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TodViewModel::class.java)

        setupUI()

        setContentView(binding.root)
    }

    private fun setupUI() {
        // Every emission rebuilds the adapter over the whole list; an empty list shows emptyView
        // instead.
        viewModel.getTodData().observe(this) {
            listData = it
            setupAdapter(binding.rvTod)
            if (it.isEmpty()) binding.emptyView.visibility = View.VISIBLE
            else
                binding.emptyView.visibility = View.GONE

        }

        binding.btnAdd.setOnClickListener {
            BottomSheetAdd(this@MyDaresActivity).showBottomSheet()
        }

    }


    private val adapterCallback: AdapterCallback<MyTod> = object : AdapterCallback<MyTod> {
        override fun initComponent(itemView: View, data: MyTod, itemIndex: Int) {
            itemView.tv_tod.text = data.value

            // Any type other than "truth" or "dare" leaves the logo image untouched.
            if (data.type == "truth") itemView.logo_tod.setImageResource(R.drawable.ic_logo_truth)
            else if (data.type == "dare") itemView.logo_tod.setImageResource(R.drawable.ic_logo_dare)

        }

        override fun onItemClicked(itemView: View, data: MyTod, itemIndex: Int) {
            // The edit sheet gets this activity as its listener together with the tapped entry.
            BottomSheetEdit(this@MyDaresActivity, data).showBottomSheet()
        }

    }

    private fun setupAdapter(recyclerView: RecyclerView) {
        adapter.adapterCallback(adapterCallback)
            .setLayout(R.layout.item_tod).addData(listData).isVerticalView().build(recyclerView)
    }

    override fun insertData(dataTod: MyTod) {
        viewModel.insertTod(dataTod)
    }

    override fun updateData(dataTod: MyTod) {
        viewModel.updateTod(dataTod)
    }

    override fun deleteData(id: Long) {
        viewModel.deleteTod(id)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        return true
    }

    /**
     * Overriding finish gives every close made through finish the slide-down transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

}
