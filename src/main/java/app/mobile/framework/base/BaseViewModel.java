package app.mobile.framework.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model. The screen calls onCreate(extras), then initData(), and forwards
 * onResume, onActivityResult and onDestroy. Subscriptions kept in rxManager end with onDestroy.
 */
public abstract class BaseViewModel {

    public WeakReference<IBaseView> viewRef;
    public final CompositeDisposable rxManager = new CompositeDisposable();

    /**
     * Makes the view model the host names as its first type argument and attaches the host to it.
     * Returns null when the host names none (a raw CommonActivity).
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(IBaseView host) {
        Type type = host.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            Class<?> cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            VM viewModel = (VM) cls.getDeclaredConstructor().newInstance();
            viewModel.viewRef = new WeakReference<>(host);
            return viewModel;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void onCreate(Bundle extras) {
    }

    public void initData() {
    }

    public void onResume() {
    }

    /**
     * Returns true when the view model has handled the result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onDestroy() {
        rxManager.clear();
    }

    public void startActivity(Intent intent) {
        viewRef.get().getContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity().startActivityForResult(intent, requestCode);
    }

    public void setResult(int resultCode, Intent data) {
        activity().setResult(resultCode, data);
    }

    public void finish() {
        activity().finish();
    }

    private Activity activity() {
        return (Activity) viewRef.get().getContext();
    }
}
