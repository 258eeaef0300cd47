/*
 * Home screen that routes button taps: start and about open MenuActivity or AboutActivity with a
 * right-to-left slide, and exit ends the process. Listeners are attached to the freshly inflated
 * binding before its root becomes the content view.
 */
package org.renrerix.todindonesia.view.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.databinding.ActivityHomeBinding
import org.renrerix.todindonesia.view.about.AboutActivity
import org.renrerix.todindonesia.view.menu.MenuActivity
import kotlin.system.exitProcess

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)

        binding.startButton.setOnClickListener {
            val intent = Intent(this@HomeActivity, MenuActivity::class.java)
            startActivity(intent)
            // Called right after startActivity so the slide animation applies to this launch.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.aboutUsButton.setOnClickListener{
            val intent = Intent(this@HomeActivity, AboutActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.exitButton.setOnClickListener{
            // The task goes to the background first, then exitProcess stops the whole process.
            moveTaskToBack(true)
            exitProcess(-1)
        }
        setContentView(binding.root)
    }
}
