/*
 * Serves the personal page: a back icon, a settings entry, and four links to the feedback, about,
 * user terms and privacy pages. initView wires the four links to the shared onClick, and initData
 * shows the settings icon only when MorePrefUtil.showPersonalRecommend() returns true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMyBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MyActivity extends BaseAc<ActivityMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_my;
    }

    @Override
    public void initView() {
        // Hands the event5Container view to EventStatProxy's statEvent5 together with this
        // activity.
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.ivSettingsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyActivity.this, SettingsActivity.class));
            }
        });

        // These four icons share the onClick switch below rather than each having its own
        // listener; an id not listed there does nothing.
        mDataBinding.ivFeedBack.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        mDataBinding.ivAgreement.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The preference is read at the time initData runs, and its value decides whether the
        // settings icon is visible or removed from layout.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivSetting.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFeedBack:
                // Feedback, terms and privacy open through BaseWebviewActivity helpers, while
                // about starts DefAboutActivity directly.
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivAbout:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.ivAgreement:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            case R.id.ivPrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
        }
    }
}
