// Stand-in for the stark base library's MediaMetadataInfo: a video's width, height and bitrate.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int width;
    private final int height;
    private final int bitrate;

    public MediaMetadataInfo(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }
}
