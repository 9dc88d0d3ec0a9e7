// Stand-in for Basic4android's runtime: the base of a class module, which keeps its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
