/*
 * Holds state shared between screens as one process-wide singleton of mutable fields that any
 * caller reads and overwrites. Values live only in memory and reset with the process.
 */
package com.example.bugid.data

import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.example.bugid.data.model.BugGuide
import java.io.File

object AppMemory {
    var userMessage =""
    var userImageFile: File?=null
    var isStayData =false
    var isCollectioned =false
    /**
     * Reading this before its first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentBug: Bug
    var showIAPInvite = true
    var homeToChat = true
    var listBug =  listOf<Bug>()
    var listHistoryBug =  listOf<Bug>()
    var isOtherResult =  false
    var currentCollection: BugCollection? = null
    var collectionToAdd: BugCollection? = null
    var snapHistoryCollection: BugCollection? = null
    var currentBugArticle: BugGuide? = null
    var collectionToUpsert: BugCollection? = null
}
