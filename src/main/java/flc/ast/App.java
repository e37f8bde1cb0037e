package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Library manifests are not merged into the app's, so utilcode is started here.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
