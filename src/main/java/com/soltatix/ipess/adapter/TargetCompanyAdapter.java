/*
 * Binds target company rows in a list typed as Object, and styles only TargetCompany items. It
 * maps the intentionality code to a label, colours that label by isTarget, and shows the
 * registered user count with the number styled. The register user listeners depend on a non-zero
 * count. The five action listeners are attached only after setOnClickListener has supplied
 * eventListener. checkable goes to the binding on every bind.
 */
package com.soltatix.ipess.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.common.main.listener.TargetCompanyCheckClickListener;
import app.common.main.listener.TargetCompanyMoreClickListener;
import app.common.main.listener.TargetCompanyEditClickListener;
import app.common.main.listener.TargetCompanyIntentionClickListener;
import app.common.main.listener.TargetCompanyItemClickListener;
import app.common.main.listener.TargetCompanyRegisterUserClickListener;
import app.common.main.listener.TargetCompanyRemoveClickListener;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListTargetCompanyBinding;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.utils.TextUtil;

public class TargetCompanyAdapter extends BindingRecyclerViewAdapter<Object> {
    /**
     * This stays null until setOnClickListener is called. While it is null, onBindBinding attaches
     * no intention, view, more, edit or remove listeners, but the register user listeners are
     * still attached.
     */
    public OnTargetCompanyListener eventListener;
    /**
     * Read only in onBindBinding, so changing it through setCheckable affects a row only when that
     * row is next bound.
     */
    public boolean checkable;

    /**
     * Callbacks the host implements for the row's actions. Each one receives the company of the
     * row.
     */
    public interface OnTargetCompanyListener {
        void onRegisterUserClick(TargetCompany company);

        void onInChargeClick(TargetCompany company);

        void onCompanyInfoClick(TargetCompany company);

        void onIntentionClick(TargetCompany company);

        void onMoreClick(TargetCompany company);

    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        if (item instanceof TargetCompany) {
            TargetCompany company = (TargetCompany) item;
            ItemListTargetCompanyBinding companyBinding = (ItemListTargetCompanyBinding) binding;

            companyBinding.setCheckable(checkable);
            companyBinding.setData(company);
            //意向设置
            switch (company.getIntentionality()) {
                // Switching on a String needs a non-null intentionality; a null value throws
                // NullPointerException before any case is tried.
                case "0":
                    companyBinding.intentionText.setText("待标记");
                    break;
                case "1":
                    companyBinding.intentionText.setText("无意向");
                    break;
                case "2":
                    companyBinding.intentionText.setText("略微意向");
                    break;
                case "3":
                    companyBinding.intentionText.setText("一般意向");
                    break;
                case "4":
                    companyBinding.intentionText.setText("较强意向");
                    break;
                case "5":
                    companyBinding.intentionText.setText("强烈意向");
                    break;
                // Any other code, such as "6" or an empty string, clears the text, so a recycled
                // row does not keep the previous company's label.
                default:
                    companyBinding.intentionText.setText("");
                    break;
            }
            int tagColor;
            // The colour of intentionText depends on isTarget, not on intentionality. Only "1" picks the first
            // colour resource; any other value, including null, picks the second, since
            // TextUtils.equals accepts null.
            if (TextUtils.equals("1", company.getIsTarget())) {
                tagColor = 2131034147;
            } else {
                tagColor = 2131034145;
            }
            //意向设置颜色
            companyBinding.intentionText.setTextColor(ContextCompat.getColor(companyBinding.getRoot().getContext(),
                    tagColor));

            //注册用户信息设置
            String content = "注册用户 " + company.getRegisterUserCount() + " 人";
            // With a count of 3 the text is "注册用户 3 人" and "3" is passed as the part to style. A
            // count of 0 uses the other colour, hides registerUserArrow and attaches no listener to
            // registerUserText or registerUserArrow.
            if (company.getRegisterUserCount() != 0) {
                companyBinding.registerUserText.setText(TextUtil.changeTextStyle(
                        companyBinding.getRoot().getContext(), content, "" + company.getRegisterUserCount(),
                        2131034147, 12, Typeface.NORMAL));
                companyBinding.registerUserArrow.setVisibility(View.VISIBLE);
                // Two different listeners are used here: the text gets
                // TargetCompanyItemClickListener and the arrow gets
                // TargetCompanyRegisterUserClickListener.
                companyBinding.registerUserText.setOnClickListener(new TargetCompanyItemClickListener(this, company));
                companyBinding.registerUserArrow.setOnClickListener(new TargetCompanyRegisterUserClickListener(this, company));
            } else {
                companyBinding.registerUserText.setText(TextUtil.changeTextStyle(
                        companyBinding.getRoot().getContext(), content, "" + company.getRegisterUserCount(),
                        2131034145, 12, Typeface.NORMAL));
                companyBinding.registerUserArrow.setVisibility(View.GONE);
                // The text's listener is cleared because rows are recycled, so a row bound earlier
                // to a company with users would otherwise stay clickable. The arrow keeps its old
                // listener, but it is hidden.
                companyBinding.registerUserText.setOnClickListener(null);
            }

            // The listener objects are constructed with this adapter and the company, so each
            // click acts on this row's current company.
            if (eventListener != null) {
                companyBinding.intentionText.setOnClickListener(new TargetCompanyIntentionClickListener(this, company));
                companyBinding.viewButton.setOnClickListener(new TargetCompanyCheckClickListener(this, company));
                companyBinding.moreButton.setOnClickListener(new TargetCompanyMoreClickListener(this, company));
                companyBinding.editButton.setOnClickListener(new TargetCompanyEditClickListener(this, company));
                companyBinding.removeButton.setOnClickListener(new TargetCompanyRemoveClickListener(this, company));
            }
        }
        // Items that are not TargetCompany skip all of the above and are handed straight to super.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    /**
     * Replaces any earlier listener. Rows that are already bound change only when they are bound
     * again.
     */
    public void setOnClickListener(OnTargetCompanyListener listener) {
        eventListener = listener;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
