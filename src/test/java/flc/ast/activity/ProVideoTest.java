/*
 * Robolectric test of video casting. ProSelVideoActivity lists two generated clips and refuses to
 * start with nothing chosen. Picking one updates the 1/1 counter, and starting stores a
 * MediaRecord in SPUtil and launches ProVideoActivity. Built from that intent, the player screen
 * casts the clip, shows its length, updates the elapsed time after a seek, and toggles play and
 * pause with matching icons. A second test checks the no-data layout when the folder holds no
 * videos.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.TestUtil;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.MediaRecord;
import flc.ast.utils.AppState;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qcxx.btswt.yxsp.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ProVideoTest {
    /**
     * Grants storage permission before building, so the activity can list the folder without a
     * permission result being fed in.
     */
    private ProSelVideoActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(ProSelVideoActivity.class).setup().get();
    }

    @Test
    public void castsPickedVideo() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File a = new File(dir, "a.mp4"), b = new File(dir, "b.mp4");
        TestUtil.video(a, 160, 120, 2, 10);
        TestUtil.video(b, 160, 120, 3, 10);
        // Marks a cast target as connected so the screens go past their connection checks and the
        // fake player records what is sent.
        AppState.isProConnected = true;
        CastScreenManager cast = CastScreenManager.getInstance();
        cast.sdk.connect(new LelinkServiceInfo("TV"));
        cast.lelinkPlayer.playing = null;
        ProSelVideoActivity sel = open();
        RecyclerView list = sel.findViewById(R.id.videoList);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        sel.findViewById(R.id.startButton).performClick();
        assertEquals(sel.getString(R.string.please_sel_one_video), TestUtil.toast());
        // The empty start only toasts, and no activity is launched.
        assertNull(shadowOf(sel).getNextStartedActivity());

        SelVideoAdapter adapter = (SelVideoAdapter) list.getAdapter();
        // The position of b is found by path because the adapter order is not fixed; the other row
        // is 1 - pos.
        int pos = adapter.getItem(0).getPath().equals(b.getPath()) ? 0 : 1;
        // Layout is needed so view holders exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(adapter.getItem(pos).isChecked());
        assertFalse(adapter.getItem(1 - pos).isChecked());
        // After one pick, the selection counter reads 1/1.
        assertEquals("1/1", ((TextView) sel.findViewById(R.id.selNumText)).getText().toString());

        sel.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(ProVideoActivity.class.getName(), next.getComponent().getClassName());
        // Starting writes exactly one record, for b.mp4, with its 3 second length and full path.
        List<MediaRecord> recs = (List<MediaRecord>) SPUtil.getObject(sel, new TypeToken<List<MediaRecord>>() {
        }.getType());
        assertEquals(1, recs.size());
        assertEquals("b.mp4", recs.get(0).getName());
        assertEquals("00:03", recs.get(0).getDuration());
        assertEquals(b.getPath(), recs.get(0).getPath());

        // The player screen is built from the intent the selection screen started, so it receives
        // the same extras.
        ProVideoActivity pv = Robolectric.buildActivity(ProVideoActivity.class, next).setup().get();
        assertEquals(102, cast.lelinkPlayer.playing.getType());
        assertEquals(b.getPath(), cast.lelinkPlayer.playing.getLocalPath());
        // The right-hand label holds the total length after a leading slash, here 3 seconds.
        assertEquals(" / 00:03", ((TextView) pv.findViewById(R.id.rightTimeText)).getText().toString());
        VideoView video = pv.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        // After a seek to 2000 ms, the main looper is advanced 600 ms so the periodic time update
        // runs and the left label reads 00:02.
        video.seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("00:02", ((TextView) pv.findViewById(R.id.leftTimeText)).getText().toString());
        ImageView play = pv.findViewById(R.id.playButton);
        // Each click toggles playback: pausing shows icon_bf, and resuming shows icon_zt.
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.icon_bf, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.icon_zt, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noVideosShowsNoData() {
        ProSelVideoActivity sel = open();
        TestUtil.waitFor(() -> sel.findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sel.findViewById(R.id.bottomLayout).getVisibility());
        assertEquals(View.GONE, sel.findViewById(R.id.videoList).getVisibility());
    }
}
