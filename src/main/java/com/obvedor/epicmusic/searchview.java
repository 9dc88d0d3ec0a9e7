/*
 * Provides a search box: an EditText with a ListView of suggestions below it, fed from an
 * in-memory fragment index. _setitems lowercases each word and maps every fragment of length
 * MIN_LIMIT to MAX_LIMIT to the list of words containing it, split between a prefix map and a
 * substring map. On each text change the first MAX_LIMIT characters of the lowercased text are
 * looked up in both maps and matches are listed. Picking an item fills the box, hides the list and
 * keyboard, and raises <eventname>_ItemClick on the callback. _initialize must run before
 * _addtoparent, _setitems or _setindex, since it creates the views and maps.
 */
package com.obvedor.epicmusic;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class searchview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so all instances share the sub table loaded on the first innerInitialize.
     */
    private static HashMap<String, Method> htSubs;

		public  String _et_enterpressed() throws Exception{
// The keyboard Enter action is handed to main's ImageView8_Click rather than to the callback
// object.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"ImageView8_Click");
return "";
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _prefixlist = null;
public anywheresoftware.b4a.objects.collections.Map _substringlist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
/**
 * Both are set to 1 and 4 in _class_globals: the fragment lengths that get indexed, and the cap on
 * the lookup key length.
 */
public int _min_limit = 0;
public int _max_limit = 0;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.obvedor.epicmusic.main _main;
public com.obvedor.epicmusic.choinhac _choinhac;
public com.obvedor.epicmusic.nghenhac _nghenhac;
public com.obvedor.epicmusic.xemvideo _xemvideo;
public com.obvedor.epicmusic.phathiengoidien _phathiengoidien;
public com.obvedor.epicmusic.downloadservice _downloadservice;
public com.obvedor.epicmusic.taive _taive;
public com.obvedor.epicmusic.httputils2service_new _httputils2service_new;
public com.obvedor.epicmusic.equa _equa;
public com.obvedor.epicmusic.vh _vh;

public String  _additemstolist(anywheresoftware.b4a.objects.collections.List _matchinglist,String _tofindword) throws Exception{
int _i = 0;
// A key absent from a map yields a null list, so the wrapper stays uninitialized and nothing is
// added.
if (_matchinglist.IsInitialized()==__c.False) { 
if (true) return "";};
{
final int step3 = 1;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit3 = (int) (_matchinglist.getSize()-1);
_i = (int) (0) ;
// Example: typing "hello" looks up "hell"; since 5 exceeds 4, only items whose lowercased text
// contains "hello" are kept, while typing "hel" keeps every item under "hel".
for (;_i <= limit3 ;_i = _i + step3 ) {
// keys are cut to MAX_LIMIT characters, so longer search words are checked against the full item
if (((_tofindword.length()<=_max_limit) || (BA.ObjectToString(_matchinglist.Get(_i)).toLowerCase().contains(_tofindword)))) { 
_lv.AddSingleLine(BA.ObjectToString(_matchinglist.Get(_i)));
 };
 }
};
return "";
}
public String  _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
// The edit box is always 40 dip tall regardless of _height; the list fills the rest below it,
// sized from the edit box's current height.
_parent.AddView((android.view.View)(_et.getObject()),_left,_top,_width,__c.DipToCurrent((int) (40)));
_parent.AddView((android.view.View)(_lv.getObject()),_left,(int) (_top+_et.getHeight()),_width,(int) (_height-_et.getHeight()));
return "";
}
public String  _class_globals() throws Exception{
_prefixlist = new anywheresoftware.b4a.objects.collections.Map();
_substringlist = new anywheresoftware.b4a.objects.collections.Map();
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_lv = new anywheresoftware.b4a.objects.ListViewWrapper();
_min_limit = 0;
_max_limit = 0;
_min_limit = 1;
_max_limit = 4;
_mcallback = new Object();
_meventname = "";
return "";
}
public String  _et_textchanged(String _oldtext,String _newtext) throws Exception{
anywheresoftware.b4a.objects.collections.List _matchinglist = null;
String _searchkey = "";
// The list is cleared and shown on every change, so empty text leaves it visible but empty,
// because length 0 is below MIN_LIMIT.
_lv.Clear();
if (_lv.getVisible()==__c.False) { 
_lv.setVisible(__c.True);};
if (_newtext.length()>=_min_limit) { 
final String _newlc = _newtext.toLowerCase();
_searchkey = _newlc;
if (_newlc.length()>_max_limit) { 
_searchkey = _newlc.substring((int) (0),_max_limit);
 };
_matchinglist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_prefixlist.Get((Object)(_searchkey))));
_additemstolist(_matchinglist,_newlc);
// Prefix matches are listed before substring matches; a given word sits under a given key in at
// most one of the two maps, so the two passes do not repeat it unless the source list has
// duplicates.
_matchinglist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_substringlist.Get((Object)(_searchkey))));
_additemstolist(_matchinglist,_newlc);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,Object _callback,String _eventname) throws Exception{
innerInitialize(ba);
_et.Initialize(this.ba,"et");
// Plain text with keyboard suggestions turned off.
_et.setInputType(__c.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
_et.setTextSize((float) (13));
_lv.Initialize(this.ba,"lv");
_lv.getSingleLineLayout().setItemHeight(__c.DipToCurrent((int) (50)));
_lv.getSingleLineLayout().Label.setTextSize((float) (13));
_lv.getSingleLineLayout().Label.setTextColor(__c.Colors.Cyan);
// The list stays hidden until the first text change.
_lv.setVisible(__c.False);
_prefixlist.Initialize();
_substringlist.Initialize();
_mcallback = _callback;
_et.setForceDoneButton(__c.True);
_meventname = _eventname;
return "";
}
public String  _lv_itemclick(int _position,Object _value) throws Exception{
_et.setText(_value);
// Moves the cursor to the end of the chosen text.
_et.setSelectionStart(_et.getText().length());
new anywheresoftware.b4a.objects.IME().HideKeyboard(ba);
_lv.setVisible(__c.False);
// A callback with no such sub is skipped silently.
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClick",_value);};
return "";
}
public String  _setindex(Object _loadedindex) throws Exception{
Object[] _tmap = new Object[0];
{
for (int i =0 ;i<_tmap.length;i++) {
_tmap[i] = new Object();
}};
// the index is the array returned by _setitems: prefix map, substring map
_tmap = (Object[])(_loadedindex);
_prefixlist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmap[0]));
_substringlist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmap[1]));
return "";
}
public Object  _setitems(anywheresoftware.b4a.objects.collections.List _words) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _uniquesearch = null;
anywheresoftware.b4a.objects.collections.Map _r = null;
anywheresoftware.b4a.objects.collections.List _subssongl = null;
String _word = "";
int _x = 0;
int _y = 0;
// The dialog cannot be cancelled; DoEvents every 100 words lets the UI refresh during long builds.
__c.ProgressDialogShow2(ba,"Loading data...",__c.False);
_uniquesearch = new anywheresoftware.b4a.objects.collections.Map();
_uniquesearch.Initialize();
_prefixlist.Clear();
_substringlist.Clear();
_subssongl = new anywheresoftware.b4a.objects.collections.List();
{
final int step9 = 1;
final int limit9 = (int) ((_words.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if (_i%100==0) { 
__c.DoEvents();};
_word = BA.ObjectToString(_words.Get(_i));
_word = _word.toLowerCase();
_uniquesearch.Clear();
{
final int step14 = 1;
final int limit14 = (int) (_word.length());
_x = (int) (0) ;
// x runs up to the word length inclusive, and the inner condition drops fragments that would pass
// the end. Example "abc": x=0 gives "a", "ab", "abc"; x=1 gives "b", "bc"; x=2 gives "c"; x=3
// gives none.
for (;_x <= limit14 ;_x = _x + step14 ) {
{
final int step15 = 1;
final int limit15 = _max_limit;
_y = _min_limit ;
for (;_y <= limit15 && _x+_y <= _word.length() ;_y = _y + step15 ) {
final String _fragment = _word.substring(_x,(int) (_x+_y));
// each fragment is indexed once per word
if (_uniquesearch.ContainsKey((Object)(_fragment))==__c.False) { 
_uniquesearch.Put((Object)(_fragment),(Object)(""));
// fragments at the start of the word go to the prefix index, the rest to the substring index
if (_x==0) { 
_r = _prefixlist;
 }else {
_r = _substringlist;
 };
// A missing key leaves the wrapper uninitialized, so a new list is created and stored; later words
// then append to that same stored list.
_subssongl.setObject((java.util.List)(_r.Get((Object)(_fragment))));
if (_subssongl.IsInitialized()==__c.False) { 
_subssongl.Initialize();
_r.Put((Object)(_fragment),(Object)(_subssongl.getObject()));
 };
// The original, not lowercased, word is stored, so suggestions show their source casing while
// matching stays case-insensitive.
_subssongl.Add(_words.Get(_i));
 };
 }
};
 }
};
 }
};
__c.ProgressDialogHide();
// These are the live backing maps, and _setindex accepts exactly this two-element array to restore
// an index without rebuilding it.
return new Object[]{_prefixlist.getObject(), _substringlist.getObject()};
}
public String  _text() throws Exception{
if (true) return _et.getText();
return "";
}
public String  _textdat(String _text) throws Exception{
_et.setText(_text);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender and always returns SubNotFound; this class routes no subs by name here.
return BA.SubDelegator.SubNotFound;
}
private void innerInitialize(BA _ba) throws Exception {
// The BA is created only on the first call per instance; in shell mode the method returns before
// class_globals runs.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.obvedor.epicmusic.searchview");
if (htSubs == null) {
ba.loadHtSubs(searchview.class);
htSubs = ba.htSubs;
}
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "com.obvedor.epicmusic.searchview", ba);
return;
}
}
// Runs _class_globals, which replaces the maps and views with fresh objects before _initialize
// configures them.
ba.raiseEvent2(null, true, "class_globals", false);
}
}
