/*
 * Runs a quiz window that shows a random number on a row of LEDs and asks the player to type its
 * decimal value. Each press of Enter in the answer field goes to textFieldActionHandler. That
 * handler grades the answer against numToConvert, updates the score counters and the winning
 * streak, may widen the number by one bit, and then calls setDisplay to draw the next question and
 * refresh the labels. numBits is shared by the scoring, the random range and the LED display, and
 * setNumBits keeps the field and the display in step.
 */
package clock;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BtoD extends JFrame {

	/** Creates new form BtoD */
    public BtoD() {
        // The components must exist before the first question is drawn, so setDisplay runs last;
        // it picks the first number and fills in the score labels.
        initComponents ();
        jAnswer.requestFocus();
        setDisplay ();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
        jScoreLabel = new JLabel();
        jScore = new JLabel();
        jAnswer = new JTextField();
        digitDisplay = new DigitDisplay();
        jHelpText = new JTextArea();
        jRightLabel = new JLabel();
        jRight = new JLabel();
        jWrongLabel = new JLabel();
        jWrong = new JLabel();

        getContentPane().setLayout(new GridBagLayout());

        setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        setTitle("Binary to Decimal Game");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        }
        );

        jScoreLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jScoreLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jScoreLabel.setText("Score: ");
        GridBagConstraints gridBagConstraints1;


        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 0);
        getContentPane().add(jScoreLabel, gridBagConstraints1);

        jScore.setText("0");
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(4, 0, 4, 0);
        getContentPane().add(jScore, gridBagConstraints1);

        jAnswer.setColumns(5);
        jAnswer.setToolTipText("Type the decimal number here");
        // Pressing Enter in the field fires this listener, which is the only route to grading an
        // answer.
        jAnswer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                textFieldActionHandler(evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        // Spanning all six columns of the score row keeps the field centred above it.
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.insets = new Insets(4, 0, 4, 0);
        getContentPane().add(jAnswer, gridBagConstraints1);

        // Starts at two bits to match the numBits field's initial value; setDisplay replaces the
        // digit shown here before the window is seen.
        digitDisplay.setDigit(1);
        digitDisplay.setNumBits(2);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        getContentPane().add(digitDisplay, gridBagConstraints1);

        jHelpText.setEditable(false);
        jHelpText.setLineWrap(true);
        jHelpText.setText("Read the LEDs, mentally convert to decimal, and type in your answer and press enter. Each correct answer increases your score by the number of bits in the number. Each wrong answer decreases your score by half the number of bits in the problem.");
        jHelpText.setWrapStyleWord(true);
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
        getContentPane().add(jHelpText, gridBagConstraints1);

        jRightLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jRightLabel.setText("Right: ");
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(0, 12, 0, 0);
        getContentPane().add(jRightLabel, gridBagConstraints1);

        jRight.setText("0");
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(jRight, gridBagConstraints1);

        jWrongLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jWrongLabel.setText("Wrong: ");
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(0, 12, 0, 0);
        getContentPane().add(jWrongLabel, gridBagConstraints1);

        jWrong.setText("0");
        gridBagConstraints1 = new GridBagConstraints();

        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(jWrong, gridBagConstraints1);

        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The fixed 400 by 215 size overrides the packed size, and the location centres the
        // window: on a 1920 by 1080 screen the corner lands at (760, 432).
        setSize(new Dimension(400, 215));
        setLocation((screenSize.width-400)/2,(screenSize.height-215)/2);
		// </editor-fold>//GEN-END:initComponents
    }

    private void textFieldActionHandler(ActionEvent evt) {//GEN-FIRST:event_textFieldActionHandler
        int answerInt = 0;
        // Text that isn't a whole number leaves answerInt at 0, so it is graded like an answer of
        // 0.
        try { answerInt = Integer.parseInt (jAnswer.getText()); }
        catch (NumberFormatException exc) {}
        if (answerInt == numToConvert) {
            rightInt++;
            // A right answer earns the current bit count, so at 3 bits the score rises by 3.
            scoreInt += numBits;
            numConseqRight++;
            // The streak isn't reset on advancing, so with the default of 2, the 2nd, 4th and 6th
            // right answers in a row each add a bit. numConseqRightToAdvance must not be 0, or
            // this modulo throws ArithmeticException.
            if (numConseqRight % numConseqRightToAdvance == 0) {
                setNumBits (getNumBits() + 1);
            }
        } else {
            wrongInt++;
            // Integer division rounds the penalty down, so the score falls by 1 at both 2 and 3
            // bits, and it may go below zero.
            scoreInt -= numBits / 2;
            numConseqRight = 0;
        }
        // Runs after any setNumBits call above, so the next number is drawn from the widened range
        // and shown on the rebuilt LEDs.
        setDisplay();
    }//GEN-LAST:event_textFieldActionHandler

    /** Exit the Application */
    final void exitForm (WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit (0);
    }//GEN-LAST:event_exitForm

    public void setDisplay() {
        // Picks a whole number from 0 to 2^numBits - 1. At 3 bits, 1 << 3 is 8, and Math.random()
        // times 8, truncated, gives 0 through 7. The range holds while numBits stays below 31.
        numToConvert = (int)(Math.random() * (1 << numBits));
        digitDisplay.setDigit (numToConvert);
        // Clearing the field readies it for the next answer right after the old one was graded.
        jAnswer.setText ("");
        jScore.setText (Integer.toString (scoreInt));
        jRight.setText (Integer.toString (rightInt));
        jWrong.setText (Integer.toString (wrongInt));
    }

    /** main */
    public static void main (String args[]) {
        (new BtoD()).show();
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
        // The field and the display are set together because the random range and the scoring read
        // numBits, while the LED count comes from the display's own copy. The rebuilt LEDs get
        // their on/off colors only at the next setDigit, which setDisplay supplies.
        this.numBits = numBits;
        digitDisplay.setNumBits (numBits);
    }
    /**
	* Gets the number of questions answered correctly in order to advance to the next number of bits.
	*/
	public int getNumConseqRightToAdvance() {
		return numConseqRightToAdvance;
	}

	/**
	* Sets the number of questions answered correctly in order to advance to the next number of bits.
	*/
	public void setNumConseqRightToAdvance(int numConseqRightToAdvance) {
		// The new value takes effect at the next right answer's modulo test, and the current
		// streak is kept.
		this.numConseqRightToAdvance = numConseqRightToAdvance;
	}

	// Number of bits used
	private int numBits = 2;
	/**
	 * Number of questions answered correctly in order to advance to the next number of bits.
	 */
	private int numConseqRightToAdvance = 2;
	// Number currently being asked
	private int numToConvert;
	// Current score
	private int scoreInt = 0;
	// Total numbers right
	private int rightInt = 0;
	// Total numbers wrong
	private int wrongInt = 0;
	/**
	 * Number of numbers right in a row.
	 */
	private int numConseqRight = 0;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jWrong;
    /**
     * The LED row that shows numToConvert in binary; its bit count follows numBits through
     * setNumBits.
     */
    private DigitDisplay digitDisplay;
    private JLabel jRight;
    private JTextArea jHelpText;
    private JLabel jWrongLabel;
    private JLabel jRightLabel;
    private JTextField jAnswer;
    private JLabel jScore;
    private JLabel jScoreLabel;
    // End of variables declaration//GEN-END:variables
}
