/*
 * Handles a tap on a row of CompanyUserViewModel.users. A user whose isIsView is true opens the
 * user information web page; any other user makes the view handle the common tip event instead.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.WebUrl;

public class UserInfoClickAction implements Action2<RecyclerView.ViewHolder, Integer> {

    public final CompanyUserViewModel viewModel;

    public UserInfoClickAction(CompanyUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        // Positions past the end of users are ignored instead of throwing from get.
        if (position < viewModel.users.size()) {
            CompanyUserInfo userInfo = viewModel.users.get(position);
            if (userInfo.isIsView()) {
                Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The page gets WebUrl.USER_INFO plus the user's userId and terriUserUserId under
                // the keys below.
                bundle.putString("downUrl", WebUrl.USER_INFO);
                bundle.putString("user_id", userInfo.getUserId());
                bundle.putString("terri_user_user_id", userInfo.getTerriUserUserId());
                intent.putExtras(bundle);
                CompanyUserViewModel.launchPage(viewModel, intent);
            } else {
                viewModel.viewRef.get().handleEvent(CompanyUserViewModel.EVENT_SHOW_COMMON_TIP, null);
            }
        }
    }

}
