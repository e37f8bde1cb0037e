// Stand-in for the stark video-editor library's EpListenerWrapper: passes an EpEditor run's outcome on to an IEditorListener.
package com.stark.ve.core.epeditor;

import VideoHandle.OnEditorListener;

import com.stark.ve.core.IEditorListener;

public class EpListenerWrapper implements OnEditorListener {
    private final IEditorListener listener;
    private final String outPath;

    public EpListenerWrapper(EpVideoEditor editor, IEditorListener listener, String outPath, Object extra) {
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure("ffmpeg failed: " + outPath);
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress((int) (progress * 100));
    }
}
