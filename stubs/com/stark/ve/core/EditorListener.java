// Stand-in for the stark video-editor library's EditorListener: percent progress and the outcome of an edit.
package com.stark.ve.core;

public interface EditorListener {
    void onProgress(int progress);

    void onFail(String msg);

    void onSuccess(String outPath);
}
