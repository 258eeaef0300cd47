package org.renrerix.todindonesia.view.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.database.Datasets
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.databinding.ActivityMainBinding
import org.renrerix.todindonesia.viewmodel.TodViewModel

class MainActivity : AppCompatActivity() {
     private lateinit var binding: ActivityMainBinding
     private lateinit var viewModel: TodViewModel
     private val handler = Handler()

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          binding = ActivityMainBinding.inflate(layoutInflater)

          val application = requireNotNull(this).application
          val dao = TodDatabase.getInstance(application).todDao
          val factory = TodViewModel.Factory(dao, application)

          // The factory is needed because TodViewModel takes the DAO and the application. The
          // provider returns the same instance across configuration changes.
          viewModel = ViewModelProvider(this, factory)[TodViewModel::class.java]

          val topAnim = AnimationUtils.loadAnimation(this, R.anim.splash_top_anim)
          val logoAnim = AnimationUtils.loadAnimation(this, R.anim.splash_logo_anim)
          val bottomAnim = AnimationUtils.loadAnimation(this, R.anim.splash_bottom_anim)

          binding.splashTopImage.startAnimation(topAnim)
          binding.logoImage.startAnimation(logoAnim)
          binding.splashBottomImage.startAnimation(bottomAnim)

          // These inserts run every time this splash screen is created; rows already stored are kept.
          viewModel.insertDatasets(Datasets.dataHard())
          viewModel.insertDatasets(Datasets.dataMedium())
          viewModel.insertDatasets(Datasets.dataSoft())

          // Handler() binds to this thread's looper, so the block runs on the main thread after
          // 4000 ms unless this splash is destroyed first. finish() keeps Back from returning to
          // the splash.
          handler.postDelayed({
               startActivity(Intent(this@MainActivity, HomeActivity::class.java))
               overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
               finish()
          }, 4000)

          setContentView(binding.root)
     }

     override fun onDestroy() {
          handler.removeCallbacksAndMessages(null)
          super.onDestroy()
     }
}
