/*
 * A chat message that defaults to the current time and a user sender.
 */
package com.example.bugid.data.model

import java.util.Date
import java.util.UUID

data class ChatModel(
    var id: String = "",
    var createAt: Date = Date(),
    var result: String = "",
    var isUser: Boolean = true) {
    init {
        // Replaces both the default empty id and an explicitly passed empty id with a UUID.
        if(id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
        }
    }
}
