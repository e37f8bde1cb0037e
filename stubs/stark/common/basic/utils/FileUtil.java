// Stand-in for the stark base library's FileUtil: new unique file paths under the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        long time = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, time + suffix)).exists()) {
            time++;
        }
        return file.getPath();
    }
}
