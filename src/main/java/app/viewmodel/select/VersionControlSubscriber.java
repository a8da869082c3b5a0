/*
 * Subscriber that stores the received system version control in ClientKernel for other code to
 * read.
 */
package app.viewmodel.select;

import android.content.Context;

import com.soltatix.ipess.module.common.entity.SystemVersionControll;
import com.soltatix.ipess.network.ClientKernel;

import app.mobile.client.net.BaseSubscriber;

/**
 * Keeps the system version control in ClientKernel.
 */
public class VersionControlSubscriber extends BaseSubscriber<SystemVersionControll> {
    public final HomeViewModel viewModel;

    /**
     * showLoading decides whether BaseSubscriber shows the loading dialog during the request.
     */
    public VersionControlSubscriber(HomeViewModel viewModel, Context context, boolean showLoading) {
        super(context, showLoading);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(SystemVersionControll data) {
        ClientKernel.getInstance().setSystemVersionControll(data);
    }
}
