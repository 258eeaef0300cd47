/*
 * Shows one truth-or-dare prompt for the player picked on the previous screen and then sends the
 * game on to its next screen. The prompt is picked at random from the database rows for the level
 * named in the launching intent. onCreate builds the binding and view model before setupUI, which
 * reads the intent extras, takes the picked player out of the remaining list, observes the level's
 * data and wires every button. The remaining-player list is shared by the screen's play-again
 * button and the dialog's play-again button: once it is empty the game returns to AddUserActivity,
 * otherwise it goes back to SpinWheelActivity with the players still left.
 */
package org.renrerix.todindonesia.view.games

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.databinding.ActivityDetailTodBinding
import org.renrerix.todindonesia.view.addusers.AddUserActivity
import org.renrerix.todindonesia.view.menu.MenuActivity
import org.renrerix.todindonesia.viewmodel.TodViewModel
import android.content.Intent

class DetailTodActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailTodBinding
    private lateinit var viewModel: TodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailTodBinding.inflate(layoutInflater)

        val dataSource = TodDatabase.getInstance(application).todDao
        val viewModelFactory = TodViewModel.Factory(dataSource, application)
        // The view model must exist before setupUI runs, because setupUI registers its observers
        // on it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TodViewModel::class.java)

        setupUI()

        setContentView(binding.root)
    }

    private fun setupUI() {
        val level = intent.getStringExtra("level")
        val pilihan = intent.getStringExtra("pilihan")
        val terpilih = intent.getStringExtra("terpilih")
        // Players who have not had their turn yet
        val sisaPlayers = intent.getStringArrayExtra("pemain")!!.toMutableList()
        // Only the first matching name is removed, so with ["A", "B", "A"] and "A" picked, ["B",
        // "A"] remains and the second "A" still gets a turn.
        sisaPlayers.remove(terpilih)

        val anim = AnimationUtils.loadAnimation(this, R.anim.selection_truth_anim)
        binding.layoutTengah.startAnimation(anim)
        binding.tvTod.text = pilihan

        // The level chooses both the data query and the background; an unmatched level leaves the
        // prompt text and the background unchanged.
        when (level) {
            "soft" -> {
                // The observer runs on every emission of the data and picks a fresh random row
                // each time; an empty list makes random() throw.
                viewModel.getTodDataSoft().observe(this, Observer {
                    // Any pilihan other than "truth" or "dare" leaves the prompt text empty.
                    if (pilihan == "truth") {
                        binding.tvDetailTod.text = it.random().truth
                    } else if (pilihan == "dare") {
                        binding.tvDetailTod.text = it.random().dare
                    }
                })
                binding.background.setBackgroundResource(R.drawable.background_soft)
            }
            "medium" -> {
                viewModel.getTodDataMedium().observe(this, Observer {
                    if (pilihan == "truth") {
                        binding.tvDetailTod.text = it.random().truth
                    } else if (pilihan == "dare") {
                        binding.tvDetailTod.text = it.random().dare
                    }
                })
                binding.background.setBackgroundResource(R.drawable.background_medium)
            }
            "hard" -> {
                viewModel.getTodDataHard().observe(this, Observer {
                    if (pilihan == "truth") {
                        binding.tvDetailTod.text = it.random().truth
                    } else if (pilihan == "dare") {
                        binding.tvDetailTod.text = it.random().dare
                    }
                })
                binding.background.setBackgroundResource(R.drawable.background_hard)
            }
            "tod/coret" -> {
                // This level reads all rows and filters them by their type field, showing the
                // value column instead of the truth or dare columns; with row types truth, dare,
                // truth, a truth prompt is drawn from the two truth rows.
                viewModel.getTodData().observe(this, Observer {
                    if (pilihan == "truth") {
                        val dataTruth = it.filter { it.type == "truth" }
                        binding.tvDetailTod.text = dataTruth.random().value
                    } else if (pilihan == "dare") {
                        val dataDare = it.filter { it.type == "dare" }
                        binding.tvDetailTod.text = dataDare.random().value
                    }
                })
                binding.background.setBackgroundResource(R.drawable.background_tod_coret)
            }
        }

        // The first tap on the background reveals the button bar. Making the background
        // unclickable afterwards stops later taps from replaying the animation.
        binding.background.setOnClickListener {
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
            binding.layoutButton.startAnimation(anim)
            binding.background.isClickable = false
            binding.layoutButton.visibility = View.VISIBLE

            // The coret button is shown only at the "tod/coret" level, and it is the only way to
            // open the coret dialog.
            if (level == "tod/coret") {
                val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
                binding.btnCoret.startAnimation(anim)
                binding.btnCoret.visibility = View.VISIBLE
            }
        }

        binding.btnPlayAgain.setOnClickListener {
            // An empty list means every player has had a turn, so the game returns to player setup
            // and keeps the same level.
            if (sisaPlayers.isEmpty()) {
                val intent = Intent(this, AddUserActivity::class.java).putExtra("level", level)
                startActivity(intent)
                finish()
                AddUserActivity.activity?.finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                // The remaining players go back to the wheel, and "play-again" tells it this is a
                // continued round.
                val intent = Intent(this, SpinWheelActivity::class.java)
                    .putExtra("level", level)
                    .putExtra("players", sisaPlayers.toTypedArray())
                    .putExtra("kondisi", "play-again")
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

        binding.btnChangeLevel.setOnClickListener {
            // This screen is finished along with the held MenuActivity and AddUserActivity
            // instances, so the menu starts without them still on the back stack.
            val intent = Intent(this, MenuActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            MenuActivity.activity?.finish()
            AddUserActivity.activity?.finish()
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }

        // One dialog is built per setupUI call and reused on every tap. It is not cancelable, so
        // the player must choose one of its two buttons.
        val dialog = Dialog(this, R.style.dialogStyle)
        dialog.setContentView(R.layout.dialog_coret)
        dialog.setCancelable(false)
        binding.btnCoret.setOnClickListener {
            dialog.show()
        }

        dialogListener(dialog, sisaPlayers, level)
    }

    private fun dialogListener(dialog: Dialog, sisaPlayers: MutableList<String>, level : String?) {
        // Dialog.findViewById returns null when the layout lacks the id, hence the safe calls
        // below.
        val btnChangeLevel = dialog.findViewById<MaterialButton>(R.id.btn_change_level)
        val btnPlayAgain = dialog.findViewById<MaterialButton>(R.id.btn_play_again)

        btnChangeLevel?.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MenuActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            MenuActivity.activity?.finish()
            AddUserActivity.activity?.finish()
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }

        // Routes the same way as the screen's play-again button, but dismisses the dialog first.
        btnPlayAgain?.setOnClickListener {
            dialog.dismiss()
            if (sisaPlayers.isEmpty()) {
                val intent = Intent(this, AddUserActivity::class.java).putExtra("level", level)
                startActivity(intent)
                finish()
                AddUserActivity.activity?.finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                val intent = Intent(this, SpinWheelActivity::class.java)
                    .putExtra("level", level)
                    .putExtra("players", sisaPlayers.toTypedArray())
                    .putExtra("kondisi", "play-again")
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    /**
     * super is not called, so the back button never leaves this screen; it only shows the toast.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "Ga boleh keluar ya!", Toast.LENGTH_LONG).show()
    }
}
