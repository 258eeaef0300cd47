package org.renrerix.todindonesia

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.renrerix.todindonesia.database.TodDatabase
import org.renrerix.todindonesia.view.menu.MenuActivity
import org.renrerix.todindonesia.viewmodel.TodViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: a fresh database for each test, and the steps a user's taps take
 * through the real activities (the main looper runs by hand, Room works on its own threads).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val db: TodDatabase get() = TodDatabase.getInstance(app)

    /** What the main thread threw outside a test's own call, such as a view model's coroutine. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun catchCrashes() {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    /**
     * Each test gets a new database. The last test's one is left open, as its screens may still
     * be saving on Room's threads.
     */
    @Before
    fun newDatabase() {
        TodDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run for [ms] of its clock. */
    fun idle(ms: Long = 10) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        crashes.firstOrNull()?.let { throw it }
    }

    /** Runs the main looper until [done] holds, for at most [seconds] of real time. */
    fun waitUntil(seconds: Int = 5, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Lets Room's threads and the main looper finish what they have started, for 200 ms. */
    fun settle() = repeat(20) {
        idle()
        Thread.sleep(10)
    }

    /** The player's own truths and dares as [screen]'s view model last received them. */
    fun ownRows(screen: AppCompatActivity) = ViewModelProvider(screen)[TodViewModel::class.java].getTodData().value

    /** Runs [work] off the main thread, as Room requires for a DAO call. */
    fun onIo(work: () -> Unit) = Thread(work).apply { start(); join() }

    fun count(sql: String): Int =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The intent that [from] started last, checked to open [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** The activity that [from] started last, started for real. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = start(type, started(from, type))

    fun tap(root: Activity, id: Int) = tap(root.findViewById<View>(id))

    fun tap(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Page [index] of the menu, shown. */
    fun page(menu: MenuActivity, index: Int): View {
        val pager = menu.findViewById<ViewPager2>(R.id.viewpager)
        pager.setCurrentItem(index, false)
        idle()
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The rows on screen of [list], once it holds [size] of them. */
    fun rows(list: RecyclerView, size: Int): List<View> {
        waitUntil { list.adapter?.itemCount == size && (size == 0 || list.childCount > 0) }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
