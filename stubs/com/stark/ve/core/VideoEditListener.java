// Stand-in for the stark video-editor library's VideoEditListener: percent progress and the outcome of an edit.
package com.stark.ve.core;

public interface VideoEditListener {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFailed(String msg);
}
