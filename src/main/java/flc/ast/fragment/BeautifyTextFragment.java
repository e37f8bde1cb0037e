/*
 * Publishes its EditText through a static field so that other classes can read the typed text.
 * initView reassigns the field each time this fragment's view is built, so it always refers to the
 * latest one.
 */
package flc.ast.fragment;

import android.widget.EditText;

import flc.ast.databinding.FragmentBeautifyTextBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Text tab of VideoBeautifyActivity: its confirm button reads the static etBeautifyText.
 */
public class BeautifyTextFragment extends BaseNoModelFragment<FragmentBeautifyTextBinding> {

    public static EditText etBeautifyText;

    @Override
    public int onCreate() {
        return R.layout.fragment_beautify_text;
    }

    @Override
    public void initView() {
        etBeautifyText = mDataBinding.etBeautifyText;
    }

    @Override
    public void initData() {

    }
}
