package app.mobile.framework.base;

import android.content.Context;

/**
 * The screen a view model drives (CommonActivity, BaseMVVMFragment). View models reach it through
 * viewRef and send it named events, which the screen handles in handleEvent.
 */
public interface IBaseView {

    Context getContext();

    void handleEvent(String tag, Object data);
}
