/*
 * Supplies the settings screen's fixed row list as LiveData, filled once at construction.
 */
package com.example.bugid.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torterel.fishid.data.remote.model.repository.AppRepository
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
	private val repo: AppRepository
) : ViewModel() {
	
	val items = MutableLiveData<List<SettingModel>>()

	/**
	 * Runs in the constructor, so items already holds a value when the first observer attaches.
	 */
	init {
		loadData()
	}

	private fun loadData() {
		val item1 = SettingModel("ic_share", "Share this app", SettingType.SHARE)
		val item2 = SettingModel("ic_mail", "Contact us", SettingType.EMAIL)
		val item3 = SettingModel("ic_trusted", "Privacy Policy", SettingType.PRIVACY)
		val item4 = SettingModel("ic_document", "Terms of Use", SettingType.TERMS)
		// List order here is the on-screen order; setting value directly needs the main thread.
		items.value = listOf(item1, item2, item3, item4)
	}
}
