/*
 * Checks each screen's rules by starting its activity straight from a hand-built intent, with the
 * needed rows stored first instead of typed in. addPlayers and addOwn insert through the DAO on
 * another thread via onIo. playerScreen stores players and opens the soft level's player screen
 * once its list shows them all. question stores the medium and hard banks, opens the question
 * screen for a dare and taps its background so that its buttons appear. Each test then looks at
 * toasts, field errors, visibility, the intent started and which activities are finishing.
 */
package org.renrerix.todindonesia

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.renrerix.todindonesia.database.Datasets
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.model.User
import org.renrerix.todindonesia.view.addusers.AddUserActivity
import org.renrerix.todindonesia.view.games.DetailTodActivity
import org.renrerix.todindonesia.view.games.SpinWheelActivity
import org.renrerix.todindonesia.view.games.TodSelectionActivity
import org.renrerix.todindonesia.view.menu.MenuActivity
import org.renrerix.todindonesia.view.mydares.MyDaresActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules that the jobs rest on, each screen's cases together. */
class RulesTest : AppTest() {

    fun addPlayers(vararg names: String) = onIo { names.forEach { db.todDao.insertUser(User(nama = it)) } }

    fun addOwn(vararg rows: MyTod) = onIo { rows.forEach { db.todDao.insertTod(it) } }

    fun playerScreen(players: Int): AddUserActivity {
        // Names run from P0 to P(n-1); with 0, nobody is stored and the list is empty.
        addPlayers(*Array(players) { "P$it" })
        val screen = start(AddUserActivity::class.java, Intent(app, AddUserActivity::class.java).putExtra("level", "soft"))
        rows(screen.findViewById(R.id.rv_user), players)
        return screen
    }

    @Test
    fun playNeedsTwoPlayers() {
        val screen = playerScreen(1)
        tap(screen, R.id.btn_play)
        // With one player, play shows this toast and starts nothing.
        assertEquals("Minimal 2 pemain!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theTenthPlayerHidesTheAddButton() {
        // Nine stored players leave the add button shown. The tap adds a tenth row, after which
        // the button is gone.
        val screen = playerScreen(9)
        val add = screen.findViewById<View>(R.id.btn_add_user)
        assertEquals(View.VISIBLE, add.visibility)
        tap(add)
        rows(screen.findViewById(R.id.rv_user), 10)
        assertEquals(View.GONE, add.visibility)
    }

    @Test
    fun ownModeNeedsATruthAndADare() {
        val menu = start(MenuActivity::class.java)
        // On page 3 with nothing stored, play is refused with this toast.
        val play = page(menu, 3).findViewById<View>(R.id.btn_play)
        tap(play)
        assertEquals("Belum bisa masuk nih, kamu harus bikin minimal 1 truth dan 1 dare!", ShadowToast.getTextOfLatestToast())
        // Two truths and no dare still fall short of the rule.
        addOwn(MyTod(type = "truth", value = "T1"), MyTod(type = "truth", value = "T2"))
        waitUntil { ownRows(menu)?.size == 2 }
        // Reset so that the count below covers only the second tap's toast.
        ShadowToast.reset()
        tap(play)
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun blankTextIsRefusedByBothSheets() {
        addOwn(MyTod(type = "dare", value = "D"))
        val mine = start(MyDaresActivity::class.java)
        tap(mine, R.id.btn_add)
        val add = dialog()
        // Spaces alone count as blank: the add sheet shows the error and stays open.
        add.findViewById<TextView>(R.id.et_tod).text = "   "
        tap(add.findViewById(R.id.btn_add_tod))
        assertEquals("Isian tidak boleh kosong!", add.findViewById<TextInputLayout>(R.id.layout_tod).error)
        assertTrue(add.isShowing)
        add.dismiss()

        tap(rows(mine.findViewById(R.id.rv_tod), 1)[0])
        val edit = dialog()
        // An empty edit is refused the same way, and the edit sheet stays the latest dialog.
        edit.findViewById<TextView>(R.id.et_tod).text = ""
        tap(edit.findViewById(R.id.btn_update_tod))
        assertEquals("Isian tidak boleh kosong!", edit.findViewById<TextInputLayout>(R.id.layout_tod).error)
        assertEquals(edit, dialog())
        // After 500 ms of the looper's clock, the stored dare is still D.
        idle(500)
        assertEquals(1, count("SELECT COUNT(*) FROM mydata_tabel WHERE todData = 'D'"))
    }

    @Test
    fun oneRemainingPlayerIsChosenWithoutASpin() {
        // kondisi play-again with one name left: the wheel shows Citra as chosen without a spin
        // and passes on the level.
        val wheel = start(SpinWheelActivity::class.java, Intent(app, SpinWheelActivity::class.java)
            .putExtra("kondisi", "play-again").putExtra("players", arrayOf("Citra")).putExtra("level", "hard"))
        assertEquals(app.getString(R.string.selected_player, "Citra"), wheel.findViewById<TextView>(R.id.tv_spin).text)
        tap(wheel, R.id.btn_lanjut)
        val intent = started(wheel, TodSelectionActivity::class.java)
        assertEquals("Citra", intent.getStringExtra("terpilih"))
        assertEquals("hard", intent.getStringExtra("level"))
    }

    /** The question screen of [level] (with the splash's rows stored), its buttons shown. */
    fun question(level: String, chosen: String, vararg players: String): DetailTodActivity {
        // The splash is not run in these tests, so the medium and hard banks are inserted here
        // directly.
        onIo { db.todDao.insertDatasets(Datasets.dataMedium() + Datasets.dataHard()) }
        val detail = start(DetailTodActivity::class.java, Intent(app, DetailTodActivity::class.java)
            .putExtra("level", level).putExtra("pilihan", "dare")
            .putExtra("terpilih", chosen).putExtra("pemain", arrayOf(*players)))
        // Tapping the background shows the row with play again.
        tap(detail, R.id.background)
        return detail
    }

    @Test
    fun playAgainSpinsOnlyThePlayersLeft() {
        // Budi was chosen from Andi, Budi and Citra, so the wheel gets Andi and Citra, in that
        // order.
        val detail = question("medium", "Budi", "Andi", "Budi", "Citra")
        tap(detail, R.id.btn_play_again)
        val intent = started(detail, SpinWheelActivity::class.java)
        assertEquals(listOf("Andi", "Citra"), intent.getStringArrayExtra("players")!!.toList())
        assertEquals("medium", intent.getStringExtra("level"))
    }

    @Test
    fun playAgainWithEveryoneDoneGoesBackToPlayerEntry() {
        // Opens a player screen first so that the test can see it finish.
        val players = playerScreen(0)
        val detail = question("hard", "Andi", "Andi")
        // Andi was the only player and has had his turn, so play again returns to player entry for
        // the same level and finishes both screens.
        tap(detail, R.id.btn_play_again)
        assertEquals("hard", started(detail, AddUserActivity::class.java).getStringExtra("level"))
        assertTrue(detail.isFinishing)
        assertTrue(players.isFinishing)
    }

    @Test
    fun ownModeShowsOwnRowsAndCoretChangesLevel() {
        // One own truth and one own dare are stored; a dare chosen in tod/coret then shows Lompat.
        addOwn(MyTod(type = "truth", value = "Jujur"), MyTod(type = "dare", value = "Lompat"))
        val menu = start(MenuActivity::class.java)
        val players = playerScreen(0)
        val detail = question("tod/coret", "Andi", "Andi", "Budi")
        waitUntil { detail.findViewById<TextView>(R.id.tv_detail_tod).text == "Lompat" }
        // In this mode the coret button shows. Its dialog's change-level button returns to the
        // menu and finishes the question, menu and player screens.
        val coret = detail.findViewById<View>(R.id.btn_coret)
        assertEquals(View.VISIBLE, coret.visibility)
        tap(coret)
        tap(dialog().findViewById(R.id.btn_change_level))
        started(detail, MenuActivity::class.java)
        assertTrue(detail.isFinishing)
        assertTrue(menu.isFinishing)
        assertTrue(players.isFinishing)
    }
}
