// Stand-in for Basic4android's runtime: wraps an Intent.
package anywheresoftware.b4a.objects;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Intent> { }
