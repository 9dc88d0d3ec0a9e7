// Stand-in for Basic4android's runtime: wraps a ViewGroup that places views at given positions and sizes.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class PanelWrapper extends anywheresoftware.b4a.AbsObjectWrapper<ViewGroup> {
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }
}
