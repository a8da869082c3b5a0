package support.kit.app.module.web.bridge;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonNull;
import com.soltatix.ipess.event.EventAddTargetCompany;

import core.rx.RxBus;

/**
 * Once the company is a target company, tells the lists through the RxBus and answers the page
 * "success"; a failure is shown by the base class and answered "fail".
 */
public class AddTargetCompanySubscriber extends BaseSubscriber<JsonNull> {

    public final String companyId;
    public final CallBackFunction function;

    public AddTargetCompanySubscriber(Context context, String companyId, CallBackFunction function) {
        super(context);
        this.companyId = companyId;
        this.function = function;
    }

    @Override
    public void onNext(JsonNull result) {
        RxBus.getDefault().post(new EventAddTargetCompany(companyId));
        function.onCallBack("success");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        function.onCallBack("fail");
    }
}
