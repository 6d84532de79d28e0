/*
 * Callback between DetailImagesAdapter and its host, receiving the tapped image's URL.
 */
package com.example.bugid.ui.identify

/**
 * Told which thumbnail of a bug's image strip was tapped.
 */
interface DetailItemClickListener {
    fun onitemSelect(image_url: String)
}
