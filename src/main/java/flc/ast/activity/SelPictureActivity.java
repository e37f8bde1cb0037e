/*
 * Loads local media into a three-column grid once storage permission is granted, and keeps nine
 * fixed slots in a horizontal row below it. Two listeners keep the grid's checked flags and the
 * slots' paths in step: tapping a grid cell fills or empties a slot, and a slot's × clears it and
 * unchecks the matching cells. slotOf links the two by searching the slots for a path, where an
 * empty path marks a free slot. The start button collects the non-empty slots in slot order.
 */
package flc.ast.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.SelPicBean;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Shows local pictures in a three-column grid. Picked pictures fill the slots below; the start
 * button hands the filled slots to ProPictureActivity for casting.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Both the number of slots and the most pictures that can be picked at once; it is also
     * formatted into the toast shown when every slot is taken.
     */
    private static final int MAX_NUM = 9;
    private SelVideoAdapter pictureAdapter;
    private SelPicShowAdapter showAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        // The grid stays empty until the request is granted, since getData is called only from
        // onGranted.
        getPermission();
        mDataBinding.tvSelPictureBack.setOnClickListener(v -> finish());
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        pictureAdapter = new SelVideoAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        mDataBinding.rvSelPictureShow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        showAdapter = new SelPicShowAdapter();
        mDataBinding.rvSelPictureShow.setAdapter(showAdapter);
        // All nine slots exist from the start with empty paths, so the row keeps a fixed length
        // and slotOf("") finds the first free one.
        List<SelPicBean> slots = new ArrayList<>();
        for (int i = 0; i < MAX_NUM; i++) {
            slots.add(new SelPicBean(""));
        }
        showAdapter.setList(slots);

        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A picked picture goes to the first empty slot; picking it again empties its slot.
                SelectMediaEntity item = pictureAdapter.getItem(position);
                // A checked item looks up the slot holding its own path so that slot can be
                // emptied, and an unchecked item looks up the first empty slot. A result of -1
                // means no such slot exists; for an unchecked item that means all nine slots hold
                // a picture.
                int slot = slotOf(item.isChecked() ? item.getPath() : "");
                if (slot < 0) {
                    ToastUtils.showShort(getString(R.string.sel_picture_full, MAX_NUM));
                    return;
                }
                // The flag is flipped before the slot is written, so the line below reads the new
                // state: a newly checked item writes its path and a newly unchecked one writes an
                // empty string.
                item.setChecked(!item.isChecked());
                pictureAdapter.notifyItemChanged(position);
                showAdapter.getItem(slot).path = item.isChecked() ? item.getPath() : "";
                showAdapter.notifyItemChanged(slot);
            }
        });

        showAdapter.addChildClickViewIds(R.id.ivSelPicShowItemCha);
        showAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The × empties its slot and unchecks the picture in the grid.
                SelPicBean bean = showAdapter.getItem(position);
                // Every grid item whose path matches is unchecked, not only the first, because the
                // scan runs over the whole list.
                for (int i = 0; i < pictureAdapter.getData().size(); i++) {
                    if (pictureAdapter.getItem(i).getPath().equals(bean.path)) {
                        pictureAdapter.getItem(i).setChecked(false);
                        pictureAdapter.notifyItemChanged(i);
                    }
                }
                // Clearing the path frees the slot, so a later slotOf("") can pick it.
                bean.path = "";
                showAdapter.notifyItemChanged(position);
            }
        });

        mDataBinding.tvSelPictureStart.setOnClickListener(view -> {
            List<String> paths = new ArrayList<>();
            // Slots are read in order and gaps are skipped: slots holding a, empty, b give the
            // list [a, b].
            for (SelPicBean bean : showAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.path)) {
                    paths.add(bean.path);
                }
            }
            if (paths.isEmpty()) {
                ToastUtils.showShort(getString(R.string.please_sel_picture));
            } else {
                // ProPictureActivity reads this static list in initData, so it is set before
                // startActivity.
                ProPictureActivity.listPath = paths;
                startActivity(ProPictureActivity.class);
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Returns the index of the first slot whose path equals the given one, or -1 if none does;
     * with "" it returns the first empty slot.
     */
    private int slotOf(String path) {
        for (int i = 0; i < showAdapter.getData().size(); i++) {
            if (showAdapter.getItem(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Asks for external storage write access with an explanation text; a denial only shows a toast
     * and leaves the grid empty.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_picture_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean never) {
                    ToastUtils.showShort(getString(R.string.no_permission));
                }
            }).request();
    }

    /**
     * Reads the media list inside RxUtil's doBackground and hands it to the grid in accept, where
     * setList replaces any earlier list.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaSelectUtil.getMediaList(getApplicationContext(), 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                pictureAdapter.setList(list);
            }
        });
    }
}
