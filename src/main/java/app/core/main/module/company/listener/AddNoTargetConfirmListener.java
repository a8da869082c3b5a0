package app.core.main.module.company.listener;

import android.view.View;

import app.core.base.util.ToastUtils;

import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.PopupAddNoTargetCompanyBinding;
import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.network.bean.Reason;

/**
 * 非目标原因弹窗: 确定. The chosen reason and the remark go to updateReason; without a chosen reason
 * nothing is sent. The choice and remark are cleared for the next company.
 */
public class AddNoTargetConfirmListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;
    public final PopupAddNoTargetCompanyBinding binding;

    public AddNoTargetConfirmListener(TargetCompanyManageActivity activity, PopupAddNoTargetCompanyBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Reason chosen = null;
        for (Reason reason : activity.viewModel.reasons) {
            if (reason.select.get()) {
                chosen = reason;
            }
        }
        if (chosen == null) {
            ToastUtils.show(activity, activity.getString(R.string.txt_select_reason));
            return;
        }
        activity.viewModel.updateReason(binding.remarkInput.getText().toString().trim(), chosen);
        chosen.select.set(false);
        binding.remarkInput.setText("");
        TargetCompanyManageActivity.getAddNoTargetPopup(activity).dismiss();
    }
}
