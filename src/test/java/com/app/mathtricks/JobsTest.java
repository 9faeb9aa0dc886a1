/*
 * Drives the app from its launcher with Robolectric and checks which screen each button or list
 * row opens and what that screen shows. start builds an activity and runs it to the resumed state.
 * follow takes the intent that the previous screen sent and starts that class with the same
 * intent, so extras such as keyname1 arrive as the app would pass them. click and tapRow pair one
 * user action with follow, so the tests can chain them from screen to screen. The rule list is the
 * exception: its rows open a dialog in place, so that test inspects the dialog and the toast.
 */
package com.app.mathtricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test per job of the app, each started where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * setup() runs the activity through create, start and resume; the launcher passes a null
     * intent, which Robolectric accepts.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the activity that the last intent sent from {@code from} names. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the oldest intent not yet taken, so each follow consumes
        // exactly the one start that its action caused.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // asSubclass fails with ClassCastException if the named class is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Activity click(Activity from, int button) throws ClassNotFoundException {
        // performClick runs the listener at once, so the intent is already queued when follow
        // reads it.
        from.findViewById(button).performClick();
        return follow(from);
    }

    static Activity tapRow(Activity from, int list, int position) throws ClassNotFoundException {
        shadowOf((ListView) from.findViewById(list)).performItemClick(position);
        return follow(from);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /**
     * Rows come from the adapter's items, so toString is the text the row shows.
     */
    static String rowText(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    static MainActivity launcher() {
        return start(MainActivity.class, null);
    }

    @Test
    public void launcherMenuOpensEachScreen() throws Exception {
        // One launcher serves four clicks; each click queues one intent and follow takes it, so
        // the results never mix.
        MainActivity main = launcher();
        assertTrue(click(main, R.id.button_tables) instanceof Tables);
        assertTrue(click(main, R.id.button_caltrick) instanceof Caltrick);
        assertTrue(click(main, R.id.button_divisibility) instanceof DivisibilityList);
        assertTrue(click(main, R.id.button_fractions) instanceof Practice);
    }

    @Test
    public void tableRowOpensItsTenRows() throws Exception {
        Activity tables = click(launcher(), R.id.button_tables);
        ListView list = tables.findViewById(R.id.listview1);
        // Rows run from "Table of 1" to "Table of 25", with a row's position being its number
        // minus one.
        assertEquals(25, list.getAdapter().getCount());
        assertEquals("Table of 1", rowText(list, 0));
        assertEquals("Table of 25", rowText(list, 24));

        // Position 6 is the table of 7; its ten rows run from ×1 to ×10, so child 2 is 7 × 3 with
        // 21 in its second cell.
        TableLayout table = tapRow(tables, R.id.listview1, 6).findViewById(R.id.maintable);
        assertEquals(10, table.getChildCount());
        TableRow row = (TableRow) table.getChildAt(2);
        assertEquals("7  ×  3  =  ", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("21", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void tablePracticeOpensMixedTables() throws Exception {
        // Position 11 is the table of 12, whose practice button sends case 7, a two-number
        // product.
        Activity table = tapRow(click(launcher(), R.id.button_tables), R.id.listview1, 11);
        Activity practice = click(table, R.id.button_practice);
        assertEquals(7, practice.getIntent().getIntExtra("keyname1", -1));
        assertTrue(text(practice, R.id.question).matches("Solve : \\d+ × \\d+"));
    }

    @Test
    public void trickRowLoadsItsPage() throws Exception {
        Activity caltrick = click(launcher(), R.id.button_caltrick);
        ListView list = caltrick.findViewById(R.id.listview3);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("3. Multiply numbers close to power of 10 i.e (10, 100, 1000)", rowText(list, 2));

        // A trick row opens a page whose WebView loads that trick's web address.
        Activity page = tapRow(caltrick, R.id.listview3, 2);
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://tricksblog.example/2018/08/multiply-numbers-close-to-power-of-10.html",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void trickPracticeOpensThatTrick() throws Exception {
        // The sixth trick sends case 5, whose questions are square roots written as √n.
        Activity page = tapRow(click(launcher(), R.id.button_caltrick), R.id.listview3, 5);
        Activity practice = click(page, R.id.button_practice);
        assertEquals(5, practice.getIntent().getIntExtra("keyname1", -1));
        assertTrue(text(practice, R.id.question).matches("Solve : √\\d+"));
    }

    @Test
    public void ruleRowShowsItsExplanation() throws Exception {
        Activity rules = click(launcher(), R.id.button_divisibility);
        ListView list = rules.findViewById(R.id.listview3);
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("7. Divisibility rule for 7", rowText(list, 6));

        // Rule rows open an AlertDialog on the same screen, so there is no intent to follow.
        shadowOf(list).performItemClick(6);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.startsWith("Double the last digit and subtract it"));
        assertTrue(message.endsWith("875 is divisible by 7 since 87 - 2 *5 = 77 is divisible by 7."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast from the OK button is only shown once the main looper has run its pending
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You clicked on OK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rulePracticeOpensYesNoDrill() throws Exception {
        // Practice from the rule list opens PracticeDiv, which answers with Yes or No radio
        // buttons instead of a text field.
        Activity drill = click(click(launcher(), R.id.button_divisibility), R.id.button_practice);
        assertTrue(drill instanceof PracticeDiv);
        RadioGroup answers = drill.findViewById(R.id.radiogrp);
        assertEquals("Yes", ((TextView) answers.getChildAt(0)).getText().toString());
        assertEquals("No", ((TextView) answers.getChildAt(1)).getText().toString());
        assertTrue(text(drill, R.id.question).matches("Solve :  Whether \\d+ is divisible by \\d+"));
    }

    @Test
    public void launcherOpensFractionsSquaresCubesAndPowers() throws Exception {
        int[] buttons = {R.id.button_fractions, R.id.button_squares, R.id.button_cubes, R.id.button_powers};
        // The backreference \1 makes squares and cubes repeat one number, such as 7 × 7 or 7 × 7 ×
        // 7.
        String[] questions = {"Solve : \\d+/\\d+ roundoff to two decimal \\(i.e 0.22\\)",
                "Solve : (\\d+) × \\1", "Solve : (\\d+) × \\1 × \\1", "Solve : 2 raise to the power \\d+"};
        MainActivity main = launcher();
        for (int i = 0; i < buttons.length; i++) {
            Activity practice = click(main, buttons[i]);
            // Fractions, squares, cubes and powers get cases 8 to 11, in that order.
            assertEquals(8 + i, practice.getIntent().getIntExtra("keyname1", -1));
            assertTrue(text(practice, R.id.question).matches(questions[i]));
        }
    }
}
