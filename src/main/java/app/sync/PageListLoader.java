/*
 * Each time a list arrives, ignores its contents and asks the AccountRepository to fetchBookmarks.
 * The result goes to a DispatchFunction of kind 0 bound to the same repository.
 */
package app.sync;
import com.zenmefen.edergi.data.repository.AccountRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageListLoader implements Function1<List<?>, Unit> {

    public final AccountRepository host;

    public PageListLoader(AccountRepository host) {
        this.host = host;
    }

    @Override
    public final Unit invoke(List<?> list) {
        AccountRepository host = this.host;
        host.fetchBookmarks((Function1) new DispatchFunction(host, 0));
        return Unit.INSTANCE;
    }
}
