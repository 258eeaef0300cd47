/*
 * Builds the app's single Room database over the three entity tables and exposes its TodDao.
 * getInstance creates the database once under a lock and then returns that same object. The
 * @Volatile field makes an instance set by one thread visible to the others.
 */
package org.renrerix.todindonesia.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.renrerix.todindonesia.model.DataTod
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.model.User

/**
 * With fallbackToDestructiveMigration, raising this version without a migration drops and rebuilds
 * every table. That loses the user's mydata_tabel and user_table rows, and the seed rows have to
 * be inserted again.
 */
@Database(entities = [DataTod::class, MyTod::class, User::class], version = 5, exportSchema = false)
abstract class TodDatabase : RoomDatabase() {

    abstract val todDao: TodDao

    companion object{
        const val DATABASE_NAME = "tod_database"

        @Volatile
        private var INSTANCE: TodDatabase? = null

        fun getInstance(context: Context): TodDatabase{
            synchronized(this){
                var instance = INSTANCE

                if (INSTANCE == null){
                    // The application context is used so the long-lived singleton doesn't hold on
                    // to an Activity.
                    instance = Room.databaseBuilder(
                            context.applicationContext,
                            TodDatabase::class.java,
                            DATABASE_NAME
                    ).fallbackToDestructiveMigration()
                            .build()
                    INSTANCE = instance
                }
                return instance as TodDatabase
            }
        }
    }

}
