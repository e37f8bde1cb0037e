// Stand-in for the stark base library's WorkPathUtil: a new video path in the app's work folder.
package stark.common.basic.utils;

public class WorkPathUtil {
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/work", ".mp4");
    }
}
