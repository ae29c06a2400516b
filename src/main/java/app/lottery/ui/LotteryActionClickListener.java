/*
 * One click listener for two screens, chosen by action. 0 opens the join dialog with the lottery's
 * contract text on a LotteryDetailFragment, and any other value shares the reader's current page.
 * The share path builds a Screenshot from ReadingContext, pops the reader off its back stack and
 * navigates home to the share destination with it. target must be the fragment type its action
 * expects, or the cast in onClick throws.
 */
package app.lottery.ui;

import android.os.Bundle;
import android.view.View;

import com.zenmefen.edergi.ui.fragment.BaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.startup2.StartupHelper;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.context.ReadingContext;
import com.zenmefen.edergi.data.model.entity.account.Screenshot;
import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.data.model.enums.ReaderMode;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

import java.util.Date;

public final class LotteryActionClickListener implements View.OnClickListener
{
    public final int action;
    public final BaseFragment target;

    public LotteryActionClickListener(BaseFragment support, int action) {
        this.action = action;
        this.target = support;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                showJoinLotteryDialogAction((LotteryDetailFragment) target);
                return;
            default:
                showInstagramShare((ReaderFragment) target);
        }
    }

    private static void showInstagramShare(ReaderFragment support) {
        // In landscape, currentPage 3 gives 3*2-1 = 5; in portrait it gives 3.
        int targetPage = support.isLandscape ? (support.currentPage * 2) - 1 : support.currentPage;
        if (ReadingContext.Companion.getReaderMode() == ReaderMode.PartialReading) {
            // Partial reading adds one, so the landscape example becomes 6.
            targetPage++;
        }
        String parentId = ReadingContext.Companion.getParentId();
        Bundle bundle = new Bundle();
        // A null parent id is stored as an empty string; the sub id flag is true exactly when
        // getSubId() is non-null.
        bundle.putSerializable(StartupHelper.fr(),
                new Screenshot(ReadingContext.Companion.getMainId(),
                        ReadingContext.Companion.getContentDate(),
                        parentId == null ? "" : parentId,
                        targetPage,
                        null,
                        ReadingContext.Companion.getSubId() != null,
                        ReadingContext.Companion.getSubId(),
                        new Date(),
                        ReadingContext.Companion.getPageCount(),
                        0));
        NavHostFragment.findNavController(support).popBackStack();
        HomeActivity.NavigationHelper.navigateTo(R.id.home_share, bundle);
    }

    private static void showJoinLotteryDialogAction(LotteryDetailFragment support) {
        String contractLabel = StartupHelper.contractLabel();
        Lottery lottery = support.lottery;
        support.showJoinDialog(contractLabel, lottery != null ? lottery.getContractText() : null);
    }
}
