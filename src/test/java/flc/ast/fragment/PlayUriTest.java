/*
 * Robolectric tests for playing a typed link from HomeActivity. play() opens the link field, types
 * the given text and clicks play. A non-empty link is stored as a MediaRecord list through SPUtil
 * and opens PlayVideoActivity with the link in its static videoPath, while an empty one only shows
 * a toast and stores nothing. The first test also drives the player: the duration label, the
 * position after a seek, and the play/pause icon.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.reflect.TypeToken;

import flc.ast.TestUtil;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PlayVideoActivity;
import flc.ast.bean.MediaRecord;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qcxx.btswt.yxsp.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayUriTest {
    private HomeActivity play(String uri) {
        // Cleared so the later check proves that the play click set it.
        PlayVideoActivity.videoPath = "";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeUri).performClick();
        // Runs the main-thread work queued by the first click before the link field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.etPlayUriText)).setText(uri);
        home.findViewById(R.id.tvPlayUri).performClick();
        return home;
    }

    private static List<MediaRecord> records(HomeActivity home) {
        // The anonymous TypeToken subclass keeps List<MediaRecord> at run time so Gson can rebuild
        // the list.
        return SPUtil.getObject(home, new TypeToken<List<MediaRecord>>() {
        }.getType());
    }

    @Test
    public void playsTheLinkAndRecordsIt() {
        File v = TestUtil.video(new File(Environment.getExternalStorageDirectory(), "v.mp4"), 160, 120, 2, 10);
        HomeActivity home = play(v.getPath());
        List<MediaRecord> recs = records(home);
        assertEquals(1, recs.size());
        // Expected name: 链接 followed by a date and time; the name is also the failure message, so
        // a mismatch shows it.
        assertTrue(recs.get(0).getName(), recs.get(0).getName().matches("链接\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(v.getPath(), recs.get(0).getPath());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(v.getPath(), PlayVideoActivity.videoPath);

        PlayVideoActivity pv = Robolectric.buildActivity(PlayVideoActivity.class, next).setup().get();
        VideoView video = pv.findViewById(R.id.videoView);
        assertEquals(v.getPath(), shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        // The right label shows the 2-second length after a slash.
        assertEquals(" / 00:02", ((TextView) pv.findViewById(R.id.tvPlayRight)).getText().toString());
        video.seekTo(1000);
        // After seeking to 1000 ms, the left label is expected to read 00:01 within 600 ms of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("00:01", ((TextView) pv.findViewById(R.id.tvPlayLeft)).getText().toString());
        ImageView start = pv.findViewById(R.id.ivPlayStart);
        // Paused shows icon_bf, playing shows icon_zt.
        start.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.icon_bf, shadowOf(start.getDrawable()).getCreatedFromResId());
        start.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.icon_zt, shadowOf(start.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyFieldOnlyToasts() {
        HomeActivity home = play("");
        assertEquals(home.getString(R.string.please_input_play_uri), TestUtil.toast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // null rather than an empty list: nothing was ever stored.
        assertNull(records(home));
    }
}
