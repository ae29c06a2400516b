/*
 * Click handler that opens the lottery join dialog with the privacy label and the lottery's
 * privacy notice text.
 */
package app.lottery.ui;

import android.view.View;

import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;

import app.startup2.StartupHelper;

public final class PrivacyNoticeClickListener implements View.OnClickListener {
    public final LotteryDetailFragment fragment;

    public PrivacyNoticeClickListener(LotteryDetailFragment lotteryDetailFragment) {
        this.fragment = lotteryDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        String privacyLabel = StartupHelper.privacyLabel();
        Lottery lottery = this.fragment.lottery;
        // With no lottery loaded yet, the dialog still opens but gets null as its text.
        this.fragment.showJoinDialog(privacyLabel, lottery != null ? lottery.getPrivacyNoticeText() : null);
    }
}
