/*
 * Runs insect identification on the image held in AppMemory and publishes the outcome through
 * LiveData and a UIState. callAPI uploads the file as multipart form data to
 * ApiHelper.identifyBug, converts the response body with TNConverter into Bug items, and then sets
 * the results, the empty flag or the error flag. The isCalled flag stops callAPI from running
 * twice until recallAPI clears it. After a LoadUrlFail, the screen can read the file as Base64
 * with getBase64FromUri and pass it to callRemoveBGApi, which only logs. addBugToSnapHistory saves
 * a bug and links it to the "snap_history" collection.
 */
package com.belmedor.insectid.ui.identify

import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.repository.ApiHelper
import com.example.basemvvm.utils.MultipartUtil
import com.example.basemvvm.utils.utilsSecurity.TNConverter
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.ui.editresult.IEditResultListener
import com.example.bugid.utils.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class IdentifyViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val repo: AppRepository,
    private val prefs: UserPreferences
) : ViewModel() {

    var editResultListener: IEditResultListener? = null

    private val _uiState = MutableLiveData<UIState?>()
    val uiState: LiveData<UIState?> = _uiState

    /**
     * Set by the first callAPI and cleared only by recallAPI, so later callAPI calls, for example
     * after the screen is recreated, do nothing.
     */
    private var isCalled = false

    // Hàm cập nhật trạng thái UI
    fun setUIState(newState: UIState) {
        _uiState.value = newState
    }

    var bugsLiveData: MutableLiveData<List<Bug>> = MutableLiveData()
    var bugLiveData: MutableLiveData<Bug> = MutableLiveData()
    var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyItemsLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData(false)
    val userImageFile = MutableLiveData<File?>()


    private var _bugs = listOf<Bug>()


    fun getPremiumUserFlow(): Flow<Boolean> = prefs.isPremiumUserFlow

    private fun incrementFreeCount() {
        // Launched as its own coroutine, so the upload does not wait for the counter update to
        // finish.
        viewModelScope.launch {
            prefs.incrementFreeUsageCount()
        }
    }

    fun loadIdentifyImage() {
        userImageFile.value = AppMemory.userImageFile
    }

    fun recallAPI() {
        isLoadingLiveData.value = true
        AppMemory.isOtherResult = false
        isCalled = false
        callAPI()
    }

    fun callAPI() {
        viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, so the check and the set cannot
            // interleave between two calls.
            if (isCalled) return@launch
            isCalled = true
            // Each attempt counts as a free use, including a retry through recallAPI and an
            // attempt that later fails.
            incrementFreeCount()
            isLoadingLiveData.value = true
            val file = AppMemory.userImageFile
            if (file != null) {
                try {
                    val body = MultipartUtil.createFormData(file)
                    val response = apiHelper.identifyBug(body)
                    Log.d("AAA", "${response}")
                    isLoadingLiveData.value = false
                    if (response.isSuccessful) {
                        // A null body skips this block and falls through to the LoadUrlFail(-1)
                        // below.
                        with(response.body()) {
                            if (this != null) {
                                Log.d("AAA", this.toString())
                                // _bugs keeps the converted list, and the first item becomes the
                                // selected bug.
                                _bugs = TNConverter.convert(this)
                                if (_bugs.isEmpty()) {
                                    Log.d("AAA", "Empty stamps")
                                    emptyItemsLiveData.value = true
                                } else {
                                    bugsLiveData.value = _bugs
                                    bugLiveData.value = _bugs.first()
                                    setUIState(UIState.ImgBase64Ready(1))
                                    emptyItemsLiveData.value = false
                                }
                                return@launch
                            }
                        }
                    } else {
                        // A non-2xx response is passed on with its HTTP code, so a 500 becomes
                        // LoadUrlFail(500).
                        setUIState(UIState.LoadUrlFail(response.code()))
                        errorLiveData.value = true
                        return@launch
                    }
                } catch (e: Exception) {
                    // Ends in the LoadUrlFail(-1) below, as a missing body does.
                    Log.d("Remove bg", "callAPI: exception ${e}")
                    isLoadingLiveData.value = false
                }

            }
            // Reached when the file is null, when the body is null, or after an exception.
            setUIState(UIState.LoadUrlFail(-1))
            errorLiveData.value = true
            Log.d("AAA", "AppMemory.userImageFile is null -> Check")
        }
    }


    fun addBugToSnapHistory(bug: Bug) {
        viewModelScope.launch {
            try {
                repo.upsertBug(
                    bug
                )
                // Links the bug's id to the collection with id "snap_history". Each step runs only
                // if the one before it did not throw.
                val snapHistoryCrossRef = BugCollectionCrossRef("snap_history", bug.id)
                repo.insertBugCollectionCrossRef(snapHistoryCrossRef)
            } catch (e: Exception) {
                Log.e("Alo", "Error adding stamps to snap history: ${e.message}")
            }
        }

    }

    /**
     * The picked image file as Base64 (no line breaks), for the fallback after LoadUrlFail; null
     * when there is no file or it can't be read.
     */
    suspend fun getBase64FromUri(file: File?): String? = withContext(Dispatchers.IO) {
        // Reads the whole file into memory on the IO dispatcher. A null file or a read error gives
        // null.
        file?.let { runCatching { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }.getOrNull() }
    }

    /**
     * The fallback after LoadUrlFail. The server has no call for it (ApiHelper), so it ends here:
     * no request, and no new LoadUrlFail, which would start the fallback again.
     */
    fun callRemoveBGApi(base64: String) {
        Log.d("Remove bg", "callRemoveBGApi: no fallback request (${base64.length} chars)")
    }

    fun resetUIState() {
        // After this, an observer that attaches to uiState gets null instead of the last state
        // again.
        _uiState.value = null
    }
}
