// Stand-in for the stark video-editor library's EditorManager: holds the app's one video editor.
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

public class EditorManager {
    public static IVideoEditor editor = new EpVideoEditor();
}
