// Stand-in for Basic4android's runtime: the phone's identity, which this app only passes on.
package anywheresoftware.b4a.phone;

public class Phone {
    public static class PhoneId { }
}
