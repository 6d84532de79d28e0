/*
 * Application class marked as the Hilt entry point; its onCreate only calls super.
 */
package com.belmedor.insectid.di

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MVVMApplication : Hilt_MVVMApplication() {
    override fun onCreate() {
        super.onCreate()

    }


}
