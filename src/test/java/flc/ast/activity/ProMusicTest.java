/*
 * Robolectric test of audio casting. Two audio files of different lengths are created, and a
 * connected cast target is faked through AppState.isProConnected and CastScreenManager's sdk and
 * lelinkPlayer fields. ProMusicActivity must list the files with name and size, refuse to start
 * with no selection, and keep only one row selected. It must then hand the chosen file to the
 * player and store a MediaRecord through SPUtil. The second test refuses storage permission and
 * expects a toast and an empty list.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.TestUtil;
import flc.ast.bean.MediaRecord;
import flc.ast.utils.AppState;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qcxx.btswt.yxsp.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ProMusicTest {
    @Test
    public void castsPickedAudio() throws Exception {
        File[] f = {new File(Environment.getExternalStorageDirectory(), "a.mp3"), new File(Environment.getExternalStorageDirectory(), "b.mp3")};
        for (int i = 0; i < 2; i++) {
            // The length argument i + 1 makes a.mp3 one second long and b.mp3 two, which is why
            // the stored record later reads 00:01.
            TestUtil.audio(f[i], i + 1);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppState.isProConnected = true;
        CastScreenManager cast = CastScreenManager.getInstance();
        cast.sdk.connect(new LelinkServiceInfo("TV"));
        // Clearing playing first lets the null check after the empty start prove that nothing was
        // sent.
        cast.lelinkPlayer.playing = null;
        ProMusicActivity ac = Robolectric.buildActivity(ProMusicActivity.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.rvMusicList);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ac.findViewById(R.id.ivProMusicStart).performClick();
        assertEquals(ac.getString(R.string.please_sel_audio), TestUtil.toast());
        assertNull(cast.lelinkPlayer.playing);

        // Without an item animator, selection changes are applied to the rows directly, so holders
        // fetched by position afterwards show the updated state.
        list.setItemAnimator(null);
        TestUtil.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // a is the adapter position of a.mp3, found by name because the listing order is not
        // fixed; 1 - a is then b.mp3.
        int a = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMusicItemName)).getText().toString().equals("a.mp3") ? 0 : 1;
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i == 0 ? a : 1 - a).itemView;
            assertEquals(f[i].getName(), ((TextView) row.findViewById(R.id.tvMusicItemName)).getText().toString());
            // The second text must equal ConvertUtils.byte2FitMemorySize with one decimal place
            // for the file's byte length.
            assertEquals(ConvertUtils.byte2FitMemorySize(f[i].length(), 1), ((TextView) row.findViewById(R.id.tvMusicItemDate)).getText().toString());
        }
        // Clicking b and then a must leave only a selected, so choosing a row clears the previous
        // choice.
        list.findViewHolderForAdapterPosition(1 - a).itemView.performClick();
        list.findViewHolderForAdapterPosition(a).itemView.performClick();
        TestUtil.waitFor(() -> list.findViewHolderForAdapterPosition(a).itemView.findViewById(R.id.ivMusicItemSelOn).getVisibility() == View.VISIBLE);
        View on = list.findViewHolderForAdapterPosition(a).itemView, off = list.findViewHolderForAdapterPosition(1 - a).itemView;
        assertEquals(View.GONE, on.findViewById(R.id.ivMusicItemSelOff).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.ivMusicItemSelOn).getVisibility());
        ac.findViewById(R.id.ivProMusicStart).performClick();
        // The casting item must carry type 101 and a.mp3's local path.
        assertEquals(101, cast.lelinkPlayer.playing.getType());
        assertEquals(f[0].getPath(), cast.lelinkPlayer.playing.getLocalPath());
        // The play history is read back from SPUtil with a Gson TypeToken, and its first entry
        // must describe a.mp3.
        List<MediaRecord> recs = (List<MediaRecord>) SPUtil.getObject(ac, new TypeToken<List<MediaRecord>>() {
        }.getType());
        assertEquals("a.mp3", recs.get(0).getName());
        assertEquals("00:01", recs.get(0).getDuration());
    }

    @Test
    public void permissionRefusedToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProMusicActivity ac = Robolectric.buildActivity(ProMusicActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(ac).getLastRequestedPermission();
        ac.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The refusal toast may arrive after the callback, so the test polls for it, then expects
        // no files to have been listed.
        TestUtil.waitFor(() -> ac.getString(R.string.no_permission).equals(TestUtil.toast()));
        assertEquals(0, ((RecyclerView) ac.findViewById(R.id.rvMusicList)).getAdapter().getItemCount());
    }
}
