// Stand-in for the VideoHandle FFmpeg wrapper's listener: outcome and progress (0..1) of an EpEditor call.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
