// Stand-in for Basic4android's runtime: a wrapper around one Android or Java object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() { return object; }
    public void setObject(T object) { this.object = object; }
    public boolean IsInitialized() { return object != null; }

    public static <W extends AbsObjectWrapper<T>, T> W ConvertToWrapper(W wrapper, T object) {
        wrapper.setObject(object);
        return wrapper;
    }
}
