// Stand-in for Basic4android's HttpUtils2 library service: this app only names it as a field type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service { }
