/*
 * Lets players edit a list of at most ten user names kept by UserViewModel, then starts
 * SpinWheelActivity with those names. Each time the observed listUser changes, tempUser is rebuilt
 * from it, the RecyclerView is rebuilt, and the state of the play and add buttons is refreshed.
 * Typing in a row replaces that row's entry in tempUser. Play, add, delete, back and finish write
 * every tempUser entry back through updateUser. The companion field activity points at the live
 * instance until that instance is destroyed.
 */
package org.renrerix.todindonesia.view.addusers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.databinding.ActivityAddUserBinding
import org.renrerix.todindonesia.model.User
import org.renrerix.todindonesia.utils.adapter.AdapterCallback
import org.renrerix.todindonesia.utils.adapter.ReusableAdapter
import org.renrerix.todindonesia.view.games.SpinWheelActivity
import org.renrerix.todindonesia.viewmodel.UserViewModel

@Suppress("NAME_SHADOWING")
class AddUserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddUserBinding
    private lateinit var viewModel: UserViewModel
    /**
     * Last edited name and the id of its row, both set in afterTextChanged; the add button stores
     * them as one user.
     */
    private var nama: String = ""
    private var idUser: Long = 0
    private lateinit var adapter: ReusableAdapter<User>
    private lateinit var listUser: List<User>
    /**
     * Names handed to SpinWheelActivity; the play handler clears it before refilling it from
     * tempUser.
     */
    private lateinit var players: MutableList<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUserBinding.inflate(layoutInflater)
        players = ArrayList()
        adapter = ReusableAdapter(this)
        // Exposes this instance through the companion field; onDestroy clears it only if it still
        // points here.
        activity = this
        val application = requireNotNull(this).application
        val dataSource = TodDatabase.getInstance(application).todDao
        val viewModelFactory = UserViewModel.Factory(dataSource, application)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        setupUI()
        setContentView(binding.root)
    }

    private fun setupUI() {
        // Every emission replaces listUser and tempUser with the stored list, rebuilds the adapter
        // and sets the play listener again, so unsaved edits in tempUser are lost unless a flush
        // ran before the reload.
        viewModel.listUser.observe(this, Observer {
            listUser = it
            tempUser = listUser.toMutableList()
            setupAdapter(binding.rvUser)
            it.map { user ->
                players.add(user.nama)
            }
            binding.btnPlay.setOnClickListener {
                // Counts the rows shown by the adapter. One row only shows the toast. Two rows
                // first write both tempUser entries, then pass their two names on.
                if (adapter.listData.size < 2) {
                    Toast.makeText(this, "Minimal 2 pemain!", Toast.LENGTH_SHORT).show()
                } else {
                    players.clear()
                    tempUser.map { user ->
                        viewModel.updateUser(user)
                        players.add(user.nama)
                    }
                    toMainPage(players.toTypedArray())
                }
            }
            // Keeps the list at ten rows by hiding the add button once ten are stored, and shows
            // it again after a delete brings the count below ten.
            if (tempUser.size == 10) {
                binding.btnAddUser.visibility = View.GONE
            } else {
                binding.btnAddUser.visibility = View.VISIBLE
            }
        })
        binding.btnAddUser.setOnClickListener {
            // Adds a blank user; the list reload that follows shows it as a new empty row.
            viewModel.insertUser(User())
            // Writes the most recently edited name; idUser stays 0 until some field has been typed
            // in.
            viewModel.updateUser(User(nama = nama, id = idUser))
            tempUser.map { user ->
                viewModel.updateUser(user)
            }
            // the inserted user makes ten players
            if (tempUser.size == 9) {
                it.visibility = View.GONE
            }
        }
        binding.btnBack.setOnClickListener {
            tempUser.map { user ->
                viewModel.updateUser(user)
            }
            finish()
        }
    }

    /**
     * Passes the names as "players-baru" and the fixed mode "main", and forwards the "level" extra
     * this activity received.
     */
    fun toMainPage(listPlayers: Array<String?>) {
        startActivity(
            Intent(this, SpinWheelActivity::class.java)
                .putExtra("kondisi", "main")
                .putExtra("players-baru", listPlayers)
                .putExtra("level", intent.getStringExtra("level"))
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Called on every list emission, so the adapter is rebuilt each time with the layout, data and
     * vertical orientation.
     */
    fun setupAdapter(recyclerView: RecyclerView) {
        adapter.adapterCallback(adapterCallback)
            .setLayout(R.layout.item_user)
            .addData(listUser)
            .isVerticalView()
            .build(recyclerView)
    }

    private val adapterCallback = object : AdapterCallback<User> {
        override fun initComponent(itemView: View, data: User, itemIndex: Int) {
            itemView.findViewById<TextInputEditText>(R.id.et_user).setText(data.nama)
            itemView.findViewById<ImageView>(R.id.btn_delete_user).setOnClickListener {
                // Removed from the working copy too, so a later flush of tempUser does not write
                // this row back; the other rows' names are stored before the reload replaces them.
                tempUser.remove(data)
                tempUser.map { user ->
                    viewModel.updateUser(user)
                }
                viewModel.deleteUser(data.id)
            }
            //now save what user input
            itemView.findViewById<TextInputEditText>(R.id.et_user)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Removes every tempUser entry with this row's id and appends one entry
                    // holding the new text, so each id appears once. For example, typing "Budi" in
                    // row id 3 leaves a single User(id = 3, nama = "Budi") at the end of the list.
                    override fun afterTextChanged(s: Editable?) {
                        idUser = data.id
                        nama = s.toString()
                        val iterator = tempUser.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().id == data.id) {
                                iterator.remove()
                            }
                        }
                        tempUser.add(User(id = idUser, nama = nama))
                    }

                })
        }

        override fun onItemClicked(itemView: View, data: User, itemIndex: Int) {

        }
    }
    /**
     * Working copy holding the names typed so far; it is written back on play, add, delete, back
     * and finish.
     */
    var tempUser = mutableListOf<User>()

    /**
     * Flushes tempUser on every way out, including a system back press that skips btnBack.
     */
    override fun finish() {
        super.finish()
        tempUser.map { user ->
            viewModel.updateUser(user)
        }
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance being destroyed from clearing a newer
        // instance that is already stored.
        if (activity === this) activity = null
    }

    companion object {
        var activity: Activity? = null
    }

}
