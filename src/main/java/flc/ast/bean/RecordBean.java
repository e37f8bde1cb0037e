package flc.ast.bean;

/**
 * A played video in the play records: name, mm:ss duration, size text, date and path.
 */
public class RecordBean {
    private String name;
    private String duration;
    private String size;
    private String date;
    private String path;

    public RecordBean(String name, String duration, String size, String date, String path) {
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.date = date;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
