/*
 * Robolectric tests of the Bmi screen, always reached through the home screen's drawer so that the
 * real launch intent is used. Each test opens a fresh screen, fills height, weight and age, then
 * presses calculate. It reads the result text views and the latest toast. The tests cover metric
 * and imperial results, messages for missing fields, and clearing the form when units change.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /** Opens Bmi through the home screen's drawer item. */
    private Bmi open() {
        // setup() runs the activity through create, start and resume, so its drawer and views
        // exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.bmidrawer, 0);
        // The intent the drawer item asked to start; it is checked to target Bmi and then reused
        // to build Bmi, so any extras the drawer sends are kept.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Bmi.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Bmi.class, intent).setup().get();
    }

    /**
     * Empty strings are allowed so that missing-field cases can be tested; age is filled the same
     * way as the others.
     */
    private void calculate(Bmi bmi, String height, String weight, String age) {
        ((EditText) bmi.findViewById(R.id.heightEditText)).setText(height);
        ((EditText) bmi.findViewById(R.id.weightEditText)).setText(weight);
        ((EditText) bmi.findViewById(R.id.ageEdit)).setText(age);
        bmi.findViewById(R.id.calculateButton).performClick();
    }

    private String text(Bmi bmi, int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }

    @Test
    public void metricMaleGivesBmiIdealWeightBodyFatAndGreatShape() {
        Bmi bmi = open();
        calculate(bmi, "170", "65", "30");
        // 65 kg over 1.70 m squared is 65 / 2.89 = 22.49, shown with two decimals in metric.
        assertEquals("22.49", text(bmi, R.id.bmiText));
        assertEquals("65.9 kg", text(bmi, R.id.idealText));
        assertEquals("17.7 %", text(bmi, R.id.fatText));
        assertEquals("Great shape!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void metricFemaleBelow152CmUsesTheBmi22Weight() {
        Bmi bmi = open();
        bmi.findViewById(R.id.femaleRadio).performClick();
        calculate(bmi, "150", "50", "");
        assertEquals("48.4 kg", text(bmi, R.id.idealText));
    }

    @Test
    public void imperialMaleGivesBmiAndIdealWeightInPounds() {
        Bmi bmi = open();
        // b2 selects imperial units; the unit-switch test shows the labels change to in and lb
        // after this click.
        bmi.findViewById(R.id.b2).performClick();
        calculate(bmi, "68", "150", "");
        // Matches 703 × 150 / 68² = 105450 / 4624 = 22.8, shown with one decimal in imperial.
        assertEquals("22.8", text(bmi, R.id.bmiText));
        assertEquals("150.8 lbs", text(bmi, R.id.idealText));
    }

    @Test
    public void emptyFieldsAreReported() {
        Bmi bmi = open();
        calculate(bmi, "", "", "");
        assertEquals("Please Enter Weight and Height", ShadowToast.getTextOfLatestToast());
        calculate(bmi, "170", "", "");
        assertEquals("Please Enter Weight", ShadowToast.getTextOfLatestToast());
        // After a failed calculation the BMI field stays empty.
        assertEquals("", text(bmi, R.id.bmiText));

        // A successful calculation runs first, so the missing-height case is checked while results
        // are already shown.
        calculate(bmi, "170", "65", "30");
        calculate(bmi, "", "65", "30");
        assertEquals("Please Enter Height", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingUnitsClearsTheFormAndChangesTheLabels() {
        Bmi bmi = open();
        // The screen opens in metric units.
        assertEquals("cm", text(bmi, R.id.heightText));
        calculate(bmi, "170", "65", "30");
        bmi.findViewById(R.id.b2).performClick();
        assertEquals("in", text(bmi, R.id.heightText));
        assertEquals("lb", text(bmi, R.id.weightText));
        assertEquals("", text(bmi, R.id.heightEditText));
        assertEquals("", text(bmi, R.id.weightEditText));
        assertEquals("", text(bmi, R.id.bmiText));
        assertEquals("", text(bmi, R.id.fatText));
        // b1 switches back to metric.
        bmi.findViewById(R.id.b1).performClick();
        assertEquals("kg", text(bmi, R.id.weightText));
    }
}
