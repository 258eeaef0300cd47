/*
 * Room row in mydata_tabel for an entry the user adds. An id of 0 lets Room generate the key, and
 * type and value are stored in the todType and todData columns.
 */
package org.renrerix.todindonesia.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mydata_tabel")
data class MyTod(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        @ColumnInfo(name = "todType") var type: String = "",
        @ColumnInfo(name = "todData") var value: String = ""
)
