package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LayaAir game engine's way back to the game's JS, which is not part of this
 * project. It prints each call and keeps it in {@link #calls} for a reader to check.
 */
public class ExportJavaFunction {
    /** Each call as {class name, method name, value}, oldest first. */
    public static final List<String[]> calls = new ArrayList<String[]>();

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        System.out.println("CallBackToJS " + cls.getName() + "." + method + " " + value);
        calls.add(new String[]{cls.getName(), method, value});
    }
}
