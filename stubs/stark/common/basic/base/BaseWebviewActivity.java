// Stand-in for the stark base library's BaseWebviewActivity: a WebView screen on the app's asset pages.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class BaseWebviewActivity extends Activity {
    private static void open(Context context, String page) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class)
                .putExtra("url", "file:///android_asset/" + page));
    }

    public static void openFeedback(Context context) {
        open(context, "feedback.html");
    }

    public static void openAssetTerms(Context context) {
        open(context, "terms.html");
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "privacy.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
