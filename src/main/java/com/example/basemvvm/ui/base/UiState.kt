/*
 * The three states a screen renders: loading, data, or an error message.
 */
package com.example.basemvvm.ui.base

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
