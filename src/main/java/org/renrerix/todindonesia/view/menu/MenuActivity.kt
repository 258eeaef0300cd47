/*
 * Shows a horizontal pager of five game-mode cards and sends each card's play button to the next
 * screen. onCreate first wires the pager adapter with a bind callback, then builds a TodViewModel
 * over the database DAO. It then fills five Menus entries from parallel lists and keeps listData
 * updated from the stored truth and dare rows. Cards 0 to 2 open AddUserActivity with a "level"
 * extra. Card 3 does the same only once at least one truth and one dare are stored, and card 4
 * opens MyDaresActivity. A companion field holds the live instance, and finish adds an exit
 * animation.
 */
package org.renrerix.todindonesia.view.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import kotlinx.android.synthetic.main.item_menu.view.*
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.databinding.ActivityMenuBinding
import org.renrerix.todindonesia.model.Menus
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.utils.adapter.AdapterCallback
import org.renrerix.todindonesia.utils.adapter.ReusableAdapter
import org.renrerix.todindonesia.view.addusers.AddUserActivity
import org.renrerix.todindonesia.view.mydares.MyDaresActivity
import org.renrerix.todindonesia.viewmodel.TodViewModel

class MenuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMenuBinding
    private lateinit var viewPageAdapter: ReusableAdapter<Menus>
    private lateinit var viewModel: TodViewModel
    /**
     * Replaced as a whole by the LiveData observer in onCreate and read only by the card 3 click
     * handler, so each click sees the latest stored rows rather than those present when the page
     * was bound.
     */
    private lateinit var listData: List<MyTod>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This points the companion field at the newest instance and is reassigned every time
        // onCreate runs; onDestroy clears it while it still points here.
        activity = this
        binding = ActivityMenuBinding.inflate(layoutInflater)

        viewPageAdapter = ReusableAdapter(this)
        // Needed because a lateinit read throws UninitializedPropertyAccessException: if card 3 is
        // clicked before the observer delivers its first value, the handler reads this empty list
        // and shows the toast instead.
        listData = emptyList()

        // Runs before addMenuData, so the adapter has its callback and layout before any Menus
        // entries are handed to it.
        setupViewPagerAdapter(binding.viewpager)

        // Instantiate the ViewModel
        val application = requireNotNull(this).application
        val dataSource = TodDatabase.getInstance(application).todDao
        val viewModelFactory = TodViewModel.Factory(dataSource, application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TodViewModel::class.java)

        addMenuData()

        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getTodData().observe(this, Observer { newData ->
            listData = newData
        })

        binding.indicator.setViewPager(binding.viewpager)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The binding was inflated first, so every view touched above already exists even though
        // it is attached only here.
        setContentView(binding.root)
    }

    /**
     * A property initializer, so it is created when the activity is constructed, before onCreate
     * passes it to setupViewPagerAdapter.
     */
    private val viewPagerAdapterCallback = object : AdapterCallback<Menus> {
        override fun onItemClicked(itemView: View, data: Menus, itemIndex: Int) {

        }

        // Fills a page's views from its Menus entry and then wires btn_play by position. Because
        // the listener is set inside this method, it must be set again on every bind.
        override fun initComponent(itemView: View, data: Menus, itemIndex: Int) {
            itemView.tv_title_menu.text = data.title
            itemView.tv_detail_menu.text = data.detail
            itemView.image_menu.setImageResource(data.image)
            itemView.container.setBackgroundResource(data.background)
            itemView.arrow_play.setBackgroundResource(data.buttonColor)
            // parseColor throws IllegalArgumentException on a malformed string. The values come
            // from fontColor in addMenuData, such as "#63C1FF".
            itemView.tv_play.setTextColor(Color.parseColor(data.buttonTextColor))
            itemView.tv_play.text = getString(R.string.btn_main)
            // Pages are matched by position, so this order must follow the list order built in
            // addMenuData: 0 soft, 1 medium, 2 hard, 3 tod/coret, 4 MyDaresActivity. A page at any
            // other index gets no click listener.
            when (itemIndex) {
                0 -> {
                    itemView.btn_play.setOnClickListener {
                        startActivity(
                            Intent(
                                this@MenuActivity,
                                AddUserActivity::class.java
                            ).putExtra("level", "soft")
                        )
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
                    }
                }
                1 -> {
                    itemView.btn_play.setOnClickListener {
                        startActivity(
                            Intent(
                                this@MenuActivity,
                                AddUserActivity::class.java
                            ).putExtra("level", "medium")
                        )
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
                    }
                }
                2 -> {
                    itemView.btn_play.setOnClickListener {
                        startActivity(
                            Intent(
                                this@MenuActivity,
                                AddUserActivity::class.java
                            ).putExtra("level", "hard")
                        )
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
                    }
                }
                3 -> itemView.btn_play.setOnClickListener {
                    // All three failing checks show the same toast. Only a list with at least one
                    // "truth" row and one "dare" row reaches else. For example, two truths and no
                    // dares pass the first two checks and stop at the third.
                    when {
                        listData.isEmpty() -> {
                            Toast.makeText(
                                this@MenuActivity,
                                "Belum bisa masuk nih, kamu harus bikin minimal 1 truth dan 1 dare!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        !listData.any { it.type == "truth" } -> {
                            Toast.makeText(
                                this@MenuActivity,
                                "Belum bisa masuk nih, kamu harus bikin minimal 1 truth dan 1 dare!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        !listData.any { it.type == "dare" } -> {
                            Toast.makeText(
                                this@MenuActivity,
                                "Belum bisa masuk nih, kamu harus bikin minimal 1 truth dan 1 dare!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {
                            startActivity(
                                Intent(
                                    this@MenuActivity,
                                    AddUserActivity::class.java
                                ).putExtra("level", "tod/coret")
                            )
                            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
                        }
                    }
                }
                4 -> {
                    // Only the last page relabels its button. The other pages get the layout's label
                    // back above, as the pager may hand them this page's recycled view.
                    itemView.tv_play.text = getString(R.string.btn_buat)
                    itemView.btn_play.setOnClickListener {
                        startActivity(
                            Intent(
                                this@MenuActivity,
                                MyDaresActivity::class.java
                            )
                        )
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
                    }
                }
            }
        }
    }

    /**
     * Every call to finish, including the one from btnBack, plays the slide-left/slide-right exit
     * animation after the activity is marked finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance whose onDestroy runs after a newer instance's
        // onCreate from wiping the newer reference.
        if (activity === this) activity = null
    }

    private fun setupViewPagerAdapter(viewPager2: ViewPager2) {
        // Chains the setup so the adapter binds item_menu pages through viewPagerAdapterCallback
        // and scrolls horizontally on the given pager.
        viewPageAdapter.adapterCallback(viewPagerAdapterCallback)
            .setLayout(R.layout.item_menu)
            .buildViewPager(viewPager2, ViewPager2.ORIENTATION_HORIZONTAL)
    }

    private fun addMenuData() {
        val data: ArrayList<Menus> = arrayListOf()
        // The title_menu and detail_menu arrays must each hold at least five entries. A shorter
        // array makes the loop below throw IndexOutOfBoundsException.
        val title = resources.getStringArray(R.array.title_menu).toList()
        val detail = resources.getStringArray(R.array.detail_menu).toList()

        val image = listOf(
            R.drawable.ic_soft,
            R.drawable.ic_medium,
            R.drawable.ic_hard,
            R.drawable.ic_tod_coret,
            R.drawable.ic_tod_ku
        )
        val background = listOf(
            R.drawable.background_soft,
            R.drawable.background_medium,
            R.drawable.background_hard,
            R.drawable.background_tod_coret,
            R.drawable.background_tod_ku
        )
        val buttonColor = listOf(
            R.color.soft_dark,
            R.color.medium_dark,
            R.color.hard_dark,
            R.color.tod_coret_dark,
            R.color.tod_ku_dark
        )
        // Kept as strings because initComponent passes them to Color.parseColor, while the other
        // three lists hold resource ids.
        val fontColor = listOf(
            "#63C1FF",
            "#5B61E8",
            "#EC4747",
            "#F8873C",
            "#08CFAF"
        )
        // Builds one entry per index from the parallel lists, so the position in each list decides
        // the card. For example, a = 2 yields title[2], ic_hard, background_hard, hard_dark and
        // "#EC4747", which initComponent binds at index 2 and links to level "hard".
        for (a in 0..4) {
            data.add(
                Menus(
                    title[a],
                    detail[a],
                    image[a],
                    background[a],
                    buttonColor[a],
                    fontColor[a]
                )
            )
        }

        // The five entries go to the adapter in list order, which is the order the when in
        // initComponent relies on.
        viewPageAdapter.addData(data)

    }

    companion object{
        /**
         * Shared by all instances: onCreate sets it to the newest activity and onDestroy sets it
         * back to null only if it still points at the one being destroyed.
         */
        var activity:Activity?=null
    }
}
