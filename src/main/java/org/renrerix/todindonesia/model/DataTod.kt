/*
 * Room row for one seeded truth-and-dare pair in tod_tabel. The key isn't generated, so the fixed
 * ids from Datasets become the primary keys.
 */
package org.renrerix.todindonesia.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tod_tabel")
data class DataTod(
        @PrimaryKey(autoGenerate = false) var id: Long = 0,
        @ColumnInfo(name = "level") var level: String = "",
        @ColumnInfo(name = "truth") var truth: String = "",
        @ColumnInfo(name = "dare") var dare: String = ""
)
