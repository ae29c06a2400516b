/*
 * Request body with a required issue id and a nullable addition id.
 */
package com.zenmefen.edergi.data.model.request.account

data class DeleteLibraryRecordRequest (
    val issueId :String,
    val additionId :String?
)
