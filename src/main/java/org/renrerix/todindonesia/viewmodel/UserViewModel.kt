/*
 * Exposes user records from TodDao to the UI and runs inserts, deletes and updates off the main
 * thread. Each write launches on a main-dispatcher scope tied to one Job, then switches to the IO
 * dispatcher for the DAO call. onCleared cancels that Job, so pending writes stop with the view
 * model. The nested Factory builds it from a DAO and Application.
 */
package org.renrerix.todindonesia.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.renrerix.todindonesia.database.TodDao
import org.renrerix.todindonesia.model.User

class UserViewModel(
        internal val database: TodDao, application: Application
) : AndroidViewModel(application){

    /**
     * Parent of every coroutine started through uiScope.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Read once when the view model is built, not per access.
     */
    val listUser = database.getAllUser()

    fun insertUser(data: User){
        uiScope.launch {
            // Moves the DAO call off the main thread.
            withContext(Dispatchers.IO){
                database.insertUser(data)
            }
        }
    }

    fun deleteUser(id: Long){
        uiScope.launch {
            withContext(Dispatchers.IO){
                database.deleteUser(id)
            }
        }
    }

    fun updateUser(data: User){
        uiScope.launch {
            withContext(Dispatchers.IO){
                database.updateUser(data)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    class Factory(
            private val dataSource : TodDao,
            private val application: Application) : ViewModelProvider.Factory{
        /**
         * Accepts UserViewModel or any supertype of it, such as ViewModel itself.
         */
        @Suppress("unchecked cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                if (modelClass.isAssignableFrom(UserViewModel::class.java)){
                    @Suppress("UNCHECKED_CAST")
                    UserViewModel(dataSource, application) as T
                } else {
                    // Any unrelated class is refused.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }

    }
}
