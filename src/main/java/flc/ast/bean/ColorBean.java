package flc.ast.bean;

/**
 * A background colour swatch and whether it is the chosen one.
 */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
