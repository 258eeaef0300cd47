/*
 * Shows the player chosen on the wheel, with truth and dare buttons, and passes the choice to
 * DetailTodActivity. The "level", "terpilih" and "pemain" extras are forwarded unchanged, and
 * "pilihan" is set to "truth" or "dare". The back button is disabled, so the screen is left only
 * through one of the two buttons.
 */
package org.renrerix.todindonesia.view.games

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.databinding.ActivityTodSelectionBinding

class TodSelectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTodSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodSelectionBinding.inflate(layoutInflater)
        // Entrance animations for both buttons and the player card start before the content view
        // is set.
        val dareAnimation = AnimationUtils.loadAnimation(this, R.anim.selection_dare_anim)
        val truthAnimation = AnimationUtils.loadAnimation(this, R.anim.selection_truth_anim)
        val cardAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)

        binding.btnTruth.startAnimation(truthAnimation)
        binding.btnDare.startAnimation(dareAnimation)
        binding.cvPlayer.startAnimation(cardAnimation)

        val level = intent.getStringExtra("level")
        val terpilih = intent.getStringExtra("terpilih")
        val arPlayer = intent.getStringArrayExtra("pemain")

        binding.tvPlayer.text = terpilih
        // An empty listener makes the card take clicks without doing anything.
        binding.cvPlayer.setOnClickListener { }

        binding.btnTruth.setOnClickListener {
            val gotoActivity =
                Intent(this, DetailTodActivity::class.java)
                    .putExtra("terpilih", terpilih)
                    .putExtra("pemain", arPlayer)
                    .putExtra("level", level)
                    .putExtra("pilihan", "truth")
            startActivity(gotoActivity)
            // The transition is set right after startActivity and before finish.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }

        binding.btnDare.setOnClickListener {
            val gotoActivity =
                Intent(this, DetailTodActivity::class.java)
                    .putExtra("terpilih", terpilih)
                    .putExtra("pemain", arPlayer)
                    .putExtra("level", level)
                    .putExtra("pilihan", "dare")
            startActivity(gotoActivity)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }
        // Content is set last, after the bindings are already wired.
        setContentView(binding.root)
    }

    /**
     * Back never leaves this screen; it only shows a toast.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "Ga boleh keluar ya!", Toast.LENGTH_LONG).show()
    }
}
