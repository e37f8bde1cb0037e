package flc.ast.bean;

/**
 * A slot for a picked picture; an empty path is an empty slot.
 */
public class SelPicBean {
    public String path;

    public SelPicBean(String path) {
        this.path = path;
    }
}
