package com.example.bugid.utils

/**
 * Identification results: a failure carries the reply's HTTP status code, or -1 without one; a
 * ready result carries 1.
 */
sealed class UIState {

    data class LoadUrlFail(val code: Int):UIState()
    data class ImgBase64Ready(val code: Int):UIState()
}
