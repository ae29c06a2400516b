/*
 * Starts a favorites fetch whose results go to a new PageListLoader.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

class DocumentComponent(private val accountRepository: AccountRepository) {
    operator fun invoke() {
        accountRepository.fetchFavorites(PageListLoader(accountRepository))
    }
}
