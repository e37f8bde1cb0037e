/*
 * Routes the four tool entries. Three of them open their screens directly. Format conversion first
 * sets SelVideoBeautifyActivity.type to 6 and then opens the picker, so the shared static field
 * carries the choice. A view id without a case starts nothing.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.AllRecordActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.RecVideoActivity;
import flc.ast.activity.SelVideoBeautifyActivity;
import flc.ast.databinding.FragmentToolBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Entries of the local player, the recorder, the play records and the format converter. The
 * converter goes through the video picker with type 6.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        mDataBinding.tvToolLocal.setOnClickListener(this);
        mDataBinding.tvToolRec.setOnClickListener(this);
        mDataBinding.tvToolRecord.setOnClickListener(this);
        mDataBinding.tvToolFormat.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvToolLocal:
                startActivity(PlayLocalActivity.class);
                break;
            case R.id.tvToolRec:
                startActivity(RecVideoActivity.class);
                break;
            case R.id.tvToolRecord:
                startActivity(AllRecordActivity.class);
                break;
            case R.id.tvToolFormat:
                // This must come before startActivity; otherwise type still holds whatever code
                // the last edit entry set, such as 5 after the filter entry.
                SelVideoBeautifyActivity.type = 6;
                startActivity(SelVideoBeautifyActivity.class);
                break;
        }
    }
}
