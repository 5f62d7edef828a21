/*
 * Plays the binary to decimal game through its frame. Setup keeps the digit display and answer
 * field found in the content pane. The answer helper types into the field and fires its action,
 * and the value helper reads each counter from the label beside its caption.
 */
package clock;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the binary to decimal game through its own frame and components.
 */
public class BtoDTest {

    private BtoD game;
    private DigitDisplay digitDisplay;
    private JTextField answer;

    @Before
    public void startGame() {
        // as main does it
        game = new BtoD();
        game.setVisible(true);
        for (Component component : game.getContentPane().getComponents()) {
            if (component instanceof DigitDisplay) digitDisplay = (DigitDisplay) component;
            if (component instanceof JTextField) answer = (JTextField) component;
        }
    }

    @After
    public void closeGame() {
        game.dispose();
    }

    /** Types the answer and presses enter. */
    private void answer(String text) {
        answer.setText(text);
        // postActionEvent notifies the field's action listeners as pressing enter would, so the
        // game checks the answer at once.
        answer.postActionEvent();
    }

    /** The value shown beside the label with the given caption. */
    private String value(String caption) {
        Container pane = game.getContentPane();
        // The loop stops one short of the last component, so a label always follows a matching
        // caption.
        for (int n = 0; n < pane.getComponentCount() - 1; n++) {
            Component component = pane.getComponent(n);
            if (component instanceof JLabel && caption.equals(((JLabel) component).getText())) {
                return ((JLabel) pane.getComponent(n + 1)).getText();
            }
        }
        throw new AssertionError("no label " + caption);
    }

    @Test
    public void rightAnswerAddsTheNumberOfBits() {
        // The display starts with two bits, so a right answer brings the score to 2.
        answer(Integer.toString(digitDisplay.getDigit()));
        assertEquals("1", value("Right: "));
        assertEquals("0", value("Wrong: "));
        assertEquals("2", value("Score: "));
    }

    @Test
    public void wrongAnswerTakesOffHalfTheBitsAndEmptyCountsAsZero() {
        // One more than the shown digit is always wrong, and with two bits the score falls to -1.
        answer(Integer.toString(digitDisplay.getDigit() + 1));
        assertEquals("0", value("Right: "));
        assertEquals("1", value("Wrong: "));
        assertEquals("-1", value("Score: "));
        // This is read before answering because the display may show a new number after the
        // answer.
        boolean zeroShown = digitDisplay.getDigit() == 0;
        answer("");
        assertEquals(zeroShown ? "1" : "0", value("Right: "));
        assertEquals(zeroShown ? "1" : "2", value("Wrong: "));
    }

    @Test
    public void twoRightInARowAddABit() {
        assertEquals(2, digitDisplay.getComponentCount());
        answer(Integer.toString(digitDisplay.getDigit()));
        assertEquals(2, digitDisplay.getComponentCount());
        // The second right answer still scores two bits, which gives 4, and the display grows to
        // three bits only after it.
        answer(Integer.toString(digitDisplay.getDigit()));
        assertEquals(3, digitDisplay.getComponentCount());
        assertEquals("4", value("Score: "));
    }
}
