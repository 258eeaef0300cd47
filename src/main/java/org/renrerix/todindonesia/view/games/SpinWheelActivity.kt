/*
 * Shows a spinning wheel that picks one player from the names passed in the launching Intent, then
 * hands that player to TodSelectionActivity. setupUI tints the continue button by the "level"
 * extra, reads the player array, and fills the wheel with one SpinWheelPossibility per player,
 * each with a color drawn without repetition from Datasets.spinnerColors(). With a single player
 * no spin happens and the result is shown at once. Otherwise a press and release on the spin
 * button sets torque from the hold time, and onSpinningDone stores the winner, while onWheelSpin
 * blocks the back button.
 */
package org.renrerix.todindonesia.view.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import java.util.Calendar
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.Datasets
import org.renrerix.todindonesia.databinding.ActivitySpinWheelBinding
import org.renrerix.todindonesia.utils.spinwheel.SpinWheelPossibility
import org.renrerix.todindonesia.utils.spinwheel.SpinWheelView

class SpinWheelActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySpinWheelBinding
    /**
     * Millisecond timestamp taken on ACTION_DOWN; the hold length is measured from it on release.
     */
    private var startingTime = 0L
    private var startedBoosting = false
    /**
     * Set once the spin button is touched or a lone player is chosen; from then on a back press
     * shows a toast instead of leaving.
     */
    private var onWheelSpin = false
    /**
     * Name of the winning player, sent on as the "terpilih" extra.
     */
    private var selectedPlayer = ""
    private lateinit var arrPlayer: Array<String>

    private var moveHand = true
    /**
     * Working copy of the names; entries are removed as they go onto the wheel so that none
     * repeats.
     */
    private lateinit var players: MutableList<String>
    /**
     * Mutable pool of colors; each is removed once used so that no two slices share one.
     */
    private lateinit var listColor: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpinWheelBinding.inflate(layoutInflater)
        players = ArrayList()
        listColor = Datasets.spinnerColors().toMutableList()
        setupUI()
        setContentView(binding.root)
    }

    /**
     * Returns false on the single-player path and true after the spin controls are wired.
     */
    private fun setupUI(): Boolean {

        binding.run {
            val possibility = arrayListOf<SpinWheelPossibility<out Any>>()

            val level = intent.getStringExtra("level")
            level?.let {
                // A missing or unrecognised level leaves the button with its default tint.
                when (it) {
                    "soft" -> {
                        btnLanjut.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                this@SpinWheelActivity,
                                R.color.soft_dark
                            )
                    }
                    "medium" -> {
                        btnLanjut.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                this@SpinWheelActivity,
                                R.color.medium_dark
                            )
                    }
                    "hard" -> {
                        btnLanjut.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                this@SpinWheelActivity,
                                R.color.hard_dark_alternate
                            )
                    }
                    "tod/coret" -> {
                        btnLanjut.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                this@SpinWheelActivity,
                                R.color.tod_coret_dark
                            )
                    }
                }
            }

            // A "kondisi" of "play-again" reads "players", and anything else reads "players-baru";
            // the chosen extra must be present or the !! throws.
            arrPlayer = if (intent.getStringExtra("kondisi") == "play-again") {
                intent.getStringArrayExtra("players")!!
            } else {
                intent.getStringArrayExtra("players-baru")!!
            }
            if (arrPlayer.size == 1) {
                onWheelSpin = true
                selectedPlayer = arrPlayer[0]
                spinButton.isClickable = false
                btnLanjut.visibility = View.VISIBLE
                tvSpin.text = getString(R.string.selected_player, arrPlayer[0])
                //possibility
                players.addAll(arrPlayer)

                //get one player and color
                arrPlayer.map { _ ->
                    val player = players.random()
                    val color = listColor.random()

                    val item = SpinWheelPossibility(this@SpinWheelActivity, player, color)
                    possibility += item
                    // With one name the loop runs once, so the wheel holds just that player.
                    players.remove(player)

                    listColor.remove(color)
                }
                spinWheel.setPossibilities(possibility)

                btnLanjut.setOnClickListener {
                    val gotoActivity =
                        Intent(this@SpinWheelActivity, TodSelectionActivity::class.java)
                            .putExtra("pemain", arrPlayer)
                            .putExtra("terpilih", selectedPlayer)
                            .putExtra("level", intent.getStringExtra("level"))
                    startActivity(gotoActivity)
                    finish()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                // The early return keeps the touch listener and spin callback below from being
                // attached.
                return false
            }

            //possibility
            players.addAll(arrPlayer)

            //get one player and color
            arrPlayer.map { _ ->
                val player = players.random()
                val color = listColor.random()

                val item = SpinWheelPossibility(this@SpinWheelActivity, player, color)
                possibility += item
                // Removing the picked name keeps each player on the wheel exactly once. For
                // example, ["A","B","C"] takes all three names in random order over three passes
                // and leaves players empty.
                players.remove(player)

                listColor.remove(color)
            }
            spinWheel.setPossibilities(possibility)

            spinButton.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startingTime = Calendar.getInstance().timeInMillis
                        startedBoosting = true
                        moveHand = false
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Hold duration becomes the torque boost; a press held for 800 ms passes
                        // 800f to boostTorque before spin().
                        val boostedTime =
                            Calendar.getInstance().timeInMillis - startingTime
                        findViewById<SpinWheelView>(R.id.spin_wheel).boostTorque(
                            boostedTime.toFloat()
                        )
                        findViewById<SpinWheelView>(R.id.spin_wheel).spin()
                        startedBoosting = false
                        view.isClickable = false
                    }
                }
                // Runs for every touch event, including ACTION_DOWN, so back is blocked from the
                // first press.
                onWheelSpin = true
                // Returning false leaves the event to the button's own handling.
                false
            }
            // The callback receives the slice the wheel stopped on; its title is the player's
            // name.
            spinWheel.onSpinningDone {
                btnLanjut.visibility = View.VISIBLE
                selectedPlayer = it.title
                onWheelSpin = true
                tvSpin.text = getString(R.string.selected_player, it.title)
            }

            // Reachable only after btnLanjut is shown by onSpinningDone. It forwards the full
            // player array, the winner and the level.
            btnLanjut.setOnClickListener {
                val gotoActivity = Intent(this@SpinWheelActivity, TodSelectionActivity::class.java)
                    .putExtra("pemain", arrPlayer)
                    .putExtra("terpilih", selectedPlayer)
                    .putExtra("level", intent.getStringExtra("level"))
                startActivity(gotoActivity)
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        return true
    }

    override fun onBackPressed() {
        // While a spin has started or a result is shown, back only shows a toast.
        if (onWheelSpin) {
            Toast.makeText(this, "Ga boleh keluar ya!", Toast.LENGTH_LONG).show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every finish, including the ones after a forward navigation, first applies the reverse
     * slide.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
