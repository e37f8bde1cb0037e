/*
 * Robolectric test of RecVideoActivity. The test flips the camera facing and fires the activity's
 * CameraView listener by hand to mimic a recording. It checks the running timer colour and text,
 * the reset after recording ends, and that a finished clip is copied into the public Movies
 * folder, recorded in SPUtil and announced with a toast. A second test refuses both permissions
 * and expects the no_permission toast.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.TestUtil;
import flc.ast.bean.MediaRecord;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qcxx.btswt.yxsp.R;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.WorkPathUtil;

@RunWith(RobolectricTestRunner.class)
public class RecVideoTest {
    /**
     * Advances the main looper clock by ms so posted timer callbacks run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void recordingTimesCopiesAndStoresTheClip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecVideoActivity rec = Robolectric.buildActivity(RecVideoActivity.class).setup().get();
        CameraView camera = rec.findViewById(R.id.cameraView);
        TextView time = rec.findViewById(R.id.timeText);
        ImageView start = rec.findViewById(R.id.startButton);
        // Each click of the reversal button switches facing, front then back.
        rec.findViewById(R.id.reversalButton).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());
        rec.findViewById(R.id.reversalButton).performClick();
        assertEquals(Facing.BACK, camera.getFacing());

        // CameraView keeps its listeners in the private mListeners field, and the last one added
        // is taken to be the activity's, so recording events can be fired directly.
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        List<CameraListener> listeners = (List<CameraListener>) f.get(camera);
        CameraListener l = listeners.get(listeners.size() - 1);
        l.onVideoRecordingStart();
        // On recording start, the timer turns #03A9F4 and the start button shows icon_lsp2.
        assertEquals(Color.parseColor("#03A9F4"), time.getCurrentTextColor());
        assertEquals(R.drawable.icon_lsp2, shadowOf(start.getDrawable()).getCreatedFromResId());
        // 2100 ms gives the timer two whole seconds, so it reads 00:02.
        idle(2100);
        assertEquals("00:02", time.getText().toString());
        l.onVideoRecordingEnd();
        idle(2000);
        // After recording ends the timer resets, in a three-part format, and the start icon
        // returns to icon_lsp.
        assertEquals("00:00:00", time.getText().toString());
        assertEquals(R.drawable.icon_lsp, shadowOf(start.getDrawable()).getCreatedFromResId());

        // A two second clip is written to the path WorkPathUtil generates, standing in for the
        // camera's output file.
        File clip = TestUtil.video(new File(WorkPathUtil.generateVideoFilePath(null)), 160, 120, 2, 10);
        // VideoResult and its Stub have non-public constructors, so reflection builds a result
        // whose file is the clip.
        Constructor<VideoResult.Stub> sc = VideoResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        VideoResult.Stub stub = sc.newInstance();
        stub.file = clip;
        Constructor<VideoResult> rc = VideoResult.class.getDeclaredConstructor(VideoResult.Stub.class);
        rc.setAccessible(true);
        l.onVideoTaken(rc.newInstance(stub));
        // After 600 ms, a copy of the same byte length must exist in the public Movies folder
        // under the clip's name.
        idle(600);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), clip.getName());
        assertEquals(clip.length(), album.length());
        List<MediaRecord> recs = SPUtil.getObject(rec, new TypeToken<List<MediaRecord>>() {
        }.getType());
        // Exactly one record is stored, and it keeps the original clip path rather than the album
        // copy.
        assertEquals(1, recs.size());
        assertEquals(clip.getName(), recs.get(0).getName());
        assertEquals("00:02", recs.get(0).getDuration());
        assertEquals(clip.getPath(), recs.get(0).getPath());
        assertEquals(rec.getString(R.string.save_to_album), TestUtil.toast());
    }

    @Test
    public void refusedPermissionToasts() {
        RecVideoActivity rec = Robolectric.buildActivity(RecVideoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(rec).getLastRequestedPermission();
        // One denied result is given for each of the two requested permissions.
        rec.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1, -1});
        assertEquals(rec.getString(R.string.no_permission), TestUtil.toast());
    }
}
