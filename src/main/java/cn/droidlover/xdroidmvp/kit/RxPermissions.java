/*
 * Checks every permission with ContextCompat first and adds the fragment only when something is
 * missing. The fragment is found or added under TAG in the activity's support FragmentManager, so
 * one instance serves all requests. Each request gets its own request code and PublishSubject,
 * kept in a map, and the system's answer is matched back by code, emitted once and completed.
 */
package cn.droidlover.xdroidmvp.kit;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests as an Observable: request() emits one Boolean, true when every
 * permission asked for is granted. The system dialog is shown through a headless fragment that
 * receives the result.
 */
public class RxPermissions {

    private static final String TAG = "cn.droidlover.xdroidmvp.kit.RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (isGranted(permissions)) {
            // Below Android M, permissions are granted at install, so isGranted returns true
            // there.
            return Observable.just(true);
        }
        // The subject emits only after the dialog is answered. A PublishSubject does not replay,
        // so callers must subscribe before the answer arrives.
        return getFragment().request(permissions);
    }

    public boolean isGranted(String... permissions) {
        // A null array counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment before requestPermissions is called on it. It throws
            // if the activity has already saved its state.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks for permissions and passes each answer to its subject.
     */
    public static class PermissionsFragment extends Fragment {

        private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // The mask keeps codes in 0 to 255. The 256th request gets 256 & 0xff = 0.
            int requestCode = nextRequestCode++ & 0xff;
            pending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Removing the entry means each subject is answered only once and the map does not
            // grow.
            PublishSubject<Boolean> subject = pending.remove(requestCode);
            if (subject == null) {
                return;
            }
            // An empty result array, as in an interrupted request, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
