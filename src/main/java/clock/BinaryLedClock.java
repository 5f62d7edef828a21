package clock;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
* Draws on screen a digital clock with binary coded numbers.
**/

public class BinaryLedClock extends JPanel implements Runnable {

    /** Creates new form BinaryLedClock */
    public BinaryLedClock() {
        // initComponents must run first, because the digitDisplayN fields are null until it
        // creates them.
        initComponents ();
        // Initialize DigitDisplays array
        digitDisplays[0] = digitDisplay1;
        // Slot n shows character n of the "HHmmss" string, so slots 0-1 are hours, 2-3 minutes and
        // 4-5 seconds, matching grid rows 0, 1 and 2.
        digitDisplays[1] = digitDisplay2;
        digitDisplays[2] = digitDisplay3;
        digitDisplays[3] = digitDisplay4;
        digitDisplays[4] = digitDisplay5;
        digitDisplays[5] = digitDisplay6;
        // Run the clock
        (new Thread(this)).start();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
        digitDisplay1 = new DigitDisplay();
        digitDisplay2 = new DigitDisplay();
        digitDisplay3 = new DigitDisplay();
        digitDisplay4 = new DigitDisplay();
        digitDisplay5 = new DigitDisplay();
        digitDisplay6 = new DigitDisplay();
        jlHours = new JLabel();
        jlMinutes = new JLabel();
        jlSeconds = new JLabel();

        setLayout(new GridBagLayout());

        setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
        // Four bits cover one decimal digit, 0 to 9. The first clock tick overwrites this start
        // value.
        digitDisplay1.setDigit(10);
        digitDisplay1.setNumBits(4);
        GridBagConstraints gridBagConstraints1;


        gridBagConstraints1 = new GridBagConstraints();

        // Column 0 holds the row labels, so the two digits of each pair go in columns 1 and 2. The
        // row selects hours, minutes or seconds.
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(4, 2, 4, 2);
        add(digitDisplay1, gridBagConstraints1);

        digitDisplay2.setDigit(10);
        digitDisplay2.setNumBits(4);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        // No left inset, so the second digit sits close to the first digit of its pair.
        gridBagConstraints1.insets = new Insets(4, 0, 4, 2);
        add(digitDisplay2, gridBagConstraints1);

        digitDisplay3.setDigit(10);
        digitDisplay3.setNumBits(4);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(4, 2, 4, 2);
        add(digitDisplay3, gridBagConstraints1);

        digitDisplay4.setDigit(10);
        digitDisplay4.setNumBits(4);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(4, 0, 4, 2);
        add(digitDisplay4, gridBagConstraints1);

        digitDisplay5.setDigit(10);
        digitDisplay5.setNumBits(4);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(4, 2, 4, 2);
        add(digitDisplay5, gridBagConstraints1);

        digitDisplay6.setDigit(10);
        digitDisplay6.setNumBits(4);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(4, 0, 4, 2);
        add(digitDisplay6, gridBagConstraints1);

        // The clock/strings bundle must contain this key, or getString throws
        // MissingResourceException.
        jlHours.setText(ResourceBundle.getBundle("clock/strings").getString("hours"));
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
        add(jlHours, gridBagConstraints1);

        jlMinutes.setText(ResourceBundle.getBundle("clock/strings").getString("minutes"));
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
        add(jlMinutes, gridBagConstraints1);

        jlSeconds.setText(ResourceBundle.getBundle("clock/strings").getString("seconds"));
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
        add(jlSeconds, gridBagConstraints1);

        // </editor-fold>//GEN-END:initComponents
    }


    /** Main loop, updates the clock once a second. */
    public void run() {
        // Milliseconds between updates.
        final int UPDATE_FREQ = 1000;
        // make a loop to update the clock
        while (true) {
            // This runs on the clock's own thread, not on the Swing event thread.
            this.showCurrentTime ();
            try { 
                // sleep is static, so it always pauses the calling thread. An interrupt is
                // swallowed and the loop carries on, so interrupting never stops this thread.
                Thread.currentThread().sleep(UPDATE_FREQ); 
            }
            catch (InterruptedException exc) {}
        }
    }


    /** Queries the current time and displays it */
    public void showCurrentTime () {

        // create a string, formatted
        String fmtTime = simpleDateFormat.format (new Date());

        // display the current time
        for (int n = 0; n < NUM_DIGITS; n++) {
            // HHmmss always gives six digits in 24-hour form. For example, 09:30:15 gives
            // "093015", and the slots get 0, 9, 3, 0, 1 and 5.
            digitDisplays[n].setDigit ( fmtTime.charAt(n) - '0' );  // '0' = 48, gives the digit's value
        }

    }

    /**
    * Gets the color to display "on" LEDs in.
    */
    public Color getLedOnColor() {
        // This is null until setLedOnColor is called, even though each DigitDisplay starts with
        // its own red.
        return ledOnColor;
    }

    /**
    * Sets the color to display "on" LEDs in.
    */
    public void setLedOnColor(Color ledOnColor) {
        // DigitDisplay.setLedOnColor only stores the colour, so LEDs change at the next setDigit,
        // up to one update later.
        this.ledOnColor = ledOnColor;
        // for each digitDisplay
        for (int n = 0; n < NUM_DIGITS; n++) {
            // set the color of the BitDisplay
            digitDisplays[n].setLedOnColor(ledOnColor);
        }
    }

    // Number of digits to display
    private int NUM_DIGITS = 6;
    // Formatter for date
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("HHmmss");
    // Array to hold the digit displays
    private DigitDisplay[] digitDisplays = new DigitDisplay[NUM_DIGITS];
    // Color to display "on" LEDs
    private Color ledOnColor;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private DigitDisplay digitDisplay4;
    private DigitDisplay digitDisplay3;
    private JLabel jlMinutes;
    private DigitDisplay digitDisplay2;
    private DigitDisplay digitDisplay1;
    private JLabel jlHours;
    private JLabel jlSeconds;
    private DigitDisplay digitDisplay6;
    private DigitDisplay digitDisplay5;
    // End of variables declaration//GEN-END:variables

}
