// Stand-in for the stark "more" library's DefAboutActivity: the app's name and version.
package com.stark.more.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

public class DefAboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        for (String text : new String[]{AppUtils.getAppName(), "V" + AppUtils.getAppVersionName()}) {
            TextView tv = new TextView(this);
            tv.setText(text);
            root.addView(tv);
        }
        setContentView(root);
    }
}
