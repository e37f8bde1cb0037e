// Stand-in for the stark base library's AudioBean: one audio file found on the device.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String name;
    private final String path;
    private final long size;
    private boolean selected;

    public AudioBean(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
