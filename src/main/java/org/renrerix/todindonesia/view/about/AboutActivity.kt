package org.renrerix.todindonesia.view.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.renrerix.todindonesia.R

/**
 * The about screen opened from HomeActivity: the app's name and a line about the game.
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }
}
