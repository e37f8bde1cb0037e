// Stand-in for the stark video-editor library's IVideoEditor: the editor type EditorHolder hands out.
package com.stark.ve.core;

public interface IVideoEditor {
}
