// Stand-in for the VideoHandle FFmpeg wrapper's EpVideo: a source video with the pictures to draw and an ffmpeg video filter.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();
    String filter;

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }
}
