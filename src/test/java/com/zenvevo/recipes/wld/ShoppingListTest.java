/*
 * Exercises the ShoppingList activity under Robolectric by driving its views and dialogs as a user
 * would. Helpers read the count text and each row's text, fill in and confirm the create dialog,
 * and long-press the first row before pressing a button in the dialog that opens. The tests then
 * compare the count and row texts with the exact strings expected after each step.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity,
     * already taken through create, start and resume by setup().
     */
    private final ShoppingList screen = Robolectric.buildActivity(ShoppingList.class).setup().get();

    private String count() {
        return ((TextView) screen.findViewById(R.id.textViewRecordCount)).getText().toString();
    }

    /**
     * Every child of the records layout is read as a TextView; with no records, the single child
     * is the placeholder row.
     */
    private List<String> rows() {
        LinearLayout records = screen.findViewById(R.id.linearLayoutRecords);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < records.getChildCount(); i++) {
            rows.add(((TextView) records.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * The form is assumed to hold the label field first and the value field second, so reordering
     * the dialog's fields would swap the two.
     */
    private void create(String label, String value) {
        screen.findViewById(R.id.buttonCreateStudent).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(0)).setText(label);
        ((EditText) form.getChildAt(1)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted, so the assertions see the
        // refreshed count and rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void longPressFirstRow(int button) {
        LinearLayout records = screen.findViewById(R.id.linearLayoutRecords);
        records.getChildAt(0).performLongClick();
        // The latest dialog is the one the long press opened; the tests expect BUTTON_NEGATIVE to
        // keep every row and BUTTON_POSITIVE to delete the first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyDatabaseSaysSo() {
        assertEquals("0 records found.", count());
        assertEquals(List.of("No records yet."), rows());
    }

    @Test
    public void theCreateButtonAddsRecordsInOrder() {
        create("Milk", "2");
        assertEquals("1 records found.", count());
        assertEquals(List.of("Milk - 2"), rows());
        create("Eggs", "12");
        assertEquals("2 records found.", count());
        assertEquals(List.of("Milk - 2", "Eggs - 12"), rows());
    }

    @Test
    public void aLongPressDeletesThatRecordOnlyWhenAgreed() {
        create("Milk", "2");
        create("Eggs", "12");
        longPressFirstRow(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("Milk - 2", "Eggs - 12"), rows());
        longPressFirstRow(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1 records found.", count());
        assertEquals(List.of("Eggs - 12"), rows());
    }
}
