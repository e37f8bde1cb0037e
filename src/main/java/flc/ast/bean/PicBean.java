package flc.ast.bean;

/**
 * A picture to cast and whether it is the one shown.
 */
public class PicBean {
    public String path;
    public boolean selected;

    public PicBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
