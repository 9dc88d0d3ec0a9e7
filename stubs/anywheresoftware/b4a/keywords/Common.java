// Stand-in for Basic4android's runtime keywords, written from this app's callers on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
    public static final boolean True = true, False = false;
    public static Bit Bit;
    public static Colors Colors;
    private static ProgressDialog progressDialog;

    public static class Bit { public static int Or(int a, int b) { return a | b; } }
    public static class Colors { public static final int Cyan = 0xFF00FFFF; }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }
    public static List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), java.util.Arrays.asList(array));
    }
    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
    }
    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }
    /** Messages wait until the running sub returns: Android offers no safe way to run them from inside it. */
    public static void DoEvents() { }
    /**
     * The service is cast to a Class here, so a service name given as a string throws
     * ClassCastException, while Basic4android's StartService also accepts the name.
     */
    public static void StartService(BA ba, Object service) {
        ba.context.startService(new Intent(ba.context, (Class<?>) service));
    }

    /** A module's BA is its static processBA; a class instance keeps its own. */
    private static BA targetBA(Object component) throws Exception {
        if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
        return (BA) ((Class<?>) component).getField("processBA").get(null);
    }
    public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
        BA target = targetBA(component);
        return target != null && target.htSubs.containsKey(sub.toLowerCase());
    }
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return targetBA(component).raiseEvent(ba.eventTarget, sub);
    }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        return targetBA(component).raiseEvent(ba.eventTarget, sub, argument);
    }
}
