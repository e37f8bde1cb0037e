/*
 * Shows a back button and one switch for personal recommendations. initData sets the switch from
 * MorePrefUtil before attaching the listener, so loading the stored value does not write it back.
 * Each later toggle stores the new value at once.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.stark.more.MorePrefUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingsBinding;

import qcxx.btswt.yxsp.R;

/**
 * Settings screen: back, and the personal recommendation switch kept through MorePrefUtil.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSetBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.swPersonalRecommend.setChecked(MorePrefUtil.isPersonalRecommendOpened());
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MorePrefUtil.setPersonalRecommendOpened(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.ivSetBack) {
            finish();
        }
    }
}
