/*
 * Keeps the second box of a lottery options row from being ticked by a tap. A tap that ticks it is
 * reverted and the join dialog opens with the lottery's privacy notice text, while a tick set in
 * code stays.
 */
package app.lottery.ui;

import android.widget.CompoundButton;

import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;

import app.ui.binding.CheckableRowBaseBinding;
import app.startup2.StartupHelper;

public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckableRowBaseBinding binding;
    public final LotteryDetailFragment fragment;

    public PrivacyCheckedListener(CheckableRowBaseBinding layoutLotteryOptionsBinding, LotteryDetailFragment lotteryDetailFragment) {
        this.binding = layoutLotteryOptionsBinding;
        this.fragment = lotteryDetailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The pressed state separates a user's tap from a programmatic setChecked; unticking takes
        // neither branch.
        if (isChecked && !this.binding.secondCheck.isPressed()) {
            this.binding.secondCheck.setChecked(true);
        } else if (isChecked && this.binding.secondCheck.isPressed()) {
            this.binding.secondCheck.setChecked(false);
            String privacyLabel = StartupHelper.privacyLabel();
            Lottery lottery = this.fragment.lottery;
            this.fragment.showJoinDialog(privacyLabel, lottery != null ? lottery.getPrivacyNoticeText() : null);
        }
        // Refreshed after every change, ticked or not.
        this.fragment.updateSubmitState();
    }
}
