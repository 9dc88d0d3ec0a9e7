// Stand-in for Basic4android's runtime: a ListView of single-line rows; raises <event>_ItemClick.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class ListViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<ListView> {
    private SingleLineLayout singleLine;
    private ArrayAdapter<String> adapter;

    public static class SingleLineLayout {
        public final TextView Label;
        private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        SingleLineLayout(TextView label) { Label = label; }
        public void setItemHeight(int height) { itemHeight = height; }
    }

    public void Initialize(BA ba, String eventName) {
        ListView lv = new ListView(ba.context);
        setObject(lv);
        singleLine = new SingleLineLayout(new TextView(ba.context));
        adapter = new ArrayAdapter<String>(ba.context, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleLine.Label.getTextSize());
                row.setTextColor(singleLine.Label.getTextColors());
                row.setText(getItem(position));
                return row;
            }
        };
        lv.setAdapter(adapter);
        String ev = eventName.toLowerCase();
        lv.setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(lv, ev + "_itemclick", position, adapter.getItem(position)));
    }
    public SingleLineLayout getSingleLineLayout() { return singleLine; }
    public void AddSingleLine(String text) { adapter.add(text); }
    public void Clear() { adapter.clear(); }
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
}
