// Stand-in for the stark base library's MediaLoader: the device's audio files, found by scanning shared storage, in path order.
package stark.common.basic.media;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File f : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.getName().toLowerCase().matches(".+\\.(mp3|aac|m4a|wav|ogg|flac|amr)"), true, (a, b) -> a.getPath().compareTo(b.getPath()))) {
            list.add(new AudioBean(f.getName(), f.getPath(), f.length()));
        }
        return list;
    }
}
