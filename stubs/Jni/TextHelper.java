// Stand-in for the Jni library's TextHelper: a chained string builder.
package Jni;

public class TextHelper {
    private final StringBuilder sb;

    private TextHelper(String text) {
        sb = new StringBuilder(text);
    }

    public static TextHelper builder(String text) {
        return new TextHelper(text);
    }

    public TextHelper append(String text) {
        sb.append(text);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
