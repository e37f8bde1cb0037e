/*
 * Lets the user pick one video from the device and opens the editor chosen by the static type.
 * After storage permission is granted, videos are loaded into a three-column grid; tapping one
 * marks it as the single selection, keeps its path and shows it as a preview. Next passes that
 * path to the target screen through the target's static videoPath field and then starts that
 * screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBeautifyBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelVideoBeautifyActivity extends BaseAc<ActivitySelVideoBeautifyBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Grid index of the checked item; it starts at 0, so the first tap unchecks item 0 before
     * checking the tapped one.
     */
    private int oldPosition = 0;
    /**
     * Empty until a video is tapped; Next refuses to continue while it is empty.
     */
    private String selPath = "";
    /**
     * Values 0 to 5 select the six editors and 6 the format converter; any other value makes Next
     * do nothing. Being static, the value must be set before launch and is kept between launches.
     */
    public static int type = 0;
    /**
     * Loads videos through MediaLoader inside RxUtil's doBackground and shows them in accept. An
     * empty result hides the grid and the bottom bar and shows the no-data text; a non-empty one
     * does the opposite.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(getApplicationContext(), 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    videoAdapter.setList(list);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.bottomLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean doNotNotify) {
                    // On denial both the grid and the empty text are hidden, leaving the list area
                    // blank; the bottom bar keeps whatever state the layout gave it.
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }
            }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video_beautify;
    }

    @Override
    public void initView() {
        getPermission();
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                @NonNull View view, int position) {
                // The previous item is unchecked and redrawn before the new one is checked, which
                // keeps a single item marked.
                videoAdapter.getItem(oldPosition).setChecked(false);
                videoAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                videoAdapter.getItem(position).setChecked(true);
                videoAdapter.notifyItemChanged(position);
                selPath = videoAdapter.getItem(position).getPath();
                // Only one video can be chosen, so the counter reads 1/1 once anything is picked.
                mDataBinding.selNumText.setText("1/1");
                Glide.with(SelVideoBeautifyActivity.this).load(selPath).into(mDataBinding.selImageView);
            }
        });

        mDataBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a video is picked, Next only shows a toast.
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.please_sel_one_video);
                    return;
                }

                // Each target reads its input from its static videoPath, which is set just before
                // starting it; type 0 uses an explicit Intent, the others use the base class
                // helper that takes a class.
                if (type == 0) {
                    VideoBeautifyActivity.videoPath = selPath;
                    startActivity(new Intent(SelVideoBeautifyActivity.this, VideoBeautifyActivity.class));
                } else if (type == 1) {
                    UpendVideoActivity.videoPath = selPath;
                    startActivity(UpendVideoActivity.class);
                } else if (type == 2) {
                    VideoSpeedActivity.videoPath = selPath;
                    startActivity(VideoSpeedActivity.class);
                } else if (type == 3) {
                    VideoCompressActivity.videoPath = selPath;
                    startActivity(VideoCompressActivity.class);
                } else if (type == 4) {
                    VideoBackgroundActivity.videoPath = selPath;
                    startActivity(VideoBackgroundActivity.class);
                } else if (type == 5) {
                    VideoFilterActivity.videoPath = selPath;
                    startActivity(VideoFilterActivity.class);
                } else if (type == 6) {
                    VideoFormatActivity.videoPath = selPath;
                    startActivity(VideoFormatActivity.class);
                }
            }
        });

    }

    @Override
    public void initData() {

    }
}
