/*
 * Shows and casts a set of pictures whose paths are read from the static listPath. initData turns
 * each path into an unselected PicBean, fills a horizontal strip, and at once displays and casts
 * the first picture. Tapping a thumbnail moves the highlight, loads that picture into the large
 * view with Glide and casts it through CastScreenManager's player.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ProImgAdapter;
import flc.ast.bean.PicBean;
import flc.ast.databinding.ActivityProPictureBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.UriUtil;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {
    /**
     * Must already hold the paths when initData runs. If it is empty, initData returns early, no
     * adapter is created and nothing is shown or cast.
     */
    public static List<String> listPath = new ArrayList<>();

    private ProImgAdapter imgAdapter;
    /**
     * Starts at 0 while no item is marked, so the first picture is displayed without a highlight
     * until a thumbnail is tapped.
     */
    private int oldPosition = 0;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivProPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        if (listPath.size() == 0) return;
        List<PicBean> list = new ArrayList<>();
        for (String p : listPath) {
            list.add(new PicBean(p, false));
        }

        mDataBinding.rvProPictureList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        imgAdapter = new ProImgAdapter();
        mDataBinding.rvProPictureList.setAdapter(imgAdapter);
        imgAdapter.setList(list);

        // Preview and cast of item 0 happen right away, before any tap.
        Glide.with(this).load(list.get(0).path).into(mDataBinding.ivProPictureImg);
        proPicture(list.get(0).path);

        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The old item is cleared before the new one is set, so tapping the current item
                // leaves it selected.
                imgAdapter.getItem(oldPosition).selected = false;
                imgAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                imgAdapter.getItem(position).selected = true;
                imgAdapter.notifyItemChanged(position);

                Glide.with(ProPictureActivity.this).load(imgAdapter.getItem(position).path).into(mDataBinding.ivProPictureImg);
                proPicture(imgAdapter.getItem(position).path);
            }
        });
    }

    private void proPicture(String url) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: image media type
        lelinkPlayerInfo.setType(103);
        // Content URIs go to the player as a Uri. All other strings go in as a local path.
        final Uri uri = Uri.parse(url);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(url);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }
}
