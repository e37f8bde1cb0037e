// Stand-in for the stark base library's FileP2pUtil: copies an app file into the shared Movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static void copyPrivateVideoToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                FileUtils.getFileName(path));
        if (FileUtils.copy(path, dest.getPath())) {
            FileUtils.notifySystemToScan(dest);
        }
    }
}
