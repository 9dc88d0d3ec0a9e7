// Stand-in for Basic4android's runtime: a module's context and subs; raises events by name.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final Context context;
    public final Object eventTarget;
    public HashMap<String, Method> htSubs;
    public Object service;
    private boolean paused;

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /**
     * packageName and className are ignored here, while Basic4android's own BA records the package
     * name in a static field.
     */
    public BA(Context context, Object eventTarget, HashMap<String, Method> htSubs, String packageName, String className) {
        applicationContext = context.getApplicationContext();
        this.context = context;
        this.eventTarget = eventTarget;
        this.htSubs = htSubs;
    }

    public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this(parent.context, eventTarget, htSubs, null, className);
    }

    /** Collects the module's subs (methods named _sub) under their lower-case names. */
    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<>();
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
    }

    public void setActivityPaused(boolean value) { paused = value; }

    /**
     * Fixed at false in this stub, whereas Basic4android's runtime returns true while the app runs
     * under its debugger shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public static void LogInfo(String text) { android.util.Log.i("B4A", text); }

    public static String ObjectToString(Object o) { return String.valueOf(o); }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (paused && !allowDuringPause) return null;
        event = event.toLowerCase();
        try {
            if (eventTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            return m.invoke(eventTarget, params);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }
}
