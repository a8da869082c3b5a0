/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), written for this project: the
 * platform's permission state, and a request through the activity's result registry that emits whether
 * every permission asked for was granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final AtomicInteger requests = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty list of permissions is not rejected here and still goes to the launcher, while the
     * RxPermissions library throws IllegalArgumentException when asked for no permission.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            Result result = new Result(emitter, permissions);
            result.launcher = activity.getActivityResultRegistry().register("RxPermissions#" + requests.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result);
            result.launcher.launch(permissions);
        });
    }

    private static class Result implements ActivityResultCallback<Map<String, Boolean>> {
        final ObservableEmitter<Boolean> emitter;
        final String[] permissions;
        ActivityResultLauncher<String[]> launcher;

        Result(ObservableEmitter<Boolean> emitter, String[] permissions) {
            this.emitter = emitter;
            this.permissions = permissions;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> granted) {
            launcher.unregister();
            boolean all = true;
            for (String permission : permissions) {
                all &= Boolean.TRUE.equals(granted.get(permission));
            }
            emitter.onNext(all);
            emitter.onComplete();
        }
    }
}
