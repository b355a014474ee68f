/*
 * Opens a 360 by 640 desktop window and binds Codename One's Display to it. It then queues
 * applyTheme and startApplication on the Codename One event thread. A close listener queues
 * pauseApp, destroyApp and System.exit on that same thread, so the app's lifecycle calls all run
 * there.
 */
package ua.daldebex.zodiac.free;

import com.codename1.ui.Display;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

/**
 * Starts the app on Codename One's JavaSE port in a phone-sized desktop window, as the platform's
 * generated stub does on a phone: applyTheme, then startApplication, and pauseApp then
 * destroyApp when the window closes.
 */
public class ZodiacFormStub {
    public static void main(String[] args) {
        JFrame frame = openWindow();
        ZodiacForm app = new ZodiacForm();
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // windowClosing runs on the Swing thread, so the lifecycle calls are queued onto
                // Codename One's thread instead, and exit happens only after destroyApp returns.
                Display.getInstance().callSerially(() -> {
                    app.pauseApp();
                    app.destroyApp();
                    System.exit(0);
                });
            }
        });
        frame.setVisible(true);
        start(app);
    }

    /** Hands the window to Codename One; it must be made visible only after this. */
    static JFrame openWindow() {
        JFrame frame = new JFrame("Zodiac");
        frame.setSize(360, 640);
        // Swing is kept from closing the frame itself; the listener's queued System.exit is what
        // ends the program.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        Display.init(frame.getContentPane());
        return frame;
    }

    static void start(ZodiacForm app) {
        // The theme is applied before startApplication, so the first screen is built with its
        // styles; both calls are queued and run after main returns.
        Display.getInstance().callSerially(() -> {
            app.applyTheme(null);
            app.startApplication();
        });
    }
}
