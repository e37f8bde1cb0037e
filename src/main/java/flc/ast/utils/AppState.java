/*
 * Process-wide static flags shared between screens, false again after a process restart.
 */
package flc.ast.utils;

public class AppState {
    public static boolean isProConnected = false;
    public static boolean isVip = false;
}
