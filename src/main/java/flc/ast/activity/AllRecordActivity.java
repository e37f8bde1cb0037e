/*
 * Shows the stored play history as a vertical list and lets the user wipe it. initData reads the
 * RecordBean list saved through SPUtil and switches between the list with its clear icon and the
 * no-data view. The clear icon opens a confirmation dialog that initView builds once. The dialog's
 * two buttons route back to this activity's onClick, where confirming writes an empty list and
 * calls initData again to redraw.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityAllRecordBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.SPUtil;

public class AllRecordActivity extends BaseAc<ActivityAllRecordBinding> {

    /**
     * Built by deleteDialog during initView and reused for every clear request; the clear-icon
     * listener dereferences it, so it must exist before the icon can be tapped.
     */
    private Dialog myDeleteDialog;
    /**
     * Holds the records loaded by initData; it is cleared before each load, so repeated calls do
     * not duplicate rows.
     */
    private List<RecordBean> listShow = new ArrayList<>();
    private RecordAdapter recordAdapter = new RecordAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_all_record;
    }

    @Override
    public void initView() {
        mDataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);

        mDataBinding.ivPlayRecordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDeleteDialog.show();
            }
        });

        // Runs after the clear listener is registered but still inside initView, so the dialog
        // exists before any click can arrive.
        deleteDialog();

        mDataBinding.ivPlayRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        listShow.clear();
        List<RecordBean> recordList = SPUtil.getObject(
                mContext,
                new TypeToken<List<RecordBean>>() {
                }.getType()
        );
        // A null result (nothing saved yet) and an empty list (history cleared) both take the
        // no-data branch, which also hides the clear icon, so the dialog cannot be opened on an
        // empty history.
        if (recordList != null && recordList.size() > 0) {
            listShow.addAll(recordList);
            recordAdapter.setList(listShow);

            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.llPlayRecordNoData.setVisibility(View.GONE);
            mDataBinding.ivPlayRecordClear.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.ivPlayRecordClear.setVisibility(View.GONE);
            mDataBinding.llPlayRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteRight:
                listShow.clear();
                // Stores the now empty list under the same type token used for reading, so the
                // following initData sees size 0 and switches to the no-data view.
                SPUtil.putObject(
                        mContext,
                        listShow,
                        new TypeToken<List<RecordBean>>() {
                        }.getType()
                );
                initData();
                myDeleteDialog.dismiss();
                break;
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        // Not cancelable, so only the cancel and confirm buttons close it.
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 90% of the screen width: on a 1080-pixel-wide screen this gives 972
        // pixels.
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);

        TextView tvDialogDeleteCancel = view.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = view.findViewById(R.id.tvDialogDeleteRight);
        // Both buttons use this activity as their listener, so their clicks land in onClick above.
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }
}
