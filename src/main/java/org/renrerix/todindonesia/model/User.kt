/*
 * Room row in user_table holding one player's name, with an id of 0 letting Room generate the key.
 */
package org.renrerix.todindonesia.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
data class User(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        @ColumnInfo(name = "nama_user") var nama: String = ""
)
