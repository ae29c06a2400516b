/*
 * Feedback category, suggestion or complaint, each carrying a fixed integer.
 */
package com.zenmefen.edergi.data.model.enums

enum class SuggestionType(val value: Int) {
    Suggestion(0),
    Complaint(1)
}
