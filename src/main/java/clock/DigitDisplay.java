package clock;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Draws on screen a digital bit display in specified color and size.
 */

public class DigitDisplay extends JPanel {

    /**
     * Starts with numBits LEDs, 8 by default.
     */
    public DigitDisplay() {
        // line the components up left to right,
        setLayout (new BoxLayout (this, BoxLayout.X_AXIS));
        // with a border around them
        setBorder (BorderFactory.createEmptyBorder (0, 5, 0, 5));
        // Initialize components
        createBits ();
    }


    /**
     * Creates all the bits
     */
    private void createBits () {

        // remove all components to start from scratch
        removeAll();
        // process each bit
        bitDisplays = new BitDisplay[numBits];
        // Inserting at index 0 puts each later, higher bit leftmost. For example, 4 bits show 8,
        // 4, 2, 1 from left to right.
        for (int n = 0; n < numBits; n++) {
            // A new LED keeps the panel's default foreground until setDigit is next called.
            BitDisplay bitDisplay = new BitDisplay();
            // keep bitDisplays indexed by bit position
            bitDisplays[n] = bitDisplay;
            // give it a programmatic tooltip
            bitDisplay.setToolTipText (Integer.toString (1 << n));
            // put the bits in reverse order left to right
            add (bitDisplay, 0);
        }

    }


    // member variables
    // number of bits to display
    private int numBits = 8;
    // array of bits, indexed by bit position (values 1,2,4,...)
    private BitDisplay[] bitDisplays;
    // number to display
    private int digit;
    // color to display "on" LEDs
    private Color ledOnColor = Color.red;
    // color to display "off" LEDs
    private Color ledOffColor = Color.gray;


    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        // Only the low numBits bits are shown. With 4 bits, 18 lights as 2.
        this.digit = digit;
        // for each bit
        for (int n = 0; n < numBits; n++) {
            // set the LED to the right color
            bitDisplays[n].setForeground (((digit & (1 << n)) == 0) ? ledOffColor : ledOnColor);
        }
        // update it
        repaint();
    }

    /**
    * Gets the number of bits to display.
    */
    public int getNumBits() {
        return numBits;
    }

    /**
    * Sets the number of bits to display.
    */
    public void setNumBits(int numBits) {
        // The new LEDs show no value until setDigit is called again.
        this.numBits = numBits;
        // reinitialize
        createBits();
    }

    /**
    * Gets the color to display "on" LEDs in.
    */
    public Color getLedOnColor() {
        return ledOnColor;
    }

    /**
    * Sets the color to display "on" LEDs in.
    */
    public void setLedOnColor(Color ledOnColor) {
        // Only stored. The LEDs keep their colours until the next setDigit.
        this.ledOnColor = ledOnColor;
    }

    /**
    * Gets the color to display "off" LEDs in.
    */
    public Color getLedOffColor() {
        return ledOffColor;
    }

    /**
    * Sets the color to display "off" LEDs in.
    */
    public void setLedOffColor(Color ledOffColor) {
        // Only stored. The LEDs keep their colours until the next setDigit.
        this.ledOffColor = ledOffColor;
    }
}
