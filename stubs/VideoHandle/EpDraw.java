// Stand-in for the VideoHandle FFmpeg wrapper's EpDraw: a picture drawn over a video at x,y in w x h, turned by setRotate degrees.
package VideoHandle;

public class EpDraw {
    final String path;
    final int x, y, w, h;
    double rotate;

    public EpDraw(String path, int x, int y, int w, int h, boolean isAnimation) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
