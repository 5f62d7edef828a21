package clock;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Draws on screen a digital bit display (one LED) in specified color and size.
 */

public class BitDisplay extends JPanel {

    /**
     * A 20x20 panel whose foreground colour is the LED state.
     */
    public BitDisplay() {
        // set a fixed size
        this.setPreferredSize (new Dimension (20, 20));
        // set the background color
        this.setBackground (Color.black);
    }


    public void paintComponent (Graphics graphics) {
        // use Java 2D
        super.paintComponent (graphics);
        Graphics2D g2d = (Graphics2D)graphics;
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The foreground is set by DigitDisplay.setDigit to the on or off colour.
        g2d.setColor (getForeground());
        int width = getWidth();
        int height = getHeight();
        // At 20x20 this gives a 10 px circle drawn at (5,5), centred in the panel.
        int diameter = Math.min (width, height) / 2;
        g2d.fillOval (width / 4, height / 4, diameter, diameter);
    }

}
