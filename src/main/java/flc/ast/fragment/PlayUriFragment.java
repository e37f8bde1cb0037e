/*
 * Lets the user type a media address and play it. The text is appended to a history list kept in
 * shared preferences and then handed to PlayVideoActivity through its static videoPath field. The
 * history is stored as one List<MediaRecord>, read and written back whole on each play.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.MyActivity;
import flc.ast.activity.PlayVideoActivity;
import flc.ast.bean.MediaRecord;
import flc.ast.databinding.FragmentPlayUriBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PlayUriFragment extends BaseNoModelFragment<FragmentPlayUriBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_play_uri;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        // Empty input only shows a toast. Any other text is saved to history first and then passed
        // to PlayVideoActivity.
        mDataBinding.tvPlayUri.setOnClickListener(v -> {
            String uriStr = mDataBinding.etPlayUriText.getText().toString();
            if (TextUtils.isEmpty(uriStr)) {
                ToastUtils.showShort(getString(R.string.please_input_play_uri));
                return;
            }
            saveRecord(uriStr);
            // This is set before startActivity, so the static field holds this address when
            // PlayVideoActivity opens.
            PlayVideoActivity.videoPath = uriStr;
            startActivity(PlayVideoActivity.class);
        });
        mDataBinding.ivAvatar.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyActivity.class));
        });
    }

    private void saveRecord(String uri) {
        // Builds a one-element list for the new entry. Its title is the uri label followed by the
        // current time as yyyy-MM-dd HH:mm:ss, and it also carries a separate yyyy/MM/dd date and
        // "- -" in one slot.
        List<MediaRecord> records = new ArrayList<>();
        String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
        records.add(new MediaRecord(getString(R.string.uri) + TimeUtils.millis2String(System.currentTimeMillis(),
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), "", "- -", date, uri));

        List<MediaRecord> mediaRecords =
            SPUtil.getObject(mContext, new TypeToken<List<MediaRecord>>() {}.getType());
        // A non-empty history gets the new entry appended at its end, while a null or empty one is
        // replaced by the single-entry list, so the newest record is always last.
        if (mediaRecords != null && mediaRecords.size() > 0) {
            mediaRecords.addAll(records);
            SPUtil.putObject(mContext, mediaRecords, new TypeToken<List<MediaRecord>>() {}.getType());
        } else {
            SPUtil.putObject(mContext, records, new TypeToken<List<MediaRecord>>() {}.getType());
        }
    }

    @Override
    public void initData() {

    }
}
