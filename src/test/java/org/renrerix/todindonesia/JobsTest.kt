/*
 * Drives the app through Robolectric as a user would, from the launcher onward. It taps real views
 * and checks which screen each tap starts, the extras that screen receives and the rows left in
 * the database. The helpers build on one another: launch waits for the splash to store the
 * question bank and opens home, and menu taps start on home. players opens the soft level's player
 * screen and types names, and spunWheel adds Andi and Budi and spins the wheel to a stop. started
 * only reads the intent a screen sent, while next also starts its activity, so each test runs just
 * the screens it needs.
 */
package org.renrerix.todindonesia

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.renrerix.todindonesia.database.Datasets
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.utils.spinwheel.SpinWheelView
import org.renrerix.todindonesia.view.about.AboutActivity
import org.renrerix.todindonesia.view.addusers.AddUserActivity
import org.renrerix.todindonesia.view.games.DetailTodActivity
import org.renrerix.todindonesia.view.games.SpinWheelActivity
import org.renrerix.todindonesia.view.games.TodSelectionActivity
import org.renrerix.todindonesia.view.home.HomeActivity
import org.renrerix.todindonesia.view.home.MainActivity
import org.renrerix.todindonesia.view.menu.MenuActivity
import org.renrerix.todindonesia.view.mydares.MyDaresActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.security.Permission

/** One test for each job of ../shared/JOBS.md, tapped through from the launcher. */
class JobsTest : AppTest() {

    /** Starts the app from its launcher intent and lets the splash run until it hands on. */
    fun launch(): HomeActivity {
        // The !! fails the test at once if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(MainActivity::class.java, intent)
        // The splash stores its 30 rows on Room's threads, so real time must pass before the count
        // reaches 30; waitUntil keeps running the looper meanwhile.
        waitUntil { count("SELECT COUNT(*) FROM tod_tabel") == 30 }
        // Then 4 s of the looper's clock pass, after which the splash must be finishing and must
        // have started home.
        idle(4000)
        assertTrue(splash.isFinishing)
        return next(splash, HomeActivity::class.java)
    }

    fun menu(): MenuActivity {
        val home = launch()
        tap(home, R.id.start_button)
        return next(home, MenuActivity::class.java)
    }

    /** The player screen opened from menu page 0 (soft), with [names] entered. */
    fun players(vararg names: String): AddUserActivity {
        val menu = menu()
        tap(page(menu, 0).findViewById(R.id.btn_play))
        val players = next(menu, AddUserActivity::class.java)
        // After the tap for name i there are i + 1 stored rows; for example, the third name waits
        // for 3.
        names.forEachIndexed { i, name ->
            tap(players, R.id.btn_add_user)
            // Each stored change reloads the list and drops names not yet stored: let them land.
            waitUntil { count("SELECT COUNT(*) FROM user_table") == i + 1 }
            settle()
            // The newest player is listed first.
            val row = rows(players.findViewById(R.id.rv_user), i + 1)[0]
            // The row is taken by position only once the list shows all i + 1 rows, since rows
            // waits for that count.
            row.findViewById<TextView>(R.id.et_user).text = name
        }
        return players
    }

    /**
     * Holds and releases the spin button, then lets the wheel run until it stops. Its frames are
     * 10 ms apart on the looper's clock but measured on the real one, so the clock moves 1 ms a
     * step with real time passing between, giving each frame its own step (and the screen's
     * vsync may not push the clock on). Robolectric shows no frames, so the wheel is drawn after
     * each step, as the screen would.
     */
    fun spin(wheel: SpinWheelActivity) {
        val view = wheel.findViewById<View>(R.id.spin_wheel)
        // An off-screen bitmap of the view's laid-out size, so the view must already be laid out:
        // createBitmap throws on a width or height of 0.
        val screen = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(screen)
        val button = wheel.findViewById<View>(R.id.spinButton)
        // A press held 50 ms, both in the event times and in real time.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Thread.sleep(50)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // A 20 s real-time limit, so a wheel that never stops fails the test instead of hanging
        // it.
        val end = System.currentTimeMillis() + 20_000
        ShadowChoreographer.setPaused(true)
        try {
            // The wheel counts as stopped once btn_lanjut turns visible.
            while (wheel.findViewById<View>(R.id.btn_lanjut).visibility != View.VISIBLE) {
                assertTrue("the wheel did not stop", System.currentTimeMillis() < end)
                idle(1)
                view.draw(screen)
                Thread.sleep(1)
            }
        } finally {
            // Runs even when the deadline assertion fails, so later tests do not start with the
            // choreographer paused.
            ShadowChoreographer.setPaused(false)
        }
    }

    /** The wheel of players Andi and Budi on the soft level, spun until it stopped. */
    fun spunWheel(): SpinWheelActivity {
        val players = players("Andi", "Budi")
        tap(players, R.id.btn_play)
        return next(players, SpinWheelActivity::class.java).also { spin(it) }
    }

    @Test
    fun splashStoresTheQuestionBankAndOpensHome() {
        // Launched twice. The second launch also waits for exactly 30 rows, so a splash that
        // stored the bank again (60 rows) would time out there.
        launch()
        launch()
        // 10 per level, 30 in all.
        assertEquals(10, count("SELECT COUNT(*) FROM tod_tabel WHERE level = 'Hard'"))
        assertEquals(10, count("SELECT COUNT(*) FROM tod_tabel WHERE level = 'Medium'"))
        assertEquals(10, count("SELECT COUNT(*) FROM tod_tabel WHERE level = 'Soft'"))
    }

    @Test
    fun homeStartsTheMenuAndExitEndsTheProcess() {
        val home = launch()
        tap(home, R.id.start_button)
        // Only the intent is checked; the menu is not started here.
        started(home, MenuActivity::class.java)

        var status: Int? = null
        // Turns System.exit into a SecurityException that records the status, so the test process
        // keeps running.
        System.setSecurityManager(object : SecurityManager() {
            // Empty, so every other check passes, including the setSecurityManager(null) in
            // finally.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit")
            }
        })
        try {
            assertThrows(SecurityException::class.java) { home.findViewById<View>(R.id.exit_button).performClick() }
        } finally {
            System.setSecurityManager(null)
        }
        // The exit button must have asked for status -1.
        assertEquals(-1, status)
    }

    @Test
    fun aboutShowsTheAppsAboutScreen() {
        val home = launch()
        tap(home, R.id.about_us_button)
        val about = next(home, AboutActivity::class.java)
        // content's first child is the about layout's root. Every child of it must be a TextView,
        // or the cast below throws.
        val screen = (about.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        val texts = (0 until screen.childCount).map { (screen.getChildAt(it) as TextView).text.toString() }
        // Exactly two texts, in this order: the app name, then the about line.
        assertEquals(listOf(app.getString(R.string.app_name), app.getString(R.string.about_detail)), texts)
    }

    @Test
    fun menuOpensEachLevelAndMyTruthsAndDares() {
        // One truth and one dare are stored first. That is enough for page 3 to open rather than
        // show the toast that ownModeNeedsATruthAndADare checks.
        onIo {
            db.todDao.insertTod(MyTod(type = "truth", value = "T"))
            db.todDao.insertTod(MyTod(type = "dare", value = "D"))
        }
        val menu = menu()
        // Waits until the menu's view model has received both rows before page 3 is tapped.
        waitUntil { ownRows(menu)?.size == 2 }
        val titles = app.resources.getStringArray(R.array.title_menu)
        // i indexes both the page and its title. Page 0 is soft and page 3 is tod/coret, and each
        // opens the player screen with that level extra.
        listOf("soft", "medium", "hard", "tod/coret").forEachIndexed { i, level ->
            val page = page(menu, i)
            assertEquals(titles[i], page.findViewById<TextView>(R.id.tv_title_menu).text)
            tap(page.findViewById(R.id.btn_play))
            assertEquals(level, started(menu, AddUserActivity::class.java).getStringExtra("level"))
        }
        // Page 4 differs: its button is labelled btn_buat and it opens MyDaresActivity instead.
        val last = page(menu, 4)
        assertEquals(app.getString(R.string.btn_buat), last.findViewById<TextView>(R.id.tv_play).text)
        tap(last.findViewById(R.id.btn_play))
        started(menu, MyDaresActivity::class.java)
        // btn_back ends the menu.
        tap(menu, R.id.btn_back)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun playersAreStoredAndTwoStartTheWheel() {
        // Three rows are listed newest first: Citra, Budi, Andi.
        val players = players("Andi", "Budi", "Citra")
        val list = players.findViewById<RecyclerView>(R.id.rv_user)
        // Citra, typed last, is not stored yet when Budi is deleted.
        tap(rows(list, 3)[1].findViewById(R.id.btn_delete_user))
        // Deleting brings user_table from 3 rows down to 2.
        waitUntil { count("SELECT COUNT(*) FROM user_table") == 2 }
        settle()
        // Citra's typed name survives the reload that follows the delete, and the order stays
        // newest first.
        assertEquals(listOf("Citra", "Andi"), rows(list, 2).map { it.findViewById<TextView>(R.id.et_user).text.toString() })
        tap(players, R.id.btn_play)
        // Two players are enough. The intent carries kondisi main, the level and the names in list
        // order.
        val intent = started(players, SpinWheelActivity::class.java)
        assertEquals("main", intent.getStringExtra("kondisi"))
        assertEquals("soft", intent.getStringExtra("level"))
        assertEquals(listOf("Citra", "Andi"), intent.getStringArrayExtra("players-baru")!!.toList())
        tap(players, R.id.btn_back)
        assertTrue(players.isFinishing)
        // After back, both typed names are found in user_table and no row has been added, so the
        // total stays 2.
        waitUntil { count("SELECT COUNT(*) FROM user_table WHERE nama_user IN ('Andi', 'Citra')") == 2 }
        assertEquals(2, count("SELECT COUNT(*) FROM user_table"))
    }

    @Test
    fun theWheelPicksAPlayerAndHandsOn() {
        val wheel = spunWheel()
        // Back on the wheel screen is ignored: the activity does not finish.
        wheel.onBackPressed()
        assertFalse(wheel.isFinishing)
        val shown = wheel.findViewById<TextView>(R.id.tv_spin).text.toString()
        val view = wheel.findViewById<SpinWheelView>(R.id.spin_wheel)
        // The wheel's size must equal its layout params exactly.
        assertEquals(view.layoutParams.width to view.layoutParams.height, view.width to view.height)
        val chosen = view.getChosenPossibility().title
        // The label is selected_player formatted with the title of the possibility the wheel
        // stopped on.
        assertEquals(app.getString(R.string.selected_player, chosen), shown)
        tap(wheel, R.id.btn_lanjut)
        val intent = started(wheel, TodSelectionActivity::class.java)
        assertEquals(chosen, intent.getStringExtra("terpilih"))
        // pemain holds both players; only the set is compared, not the order.
        assertEquals(setOf("Andi", "Budi"), intent.getStringArrayExtra("pemain")!!.toSet())
        assertEquals("soft", intent.getStringExtra("level"))
    }

    @Test
    fun theChosenPlayerPicksTruthOrDare() {
        val wheel = spunWheel()
        tap(wheel, R.id.btn_lanjut)
        val choice = next(wheel, TodSelectionActivity::class.java)
        val chosen = choice.intent.getStringExtra("terpilih")
        // The choice screen shows the chosen name taken from its own intent.
        assertEquals(chosen, choice.findViewById<TextView>(R.id.tv_player).text)
        // Back is ignored here too.
        choice.onBackPressed()
        assertFalse(choice.isFinishing)
        // btn_dare starts the detail screen with pilihan dare and the same chosen player.
        tap(choice, R.id.btn_dare)
        val intent = started(choice, DetailTodActivity::class.java)
        assertEquals("dare", intent.getStringExtra("pilihan"))
        assertEquals(chosen, intent.getStringExtra("terpilih"))
    }

    @Test
    fun theQuestionIsShownAndPlayAgainSpinsTheOthers() {
        val wheel = spunWheel()
        tap(wheel, R.id.btn_lanjut)
        val choice = next(wheel, TodSelectionActivity::class.java)
        tap(choice, R.id.btn_truth)
        val detail = next(choice, DetailTodActivity::class.java)
        val shown = detail.findViewById<TextView>(R.id.tv_detail_tod)
        // The text may be empty at first, so the test runs the looper until some appears.
        waitUntil { shown.text.isNotEmpty() }
        // The text must be a truth from the soft data set, and the background must be drawn from
        // the soft drawable.
        assertTrue(Datasets.dataSoft().any { it.truth == shown.text.toString() })
        val background = detail.findViewById<View>(R.id.background).background
        assertEquals(R.drawable.background_soft, shadowOf(background).createdFromResId)
        detail.onBackPressed()
        assertFalse(detail.isFinishing)
        // Tapping the background shows the row of buttons.
        tap(detail, R.id.background)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.layout_button).visibility)
        tap(detail, R.id.btn_play_again)
        val intent = started(detail, SpinWheelActivity::class.java)
        assertEquals("play-again", intent.getStringExtra("kondisi"))
        // Everyone but the chosen player. With Andi chosen, players is just Budi, and the order is
        // compared too.
        val others = listOf("Andi", "Budi") - choice.intent.getStringExtra("terpilih")!!
        assertArrayEquals(others.toTypedArray(), intent.getStringArrayExtra("players"))
    }

    @Test
    fun myTruthsAndDaresAreAddedEditedAndDeleted() {
        val menu = menu()
        tap(page(menu, 4).findViewById(R.id.btn_play))
        val mine = next(menu, MyDaresActivity::class.java)
        // The action bar is titled with title_menu[4], and with no rows stored, empty_view shows.
        assertEquals(app.resources.getStringArray(R.array.title_menu)[4], mine.supportActionBar!!.title)
        waitUntil { mine.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }

        tap(mine, R.id.btn_add)
        val add = dialog()
        // The sheet adds a dare with the text Nyanyi and closes.
        tap(add.findViewById(R.id.btn_dare))
        add.findViewById<TextView>(R.id.et_tod).text = "Nyanyi"
        tap(add.findViewById(R.id.btn_add_tod))
        assertFalse(add.isShowing)
        val list = mine.findViewById<RecyclerView>(R.id.rv_tod)
        // Tapping the only row opens its edit sheet; empty_view is hidden once a row exists.
        tap(rows(list, 1)[0])
        assertEquals(View.GONE, mine.findViewById<View>(R.id.empty_view).visibility)

        val edit = dialog()
        assertEquals("Nyanyi", edit.findViewById<TextView>(R.id.et_tod).text.toString())
        // The edit changes both the type and the text, to truth and Jujur.
        tap(edit.findViewById(R.id.btn_truth))
        edit.findViewById<TextView>(R.id.et_tod).text = "Jujur"
        tap(edit.findViewById(R.id.btn_update_tod))
        // Update asks for confirmation in an AlertDialog, and its positive button confirms it.
        tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { rows(list, 1)[0].findViewById<TextView>(R.id.tv_tod).text == "Jujur" }
        // The stored row now has type truth.
        assertEquals(1, count("SELECT COUNT(*) FROM mydata_tabel WHERE todType = 'truth'"))

        tap(rows(list, 1)[0])
        // Removing also asks for confirmation before the row goes.
        tap(dialog().findViewById(R.id.btn_remove_tod))
        tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Waits until the list is empty; empty_view then shows again and the table holds no rows.
        rows(list, 0)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.empty_view).visibility)
        assertEquals(0, count("SELECT COUNT(*) FROM mydata_tabel"))
        // The action bar's up button finishes the screen.
        shadowOf(mine).clickMenuItem(android.R.id.home)
        assertTrue(mine.isFinishing)
    }
}
