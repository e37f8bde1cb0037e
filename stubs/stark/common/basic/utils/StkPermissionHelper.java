// Stand-in for the stark base library's StkPermissionHelper: granted -> onGranted; otherwise the system asks the
// user (through a headless fragment on the top activity) and the answer gives onGranted or onDenied.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                activity.getSupportFragmentManager().beginTransaction().add(new AskFragment(this), null).commitNow();
                return;
            }
        }
        callback.onGranted();
    }

    public static class AskFragment extends Fragment {
        private final StkPermissionHelper helper;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        public AskFragment() {
            this(null);
        }

        AskFragment(StkPermissionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (helper == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            } else {
                launcher.launch(helper.permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            Activity activity = requireActivity();
            for (String p : helper.permissions) {
                if (!Boolean.TRUE.equals(result.get(p))) {
                    helper.callback.onDenied(!activity.shouldShowRequestPermissionRationale(p));
                    return;
                }
            }
            helper.callback.onGranted();
        }
    }

    public interface ACallback {
        void onGranted();

        void onDenied(boolean never);
    }
}
