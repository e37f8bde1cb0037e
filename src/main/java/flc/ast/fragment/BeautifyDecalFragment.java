/*
 * Shows a four-column grid of decal drawables. initView builds the adapter and its click handler
 * and initData fills it, so initView has to run first or decalAdapter is still null. A tap decodes
 * the tapped drawable into a bitmap and hands it to the sticker view that VideoBeautifyActivity
 * exposes as a static field.
 */
package flc.ast.fragment;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.VideoBeautifyActivity;
import flc.ast.adapter.DecalAdapter;
import flc.ast.databinding.FragmentBeautifyDecalBinding;

import java.util.Arrays;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Decal tab of VideoBeautifyActivity: a tap adds that decal to the screen's sticker view.
 */
public class BeautifyDecalFragment extends BaseNoModelFragment<FragmentBeautifyDecalBinding> {

    private DecalAdapter decalAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_beautify_decal;
    }

    @Override
    public void initView() {
        mDataBinding.rvDecalList.setLayoutManager(new GridLayoutManager(mContext, 4));
        decalAdapter = new DecalAdapter();
        mDataBinding.rvDecalList.setAdapter(decalAdapter);
        decalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each item is a drawable resource id. The static sticker view is read at tap
                // time, so it must already be set by the hosting activity.
                VideoBeautifyActivity.ivStickerViewDecal.addBitImage(BitmapFactory.decodeResource(getResources(), decalAdapter.getItem(position)));
            }
        });
    }

    @Override
    public void initData() {
        // Three fixed decals; Arrays.asList boxes the resource ids into Integers for the adapter.
        decalAdapter.setList(Arrays.asList(R.drawable.decal1, R.drawable.decal2, R.drawable.decal3));
    }
}
