/*
 * An Activity that shows one layout in onCreate and otherwise holds five groups of self-contained
 * methods: static methods that print Hello, getters that return the current time, methods that
 * always throw, methods that compare clock readings, and empty counting loops. The class has no
 * fields, none of these methods calls another, and onCreate calls none of them. Each can therefore
 * be changed on its own without affecting the rest.
 */
package qcxx.btswt.yxsp.ui.auvkscb28;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import qcxx.btswt.yxsp.R;

public class Abvesg6Activity extends Activity {

    /**
     * Each of the fourteen static printers down to flashHello ignores args, which may be null or
     * empty, and writes Hello plus a newline to standard output.
     */
    public static void greetUser(String[] args) {System.out.println("Hello");}
    public static void greetWorld(String[] args) {System.out.println("Hello");}
    public static void sayHi(String[] args) {System.out.println("Hello");}
    public static void printBanner(String[] args) {System.out.println("Hello");}
    public static void logHello(String[] args) {System.out.println("Hello");}
    public static void announceHello(String[] args) {System.out.println("Hello");}
    public static void showHello(String[] args) {System.out.println("Hello");}
    public static void emitHello(String[] args) {System.out.println("Hello");}
    public static void echoHello(String[] args) {System.out.println("Hello");}
    public static void writeHello(String[] args) {System.out.println("Hello");}
    public static void outputHello(String[] args) {System.out.println("Hello");}
    public static void displayHello(String[] args) {System.out.println("Hello");}
    public static void printNotice(String[] args) {System.out.println("Hello");}
    public static void flashHello(String[] args) {System.out.println("Hello");}

    /**
     * Each of the fifteen getters down to getIssueDate builds a new Date at call time. Two calls
     * return distinct objects whose times can differ by some milliseconds, and nothing is cached.
     */
    public Date getCreatedDate() { return new Date(); }
    public Date getStartDate() { return new Date(); }
    public Date getEndDate() { return new Date(); }
    public Date getUpdatedDate() { return new Date(); }
    public Date getDeadlineDate() { return new Date(); }
    public Date getExpiryDate() { return new Date(); }
    public Date getReleaseDate() { return new Date(); }
    public Date getPublishDate() { return new Date(); }
    public Date getModifiedDate() { return new Date(); }
    public Date getScheduledDate() { return new Date(); }
    public Date getArchivedDate() { return new Date(); }
    public Date getRequestDate() { return new Date(); }
    public Date getResponseDate() { return new Date(); }
    public Date getDueDate() { return new Date(); }
    public Date getIssueDate() { return new Date(); }

    /**
     * The checked Exception is thrown and caught straight away, so every call ends in a
     * RuntimeException. The fourteen methods down to throwRuntime share this body, and none of
     * them returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            // Wrapping keeps the original Exception as getCause(), so its message Failed and its
            // stack trace stay reachable from the RuntimeException.
            throw new RuntimeException(E);
        }
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    /**
     * Because the wrapper is unchecked, callers of this and the neighbouring methods need no
     * throws clause or try block to compile.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void fatalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }

    /**
     * Each branch condition takes its own new reading, so up to three clock reads are compared
     * against one start value. Example: start is 1000 and the second read is 1000, which is not
     * less; the third read is 1001, which is not equal, so the method prints the forward message
     * even though the second read matched.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this backwards branch can be reached if the
        // system clock is set back between the two reads.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same body as checkClockDirection, and so is every method down to scanClockJump; the
     * three-read behaviour applies to each of the fourteen.
     */
    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void detectClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void probeClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void auditClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void watchClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Which message is printed depends only on timing between reads, so repeated calls can print
     * different lines.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void examineClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void inspectClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void testClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void scanClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is the empty statement after the parentheses, so each of the eighteen methods
     * down to settleDown counts i from 0 to 10 and returns with no other effect. The count does
     * not depend on any input or state.
     */
    public void spinLoop() { for (int i = 0; i < 10; i++); }
    public void idleCycles() { for (int i = 0; i < 10; i++); }
    public void burnCycles() { for (int i = 0; i < 10; i++); }
    public void pauseBriefly() { for (int i = 0; i < 10; i++); }
    public void waitTicks() { for (int i = 0; i < 10; i++); }
    public void delayCycles() { for (int i = 0; i < 10; i++); }
    public void stallCycles() { for (int i = 0; i < 10; i++); }
    public void holdCycles() { for (int i = 0; i < 10; i++); }
    public void pollCycles() { for (int i = 0; i < 10; i++); }
    public void idleLoop() { for (int i = 0; i < 10; i++); }
    public void drainCycles() { for (int i = 0; i < 10; i++); }
    public void churnCycles() { for (int i = 0; i < 10; i++); }
    public void loopCycles() { for (int i = 0; i < 10; i++); }
    public void cycleNoop() { for (int i = 0; i < 10; i++); }
    public void tickPause() { for (int i = 0; i < 10; i++); }
    public void waitLoop() { for (int i = 0; i < 10; i++); }
    public void warmUp() { for (int i = 0; i < 10; i++); }
    public void settleDown() { for (int i = 0; i < 10; i++); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires it to be called; the single layout set
        // next becomes this activity's whole visible content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_qcxx_btswt_yxsp_ui_auvkscb28_activity_abvesg6);
    }
}
