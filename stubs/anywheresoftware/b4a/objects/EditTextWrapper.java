// Stand-in for Basic4android's runtime: an EditText; raises <event>_TextChanged and _EnterPressed.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends anywheresoftware.b4a.AbsObjectWrapper<EditText> {
    public void Initialize(BA ba, String eventName) {
        EditText et = new EditText(ba.context);
        setObject(et);
        String ev = eventName.toLowerCase();
        et.addTextChangedListener(new TextWatcher() {
            private String old;
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                if (!old.equals(s.toString())) ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
            }
        });
        et.setOnEditorActionListener((v, actionId, event) -> {
            ba.raiseEvent(et, ev + "_enterpressed");
            return false;
        });
    }
    public void setInputType(int type) { getObject().setInputType(type); }
    public void setTextSize(float size) { getObject().setTextSize(size); }
    public void setForceDoneButton(boolean force) { if (force) getObject().setImeOptions(EditorInfo.IME_ACTION_DONE); }
    public void setText(Object text) { getObject().setText(String.valueOf(text)); }
    public String getText() { return getObject().getText().toString(); }
    public void setSelectionStart(int position) { getObject().setSelection(position); }
    public int getHeight() { return getObject().getLayoutParams().height; }
}
