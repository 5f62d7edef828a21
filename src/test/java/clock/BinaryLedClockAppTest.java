/*
 * Opens the real clock window and inspects it through its Swing components. Setup takes the clock
 * from the content pane and collects its digit displays and label texts in component order. The
 * tests then read digits, LED colors and the about dialog, and teardown disposes the window after
 * each test.
 */
package clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the binary LED clock through its application window.
 */
public class BinaryLedClockAppTest {

    private ResourceBundle strings = ResourceBundle.getBundle("clock/strings");
    private BinaryLedClockApp app;
    private BinaryLedClock clock;
    private List<DigitDisplay> digitDisplays = new ArrayList<>();
    private List<String> labels = new ArrayList<>();

    @Before
    public void startClock() {
        app = new BinaryLedClockApp();
        app.setVisible(true);
        clock = (BinaryLedClock) app.getContentPane().getComponent(0);
        for (Component component : clock.getComponents()) {
            if (component instanceof DigitDisplay) digitDisplays.add((DigitDisplay) component);
            // Label texts are kept in on-screen order so that they can be compared with the hours,
            // minutes and seconds captions as one list.
            if (component instanceof JLabel) labels.add(((JLabel) component).getText());
        }
    }

    @After
    public void closeClock() {
        app.dispose();
    }

    @Test
    public void showsTheCurrentTimeInBinary() {
        SimpleDateFormat format = new SimpleDateFormat("HHmmss");
        // The time is read on both sides of showCurrentTime because the second can change in
        // between, and accepting either string keeps the test from failing on a tick.
        String before = format.format(new Date());
        clock.showCurrentTime();
        String shown = "";
        // The displays' digits are joined in order, so 9:30:15 must read as 093015 to match the
        // HHmmss text.
        for (DigitDisplay digitDisplay : digitDisplays) shown += digitDisplay.getDigit();
        String after = format.format(new Date());
        assertTrue(shown, shown.equals(before) || shown.equals(after));
        assertEquals(strings.getString("clockAppTitle"), app.getTitle());
        assertEquals(List.of(strings.getString("hours"), strings.getString("minutes"),
                strings.getString("seconds")), labels);
    }

    @Test
    public void newLedColorLightsTheOnLedsAtTheNextTick() {
        clock.setLedOnColor(Color.blue);
        clock.showCurrentTime();
        for (DigitDisplay digitDisplay : digitDisplays) {
            int bits = digitDisplay.getComponentCount();
            for (int n = 0; n < bits; n++) {
                // the highest bit stands on the left
                boolean on = (digitDisplay.getDigit() & (1 << (bits - 1 - n))) != 0;
                assertEquals(on ? Color.blue : Color.gray, digitDisplay.getComponent(n).getForeground());
            }
        }
    }

    @Test(timeout = 10000)
    public void aboutShowsTheAboutText() throws Exception {
        // clicked on the event thread, as a person would click it
        SwingUtilities.invokeLater(app.getJMenuBar().getMenu(1).getItem(0)::doClick);
        // The dialog opens on the event thread, so the test polls every 50 ms for a showing
        // JDialog, and the test timeout ends the loop if none appears.
        JDialog dialog = null;
        while (dialog == null) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) dialog = (JDialog) window;
            }
        }
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals(strings.getString("aboutText"), pane.getMessage());
        // The dialog is disposed on the event thread, and the test waits for that to finish before
        // teardown disposes the frame.
        SwingUtilities.invokeAndWait(dialog::dispose);
    }
}
