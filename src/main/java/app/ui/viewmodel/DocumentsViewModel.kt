/*
 * Exposes the login state and the document list as LiveData for a screen to observe.
 */
package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.resource.Document

class DocumentsViewModel(
    private val authRepo: AuthRepository,
    private val resourceRepo: ResourceRepository,
    private val accountRepo: AccountRepository
) : ViewModel() {
    val loggedIn = MutableLiveData<Boolean>()
    /**
     * The list is wrapped in Resource, and both fields hold null until something posts to them.
     */
    val documents = MutableLiveData<Resource<List<Document>>>()
}
