// Stand-in for the stark video-editor library's EditorHolder: the same editor as EditorManager's.
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;

public class EditorHolder {
    public static IVideoEditor editor = EditorManager.editor;
}
