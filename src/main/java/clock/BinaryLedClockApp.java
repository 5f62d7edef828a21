/*
 * Opens a window holding one binary LED clock panel, with a menu bar whose settings entry recolors
 * the clock's lit LEDs and whose help entry shows an about box. The constructor builds every
 * component in initComponents. Menu clicks go through anonymous listeners to the private handlers,
 * which reach the clock only through its getLedOnColor and setLedOnColor accessors. All visible
 * text except the color dialog's title is loaded by key from the clock/strings resource bundle.
 */
package clock;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class BinaryLedClockApp extends JFrame {

    /** Creates new form BinaryLedClockApp */
    public BinaryLedClockApp() {
        initComponents ();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents () {
        // The clock panel starts its own update thread in its constructor, so the time begins
        // ticking as soon as this field is assigned, before the frame is shown.
        binaryLedClock1 = new clock.BinaryLedClock ();
        jMenuBar1 = new JMenuBar ();
        jMenuSettings = new JMenu ();
        jMenuItemLedColor = new JMenuItem ();
        jMenuHelp = new JMenu ();
        jMenuItemAbout = new JMenuItem ();

        setDefaultCloseOperation (javax.swing.JFrame.EXIT_ON_CLOSE);
        setTitle (ResourceBundle.getBundle ("clock/strings").getString ("clockAppTitle"));
        // Closing the window ends the process through exitForm, and EXIT_ON_CLOSE above would also
        // end it; either path stops the clock's endless update thread along with everything else.
        addWindowListener (new WindowAdapter () {
            public void windowClosing (WindowEvent evt) {
                exitForm (evt);
            }
        }
        );

        getContentPane ().add (binaryLedClock1, BorderLayout.CENTER);

        jMenuSettings.setText (ResourceBundle.getBundle ("clock/strings").getString ("settings"));
        jMenuItemLedColor.setText (ResourceBundle.getBundle ("clock/strings").getString ("menuLedColor"));
        jMenuItemLedColor.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                jMenuItemLedColorActionPerformed (evt);
            }
        }
        );

        jMenuSettings.add (jMenuItemLedColor);

        jMenuBar1.add (jMenuSettings);

        jMenuHelp.setText (ResourceBundle.getBundle ("clock/strings").getString ("menuHelp"));
        jMenuItemAbout.setText (ResourceBundle.getBundle ("clock/strings").getString ("menuAbout"));
        jMenuItemAbout.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                jMenuItemAboutActionPerformed (evt);
            }
        }
        );

        jMenuHelp.add (jMenuItemAbout);

        jMenuBar1.add (jMenuHelp);

        setJMenuBar (jMenuBar1);

        // pack sizes the frame to the preferred sizes of the clock and the menu bar, so it has to
        // come after every component has been added.
        pack ();
    }
    // </editor-fold>//GEN-END:initComponents

    private void jMenuItemLedColorActionPerformed (ActionEvent evt) {//GEN-FIRST:event_jMenuItemLedColorActionPerformed
        // The chooser opens on the clock's current on-color, and the dialog is modal, so this
        // handler waits here until the user confirms or cancels.
        Color newColor = JColorChooser.showDialog (this, "Choose LED Color", binaryLedClock1.getLedOnColor());
        // null means the dialog was cancelled
        if (newColor != null) {
            // The new color is stored on each digit display and appears on the LEDs at the clock's
            // next once-a-second update, when setDigit recolors them.
            binaryLedClock1.setLedOnColor (newColor);
        }
    }//GEN-LAST:event_jMenuItemLedColorActionPerformed

    private void jMenuItemAboutActionPerformed (ActionEvent evt) {//GEN-FIRST:event_jMenuItemAboutActionPerformed
        // The about text comes from the aboutText key of the same bundle as the menu labels.
        JOptionPane.showMessageDialog (this, ResourceBundle.getBundle ("clock/strings").getString ("aboutText"));
    }//GEN-LAST:event_jMenuItemAboutActionPerformed

    /** Exit the Application */
    final void exitForm (WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit (0);
    }//GEN-LAST:event_exitForm

    /**
    * @param args the command line arguments
    */
    public static void main (String args[]) {
        (new BinaryLedClockApp()).show();
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JMenu jMenuSettings;
    private JMenu jMenuHelp;
    private JMenuItem jMenuItemLedColor;
    private JMenuItem jMenuItemAbout;
    private clock.BinaryLedClock binaryLedClock1;
    private JMenuBar jMenuBar1;
    // End of variables declaration//GEN-END:variables

}
