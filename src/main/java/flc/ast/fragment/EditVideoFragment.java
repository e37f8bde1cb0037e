/*
 * Wires up the edit page. The avatar opens MyActivity directly, while the six entries share
 * onClick. onClick stores a type code in SelVideoBeautifyActivity's static field and then opens
 * that picker. No extra is put on the launch, so the code reaches the picker only through that
 * static field, which must be written before startActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.MyActivity;
import flc.ast.activity.SelVideoBeautifyActivity;
import flc.ast.databinding.FragmentEditVideoBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Entries of the six video editors. Each sets SelVideoBeautifyActivity.type before opening the
 * picker, which then sends the picked video to that editor.
 */
public class EditVideoFragment extends BaseNoModelFragment<FragmentEditVideoBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_edit_video;
    }

    @Override
    public void initView() {
        // Hands this page's event container to the stat proxy, together with the host activity.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.ivAvatar.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyActivity.class)));
        mDataBinding.tvToBeautify.setOnClickListener(this);
        mDataBinding.ivUpend.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.ivCompress.setOnClickListener(this);
        mDataBinding.tvVideoBackground.setOnClickListener(this);
        mDataBinding.tvVideoFilter.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 5 follow the order beautify, upend, speed, compress, background, filter;
        // ToolFragment uses 6 for format conversion. A view id outside the switch leaves type
        // unchanged and still opens the picker.
        switch (v.getId()) {
            case R.id.tvToBeautify:
                SelVideoBeautifyActivity.type = 0;
                break;
            case R.id.ivUpend:
                SelVideoBeautifyActivity.type = 1;
                break;
            case R.id.ivSpeed:
                SelVideoBeautifyActivity.type = 2;
                break;
            case R.id.ivCompress:
                SelVideoBeautifyActivity.type = 3;
                break;
            case R.id.tvVideoBackground:
                SelVideoBeautifyActivity.type = 4;
                break;
            case R.id.tvVideoFilter:
                SelVideoBeautifyActivity.type = 5;
                break;
        }
        startActivity(SelVideoBeautifyActivity.class);
    }
}
