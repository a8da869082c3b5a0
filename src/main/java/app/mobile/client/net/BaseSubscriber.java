package app.mobile.client.net;

import android.content.Context;

import java.io.IOException;

import app.core.base.util.ToastUtils;
import app.ui.common.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. With showDialog (the default) a loading dialog is shown from subscribe
 * until the request ends; an error closes it and is shown as a toast.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    public final Context context;
    public final boolean showDialog;
    public LoadingDialog dialog;

    public BaseSubscriber(Context context) {
        this(context, true);
    }

    public BaseSubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            dialog = LoadingDialog.show(context, null, false);
            dialog.show();
        }
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        closeDialog();
        ToastUtils.show(context, e instanceof IOException ? "网络连接失败，请稍后重试" : e.getMessage());
    }

    @Override
    public void onComplete() {
        closeDialog();
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
