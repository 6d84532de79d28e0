package com.example.bugid.ui.assistant

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.repository.ApiHelper
import com.example.basemvvm.utils.MultipartUtil
import com.example.basemvvm.utils.utilsSecurity.TNConverter
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.ChatModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AssistantViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val repo: AppRepository,
    private val pref:UserPreferences
) : ViewModel() {

    val premiumStatus: Flow<Boolean>
        get() = pref.isPremiumUserFlow
    var listMessageLiveData = MutableLiveData<List<ChatModel>>()
    private lateinit var message: ChatModel
    var loadingLiveData = MutableLiveData<Boolean>()
    private var bugs: List<Bug> = emptyList()
    /**
     * Does nothing when AppMemory.userMessage is null. Otherwise it appends the question and sends
     * it. A reply is appended only when the response is successful and has a body; the loading
     * ends either way.
     */
    fun callAPI() {
        viewModelScope.launch {
            val question = AppMemory.userMessage
            if (question == null) {
                Log.d("AAA", "loi vl ")
                return@launch
            }
            // The question is added before the request goes out, so it stays in the list even if
            // the call fails.
            val currentList = (listMessageLiveData.value ?: emptyList()) + ChatModel().also {
                it.result =question
            }
            listMessageLiveData.value = currentList

            val multipartBody = MultipartUtil.createFormDataFromString(question)
            val response = try {
                apiHelper.sendMessage(multipartBody)
            } catch (e: Exception) {
                // No connection or a timeout: the question stays without a reply.
                Log.d("DEC", e.toString())
                null
            }
            Log.d("DEC", response.toString())
            if (response?.isSuccessful == true) {
                response.body()?.let { rawResponse ->
                    message = TNConverter.convertString(rawResponse)

                    // This re-reads the current value instead of reusing currentList, so anything
                    // posted while the request was suspended is kept.
                    listMessageLiveData.value =
                        (listMessageLiveData.value ?: emptyList()) + message
                }
            }
            // Set after a reply is appended, and after a failed request or response too, so the
            // loading ends.
            loadingLiveData.value = true

        }
    }
}
