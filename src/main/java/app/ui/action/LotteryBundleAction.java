/*
 * Takes a Lottery, stores it as a Serializable in a new Bundle under the key from
 * StartupHelper.wrk(), and navigates through the home activity to the lottery detail destination
 * with that bundle, returning Unit.
 */
package app.ui.action;

import android.os.Bundle;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.startup2.StartupHelper;

public final class LotteryBundleAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Lottery lottery = (Lottery) obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable(StartupHelper.wrk(), lottery);
        HomeActivity homeActivity = HomeActivity.instance;
        HomeActivity.Companion.navigateTo(R.id.navigation_lottery_detail, bundle);
        return Unit.INSTANCE;
    }
}
