/*
 * Reacts to check changes on a lottery options row so that the first box cannot be ticked by a
 * tap. A tap that ticks it is undone, and the join dialog opens with the lottery's contract text
 * instead, while a tick set from code is kept.
 */
package app.lottery.ui;

import android.widget.CompoundButton;

import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;

import app.ui.binding.CheckableRowBaseBinding;
import app.startup2.StartupHelper;

public final class ContractCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckableRowBaseBinding binding;
    public final LotteryDetailFragment fragment;

    public ContractCheckedListener(CheckableRowBaseBinding layoutLotteryOptionsBinding, LotteryDetailFragment lotteryDetailFragment) {
        this.binding = layoutLotteryOptionsBinding;
        this.fragment = lotteryDetailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed tells a user's tap apart from a setChecked call made in code; unticking takes
        // neither branch.
        if (isChecked && !this.binding.firstCheck.isPressed()) {
            this.binding.firstCheck.setChecked(true);
        } else if (isChecked && this.binding.firstCheck.isPressed()) {
            this.binding.firstCheck.setChecked(false);
            String contractLabel = StartupHelper.contractLabel();
            Lottery lottery = this.fragment.lottery;
            this.fragment.showJoinDialog(contractLabel, lottery != null ? lottery.getContractText() : null);
        }
        // Runs on every change, ticked or not, so the submit state follows the box.
        this.fragment.updateSubmitState();
    }
}
