package flc.ast.utils;

import com.blankj.utilcode.util.e0;

public class MoreConfig {
    /**
     * Built once, when the class is first loaded, from the name "more".
     */
    public static e0 cache = e0.b("more");
}
