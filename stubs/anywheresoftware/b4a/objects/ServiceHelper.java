// Stand-in for Basic4android's runtime: the helper a service module keeps; this app uses none of its work.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper(android.app.Service service) { }
    public static void init() { }
}
