// Stand-in for the stark video-editor library's EpVideoEditor: compress re-encodes to a new mp4 of the given size and bitrate with ffmpeg.
package com.stark.ve.core.epeditor;

import VideoHandle.EpEditor;

import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.VideoEditListener;

import java.util.Arrays;

public class EpVideoEditor implements IVideoEditor {

    public void compress(String path, int width, int height, int bitrate, EditorListener l) {
        compress(path, width, height, bitrate, new VideoEditListener() {
            public void onProgress(int progress) { l.onProgress(progress); }
            public void onSuccess(String outPath) { l.onSuccess(outPath); }
            public void onFailed(String msg) { l.onFail(msg); }
        });
    }

    /** A size of 0 fails; odd sizes are rounded down to even, as the encoder needs. */
    public void compress(String path, int width, int height, int bitrate, VideoEditListener l) {
        String out = PathUtils.getInternalAppCachePath() + "/compress_" + System.currentTimeMillis() + ".mp4";
        EpEditor.execCmd(Arrays.asList("-i", path, "-s", width / 2 * 2 + "x" + height / 2 * 2, "-b:v", String.valueOf(bitrate)), out,
                new EpListenerWrapper(this, new IEditorListener() {
                    public void onProgress(int progress) { l.onProgress(progress); }
                    public void onFailure(String errorMsg) { l.onFailed(errorMsg); }
                    public void onSuccess(String outPath) { l.onSuccess(outPath); }
                }, out, null));
    }
}
