/*
 * Checks Abvesg6Activity in two ways. The first test checks that an explicit intent resolves and
 * starts it with a FrameLayout as its content view. The second test captures System.out and sorts
 * each declared method into a branch by parameter type, return type or name. It checks each
 * method's effect, counts it per branch and compares the totals at the end.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import qcxx.btswt.yxsp.ui.auvkscb28.Abvesg6Activity;

@RunWith(RobolectricTestRunner.class)
public class Abvesg6Test {

    @Test
    public void intentOpensItOnItsLayout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Abvesg6Activity.class);
        // A null result would mean the manifest declares no activity matching this intent.
        assertNotNull(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        ViewGroup content = Robolectric.buildActivity(Abvesg6Activity.class, intent).setup().get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void helpersDoWhatTheySay() throws Exception {
        Abvesg6Activity a = new Abvesg6Activity();
        List<String> clockLines = Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int hello = 0, dates = 0, failures = 0, clocks = 0;
        // System.out is swapped for a buffer and restored in finally, so a failing assertion still
        // puts the real stream back.
        System.setOut(new PrintStream(buf, true));
        try {
            for (Method m : Abvesg6Activity.class.getDeclaredMethods()) {
                // The buffer is cleared for each method, so each check sees only that method's
                // output.
                buf.reset();
                String name = m.getName();
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == String[].class) {
                    // These String[] methods are invoked with a null receiver, so they have to be
                    // static; each must print exactly Hello.
                    m.invoke(null, (Object) new String[0]);
                    assertEquals(name, "Hello", buf.toString().trim());
                    hello++;
                } else if (m.getReturnType() == Date.class) {
                    long before = System.currentTimeMillis();
                    long t = ((Date) m.invoke(a)).getTime();
                    // The returned time must fall between the clock readings taken before and
                    // after the call.
                    assertTrue(name, before <= t && t <= System.currentTimeMillis());
                    dates++;
                } else if (name.matches(".*(Failure|Error|Wrapped|Fast|Run|Runtime)")) {
                    try {
                        m.invoke(a);
                        // Reaching this line means the method returned normally, which fails the
                        // test.
                        throw new AssertionError(name);
                    } catch (InvocationTargetException e) {
                        // The expected cause chain is a RuntimeException whose own cause carries
                        // the message Failed.
                        assertEquals(name, RuntimeException.class, e.getCause().getClass());
                        assertEquals(name, "Failed", e.getCause().getCause().getMessage());
                    }
                    failures++;
                } else if (name.matches(".*(Clock|Time).*")) {
                    m.invoke(a);
                    assertTrue(name, clockLines.contains(buf.toString().trim()));
                    clocks++;
                }
            }
        } finally {
            System.setOut(out);
        }
        // Methods matching no branch are ignored, so these totals fix how many methods fall into
        // each branch: 14, 15, 14 and 14.
        assertEquals(14, hello);
        assertEquals(15, dates);
        assertEquals(14, failures);
        assertEquals(14, clocks);
    }
}
