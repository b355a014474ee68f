/*
 * Runs ZodiacForm on a live Codename One display to check the consent prompt, navigation, sign and
 * year texts, and the theme. One window is opened for the whole class. Each test resets the stored
 * GDPR entry and starts a fresh app. It then follows navigation by polling the current form's
 * title and clicks buttons by label on the event thread. The test reads the adManager field by
 * reflection and sets the date fields directly to check results without the pickers.
 */
package ua.daldebex.zodiac.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.io.Storage;
import com.codename1.testing.TestUtils;
import com.codename1.ui.Component;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.TextArea;
import com.codename1.ui.plaf.UIManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** Drives ZodiacForm on Codename One's JavaSE port, started through ZodiacFormStub. */
public class ZodiacFormTest {

    @BeforeClass
    public static void startDisplay() {
        // openWindow adds no close listener, so nothing in these tests calls pauseApp, destroyApp
        // or System.exit.
        ZodiacFormStub.openWindow().setVisible(true);
    }

    /**
     * Stores the consent answer (null for none), then starts the app as the stub does, from a blank
     * screen so that a title matched later is one the new app showed.
     */
    private static ZodiacForm start(Vector consent) {
        // Waiting for a blank form to show means a screen left by the previous test cannot satisfy
        // the next waitForTitle.
        Display.getInstance().callSeriallyAndWait(() -> new Form().show());
        // Deleting first makes a null argument mean no stored entry at all, rather than one left
        // over from an earlier test.
        Storage.getInstance().deleteStorageFile("GDPR");
        if (consent != null) {
            Storage.getInstance().writeObject("GDPR", consent);
        }
        ZodiacForm app = new ZodiacForm();
        // start only queues the work and returns before any screen appears, which is why callers
        // wait for a title next.
        ZodiacFormStub.start(app);
        return app;
    }

    private static Vector answer(String... values) {
        // Vector.equals compares element by element, so answer("true") equals any stored Vector
        // holding just "true".
        return new Vector(Arrays.asList(values));
    }

    private static void waitForTitle(String title) throws InterruptedException {
        // Polling every 50 ms until a 20-second deadline; a null current form or another title
        // keeps the loop going until the assert fails.
        long end = System.currentTimeMillis() + 20000;
        Form shown = Display.getInstance().getCurrent();
        while (shown == null || !title.equals(shown.getTitle())) {
            assertTrue("no screen titled " + title, System.currentTimeMillis() < end);
            Thread.sleep(50);
            shown = Display.getInstance().getCurrent();
        }
    }

    private static void click(String label) {
        // The click is dispatched on the event thread before the test goes on. A screen it opens
        // may still appear later, so callers wait for its title.
        Display.getInstance().callSeriallyAndWait(() -> TestUtils.clickButtonByLabel(label));
    }

    private static Object adManager(ZodiacForm app) throws Exception {
        Field field = ZodiacForm.class.getDeclaredField("adManager");
        field.setAccessible(true);
        return field.get(app);
    }

    private static Date day(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Calendar months start at zero, so day(1990, 8, 1) becomes 1 August 1990. clear()
        // beforehand leaves the time at local midnight.
        cal.set(year, month - 1, day);
        return cal.getTime();
    }

    /** The texts of the screen now showing, in order. */
    private static List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        Display.getInstance().callSeriallyAndWait(() -> {
            // Only direct children of the content pane are read; a TextArea nested in another
            // container is not collected.
            for (Component c : Display.getInstance().getCurrent().getContentPane()) {
                if (c instanceof TextArea) {
                    texts.add(((TextArea) c).getText());
                }
            }
        });
        return texts;
    }

    private static List<String> result(ZodiacForm app, int[] birth, int[] partner) {
        Display.getInstance().callSeriallyAndWait(() -> {
            // Arrays are year, month, day, with months from 1; the values go straight into the
            // fields, bypassing the pickers.
            app.birthYear = birth[0];
            app.birthMonth = birth[1];
            app.birthDay = birth[2];
            app.partnerYear = partner[0];
            app.partnerMonth = partner[1];
            app.partnerDay = partner[2];
            app.showCompatibilityResult();
        });
        List<String> texts = shownTexts();
        // Keeps the sign heading and the year heading at 0 and 2, dropping the description texts
        // at 1 and 3.
        return Arrays.asList(texts.get(0), texts.get(2));
    }

    @Test
    public void firstRunAsksConsentAndStoresTheAnswer() throws Exception {
        ZodiacForm app = start(null);
        waitForTitle("GDPR Compliance");
        // Yes stores "false" and leaves adManager null, while No stores "true" and creates it. The
        // stored value follows gdprAccepted, not the button label.
        click("Yes");
        click("Ok");
        waitForTitle("Your date of birth");
        assertEquals(answer("false"), Storage.getInstance().readObject("GDPR"));
        assertFalse(app.gdprAccepted);
        assertNull(adManager(app));

        app = start(null);
        waitForTitle("GDPR Compliance");
        click("No");
        click("Ok");
        waitForTitle("Your date of birth");
        assertEquals(answer("true"), Storage.getInstance().readObject("GDPR"));
        assertTrue(app.gdprAccepted);
        assertNotNull(adManager(app));
    }

    @Test
    public void storedAnswerSkipsTheQuestionButAnEmptyOneAsksAgain() throws Exception {
        ZodiacForm app = start(answer("true"));
        waitForTitle("Your date of birth");
        assertTrue(app.gdprAccepted);
        assertNotNull(adManager(app));

        // An empty stored Vector is treated like no answer, and pressing Ok alone stores "true".
        app = start(new Vector());
        waitForTitle("GDPR Compliance");
        click("Ok");
        waitForTitle("Your date of birth");
        assertEquals(answer("true"), Storage.getInstance().readObject("GDPR"));
    }

    @Test
    public void twoBirthDatesLeadToTheResultAndBackReturns() throws Exception {
        ZodiacForm app = start(answer("false"));
        waitForTitle("Your date of birth");
        // 1 August 1990 gives Leo and Horse; 10 April 1992 gives Aries and Monkey.
        Display.getInstance().callSeriallyAndWait(() -> app.birthDatePicker.setSelectedDate(day(1990, 8, 1)));
        click("Next");
        waitForTitle("Partner date of birth");
        Display.getInstance().callSeriallyAndWait(() -> app.partnerDatePicker.setSelectedDate(day(1992, 4, 10)));
        click("Next");
        waitForTitle("Result");
        assertEquals(Arrays.asList("Compatibility of zodiac sign\nLeo+Aries", app.trineText,
                "Compatibility by year of birth\nHorse+Monkey", app.neutralText), shownTexts());
        click("Back");
        waitForTitle("Your date of birth");
    }

    @Test
    public void signAndYearAnimalBoundaries() throws Exception {
        ZodiacForm app = start(answer("false"));
        waitForTitle("Your date of birth");
        // The sign changes between 20 and 21 January. Both January 1990 dates give Snake, while
        // August 1990 gave Horse. Likewise, 2020 turns from Pig to Rat between 4 and 5 February.
        assertEquals(Arrays.asList("Compatibility of zodiac sign\nCapricorn+Aquarius", "Compatibility by year of birth\nSnake+Snake"),
                result(app, new int[] {1990, 1, 20}, new int[] {1990, 1, 21}));
        assertEquals(Arrays.asList("Compatibility of zodiac sign\nScorpio+Aquarius", "Compatibility by year of birth\nRat+Pig"),
                result(app, new int[] {2020, 10, 23}, new int[] {2020, 2, 4}));
        assertEquals(Arrays.asList("Compatibility of zodiac sign\nAquarius+Aquarius", "Compatibility by year of birth\nRat+Pig"),
                result(app, new int[] {2020, 2, 5}, new int[] {2020, 1, 31}));
    }

    @Test
    public void applyThemeInstallsTheResourceFileTheme() {
        Display.getInstance().callSeriallyAndWait(() -> new ZodiacForm().applyTheme(null));
        // The expected colour comes from the resource file's theme, so it must change whenever
        // that file's Button style does.
        assertEquals(0x6a40b0, UIManager.getInstance().getComponentStyle("Button").getBgColor());
    }
}
