/*
 * Declares one callback, with no arguments, for a request to create a collection.
 */
package com.example.bugid.ui.collection

interface ICollectionListener {
    fun onTapCreateCollection()
}
