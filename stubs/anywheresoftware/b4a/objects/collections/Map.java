// Stand-in for Basic4android's runtime: wraps a java.util map.
package anywheresoftware.b4a.objects.collections;

public class Map extends anywheresoftware.b4a.AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends java.util.LinkedHashMap<Object, Object> { }

    public void Initialize() { setObject(new MyMap()); }
    public Object Get(Object key) { return getObject().get(key); }
    public void Put(Object key, Object value) { getObject().put(key, value); }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public void Clear() { getObject().clear(); }
}
