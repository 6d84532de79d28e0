/*
 * Hilt view model with no dependencies that only holds an edit-result listener, which any screen
 * sharing this instance can set or read.
 */
package com.belmedor.insectid.ui.identify

import androidx.lifecycle.ViewModel
import com.example.bugid.ui.editresult.IEditResultListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SharedViewModel @Inject constructor(

) : ViewModel() {
    var editResultListener: IEditResultListener? = null


}
