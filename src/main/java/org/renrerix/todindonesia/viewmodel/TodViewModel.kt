/*
 * Wraps TodDao for the UI. Read queries are fetched once at construction and handed out as
 * LiveData. Each write is launched as a coroutine that switches to the IO dispatcher before
 * calling the DAO. All writes share one Job, which is cancelled when the ViewModel is cleared, and
 * the nested Factory supplies the DAO and Application that the constructor needs.
 */
package org.renrerix.todindonesia.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.renrerix.todindonesia.database.TodDao
import org.renrerix.todindonesia.model.DataTod
import org.renrerix.todindonesia.model.MyTod

class TodViewModel(
    internal val database: TodDao,
    application: Application
) :
    AndroidViewModel(application) {


    private val viewModelJob = Job()
    /**
     * Coroutines start on the main thread as children of viewModelJob, so cancelling that one job
     * stops all of them together.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Each query runs once here, so every getter call returns the same LiveData instance instead
     * of starting a new query.
     */
    private val todData = database.getDataTodKu()
    private val todDataSoft = database.getDataLevelSoft()
    private val todDataMedium = database.getDataLevelMedium()
    private val todDataHard = database.getDataLevelHard()

    fun getTodData(): LiveData<List<MyTod>> {
        return todData
    }

    fun insertDatasets(data: List<DataTod>) {
        uiScope.launch {
            // Writes are fire-and-forget: the caller returns at once and gets no signal when the
            // DAO call completes.
            withContext(Dispatchers.IO) {
                database.insertDatasets(data)
            }
        }
    }

    fun getTodDataSoft(): LiveData<List<DataTod>> {
        return todDataSoft
    }

    fun getTodDataMedium(): LiveData<List<DataTod>> {
        return todDataMedium
    }

    fun getTodDataHard(): LiveData<List<DataTod>> {
        return todDataHard
    }

    fun insertTod(data: MyTod) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                database.insertTod(data)
            }
        }
    }

    fun updateTod(data: MyTod) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                database.updateTod(data)
            }
        }
    }

    fun deleteTod(id: Long) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                database.deleteTod(id)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutines in uiScope that have not yet finished.
        viewModelJob.cancel()
    }

    class Factory(
        private val dataSource: TodDao,
        private val application: Application
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Only TodViewModel or one of its supertypes passes this check; any other requested
            // class throws.
            if (modelClass.isAssignableFrom(TodViewModel::class.java)) {
                return TodViewModel(dataSource, application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
