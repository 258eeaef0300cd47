/*
 * Room data-access interface for three tables: the seeded tod_tabel rows read by level, the user's
 * own entries in mydata_tabel, and player names in user_table. The reads return LiveData, so Room
 * runs the query again when its table changes. The writes are plain blocking functions, which Room
 * rejects on the main thread unless the builder allows it.
 */
package org.renrerix.todindonesia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.renrerix.todindonesia.model.DataTod
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.model.User

@Dao
interface TodDao {

    // INSERT
    // Rows whose id is already stored are kept as they are, so seeding again changes nothing.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDatasets(data: List<DataTod>)

    /**
     * Uses the default ABORT strategy. Passing an id of 0 lets Room generate a new key, while an
     * explicit id that already exists makes the insert fail.
     */
    @Insert
    fun insertTod(data: MyTod)

    // UPDATE
    @Update
    fun updateTod(data: MyTod)

    // DELETE
    @Query("DELETE FROM mydata_tabel WHERE id = :id")
    fun deleteTod(id: Long)

    // SELECT
    @Query("SELECT * FROM tod_tabel WHERE `level` = 'Hard' ORDER BY random() DESC LIMIT 5")
    fun getDataLevelHard(): LiveData<List<DataTod>>

    /**
     * Each time the query runs, including a rerun after a table change, it can return a different
     * five rows. A level with fewer than five rows returns all of them.
     */
    @Query("SELECT * FROM tod_tabel WHERE `level` = 'Medium' ORDER BY random() DESC LIMIT 5")
    fun getDataLevelMedium(): LiveData<List<DataTod>>

    @Query("SELECT * FROM tod_tabel WHERE `level` = 'Soft' ORDER BY random() DESC LIMIT 5")
    fun getDataLevelSoft(): LiveData<List<DataTod>>

    @Query("SELECT * FROM mydata_tabel ORDER BY id DESC")
    fun getDataTodKu(): LiveData<List<MyTod>>

    // ---------------------------------------------------------------------------------------------
    // INSERT
    @Insert
    fun insertUser(data: User)

    @Update
    fun updateUser(data: User)

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM user_table WHERE id = :id")
    fun deleteUser(id: Long)

    /**
     * Newest first, because the generated ids normally grow with each insert.
     */
    @Query("SELECT * FROM user_table ORDER BY id DESC")
    fun getAllUser(): LiveData<List<User>>

}
