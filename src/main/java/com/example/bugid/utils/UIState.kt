package com.example.bugid.utils

import androidx.annotation.StringRes

/**
 * Each state carries a string resource id, not the text.
 */
sealed class UIState {

    data class LoadUrlFail(@StringRes val  code: Int):UIState()
    data class ImgBase64Ready(@StringRes val code: Int):UIState()
}
