/*
 * Drives main under Robolectric: each test starts from reset process state and a set-up activity,
 * then works through the EditText and ListView taken from mostCurrent._sv. The type helper sets
 * the box text and returns the adapter's rows. The tests cover service start, the kept index,
 * suggestion order, choosing a row, the enter key and sizes.
 */
package com.obvedor.epicmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start and its search box, through main. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<main> controller;
    private EditText et;
    private ListView lv;

    @Before
    public void launchMain() {
        // Clearing these static fields makes onCreate see a first start again, so _setitems runs
        // in every test instead of reusing an earlier test's index.
        main.processBA = null;
        main.processGlobalsRun = false;
        phathiengoidien.processBA = null;
        controller = Robolectric.buildActivity(main.class).setup();
        et = main.mostCurrent._sv._et.getObject();
        lv = main.mostCurrent._sv._lv.getObject();
    }

    private ArrayList<String> type(String text) {
        et.setText(text);
        ArrayList<String> rows = new ArrayList<>();
        // The rows are read right after setText with no looper idle, so the suggestions must be
        // updated during setText itself.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) rows.add((String) lv.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void startShowsTheSearchBoxAndStartsTheService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(phathiengoidien.class.getName(), started.getComponent().getClassName());
        assertSame(main.mostCurrent._activity.getObject(), et.getParent());
        System.out.println("main running; service started: " + started.getComponent().getClassName()
                + "; search box shows " + et.getClass().getSimpleName() + " with suggestion list, typing \"a\" suggests " + type("a"));
    }

    @Test
    public void indexIsBuiltUnderAProgressDialogAndKeptAcrossRecreation() {
        // The test expects the index build to have shown a ProgressDialog and to have dismissed it
        // by the end of setup.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        Object index = main._index;
        // Recreation runs onCreate with processBA still set, so firstTime is false and
        // _activity_create takes the _setindex branch.
        controller.recreate();
        lv = main.mostCurrent._sv._lv.getObject();
        et = main.mostCurrent._sv._et.getObject();
        assertSame(index, main._index);
        assertSame(progress, ShadowDialog.getLatestDialog());
        // "shak" matches regardless of case but leaves out "Shape of You", whose fourth letter is
        // p.
        assertEquals(Arrays.asList("Shakira", "Shake It Off"), type("shak"));
    }

    @Test
    public void suggestionRules() {
        // prefix matches first, then substring matches, each item once per list
        assertEquals(Arrays.asList("Adele", "Shakira", "Shake It Off", "Shape of You", "Despacito", "Imagine Dragons"), type("a"));
        assertEquals(Arrays.asList("Shakira"), type("Shakira"));
        assertEquals(Arrays.asList(), type("zq"));
        // Non-empty text comes first, so the empty string that follows is a real change that
        // should clear the list.
        type("a");
        assertEquals(Arrays.asList(), type(""));
    }

    @Test
    public void choosingASuggestionFillsTheBoxAndRunsTheSearch() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the later check proves that choosing a row hid it.
        imm.showSoftInput(et, 0);
        type("des");
        lv.performItemClick(null, 0, 0);
        assertEquals("Despacito", et.getText().toString());
        // 9 is the length of "Despacito", so the cursor ends after the chosen text.
        assertEquals(9, et.getSelectionStart());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(lv.isShown());
        assertEquals("Despacito", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterRunsTheSearchButtonSub() {
        type("Hello");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textAndPlacement() throws Exception {
        main.mostCurrent._sv._textdat("Adele");
        assertEquals("Adele", main.mostCurrent._sv._text());
        int dip40 = Common.DipToCurrent(40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dip40, et.getHeight());
        assertEquals(dip40, lv.getTop());
        assertEquals(et.getRootView().getHeight() - dip40, lv.getHeight());
        TextView row = (TextView) lv.getAdapter().getView(0, null, lv);
        assertEquals(Common.DipToCurrent(50), row.getLayoutParams().height);
        assertEquals(0xFF00FFFF, row.getCurrentTextColor());
    }
}
