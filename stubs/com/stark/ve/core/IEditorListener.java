// Stand-in for the stark video-editor library's IEditorListener: percent progress and the outcome of an edit.
package com.stark.ve.core;

public interface IEditorListener {
    void onProgress(int progress);

    void onFailure(String errorMsg);

    void onSuccess(String outPath);
}
