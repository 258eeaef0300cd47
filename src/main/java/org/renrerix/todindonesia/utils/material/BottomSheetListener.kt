/*
 * Receives insert, update and delete requests for MyTod records; deletion goes by id.
 */
package org.renrerix.todindonesia.utils.material

import org.renrerix.todindonesia.model.MyTod

interface BottomSheetListener {
    fun insertData(dataTod: MyTod)
    fun updateData(dataTod: MyTod)
    fun deleteData(id: Long)
}
