/*
 * Runs the launching activity. onCreate stores itself in mostCurrent, builds a BA that holds this
 * class's underscore methods, runs every module's process globals once, installs a full-screen
 * AbsoluteLayout as _activity and raises activity_create. _activity_create starts the
 * phathiengoidien service and hands _sv the panel and the full screen size. The static _index
 * outlives recreation, so only the first creation calls _setitems; later creations pass _index to
 * _setindex.
 */
package com.obvedor.epicmusic;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class main extends Activity {
    public static main mostCurrent;
	public static BA processBA;
    static boolean processGlobalsRun;
    public static Class<?> getObject() {
		return main.class;
	}
    /** Runs the process globals of the modules once per process. */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a _process_globals that throws is never retried;
        // the tests reset it to false to start over.
        if (processGlobalsRun) return;
        processGlobalsRun = true;
        try {
            main._process_globals();
            phathiengoidien._process_globals();
            choinhac._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // This is read before processBA is replaced below, so it is true only on the first
        // creation in the process and false when the activity is recreated.
        boolean firstTime = processBA == null;
        processBA = new BA(this, null, null, "com.obvedor.epicmusic", "com.obvedor.epicmusic.main");
        // This must come before raiseEvent, which finds _activity_create in htSubs by its
        // lower-case name.
        processBA.loadHtSubs(main.class);
        initializeProcessGlobals();
        _activity = new PanelWrapper();
        _activity.setObject(new android.widget.AbsoluteLayout(this));
        setContentView(_activity.getObject());
        processBA.raiseEvent(null, "activity_create", firstTime);
    }

public static Object _index = null;
public PanelWrapper _activity = null;
public com.obvedor.epicmusic.searchview _sv = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(phathiengoidien.getObject()));
mostCurrent._sv = new com.obvedor.epicmusic.searchview();
mostCurrent._sv._initialize(processBA,main.getObject(),"sv");
mostCurrent._sv._addtoparent(mostCurrent._activity,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),processBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),processBA));
// The index is built once per process and restored when the activity is created again.
if (_firsttime) { 
_index = mostCurrent._sv._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Shakira","Shake It Off","Shape of You","Hello","Adele","Despacito","Luis Fonsi","Believer","Imagine Dragons"}));
 }else {
mostCurrent._sv._setindex(_index);
 };
return "";
}
// the search button
public static String  _imageview8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._sv._text(),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_index = new Object();
return "";
}
/**
 * The clicked value is ignored; the toast shows whatever _text returns at that moment.
 */
public static String  _sv_itemclick(String _value) throws Exception{
_imageview8_click();
return "";
}
}
