package com.mvc;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Common utils for Windows.
 */
public abstract class WindowUtils {
    /**
     * Centers window on parent window.
     *
     * @param window
     *         Window that should be centered.
     * @param parent
     *         Window on which center should be centered.
     */
    public static void centerOnWindow(final Window window, Window parent) {
        // Aligns the two midpoints. Example: parent at x 100, width 800 gives midpoint 500; a
        // window 200 wide lands at x 400. Nothing keeps the result on screen.
        double x = parent.getX();
        double mainWindowX = x + parent.getSize().getWidth() / 2;
        double y = parent.getY();
        double mainWindowY = y + parent.getSize().getHeight() / 2;
        double windowX = mainWindowX - window.getSize().getWidth() / 2;
        double windowY = mainWindowY - window.getSize().getHeight() / 2;

        // The casts truncate toward zero.
        window.setLocation((int) windowX, (int) windowY);
    }

    /**
     * Loads image icon for specified path.
     *
     * @param c
     *         class used to look up the resource
     *
     * @param path
     *         Path to icon.
     * @return <Code>ImageIcon</Code> instance; throws <Code>RuntimeException</Code> if the resource is missing
     */
    public static ImageIcon loadIcon(Class c, String path) {
        URL url = c.getResource(path);

        // Class.getResource gives null when no resource exists at the path.
        if (url == null) {
            throw new RuntimeException("Couldn't find image icon on path: " + path);
        }
        return new ImageIcon(url, null);
    }

    /**
     * Center window on screen.
     */
    public static void centerOnScreen(final Window window) {
        Dimension frameSize = window.getSize();
        Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();

        int x = (screenSize.width - frameSize.width) / 2;
        int y = (screenSize.height - frameSize.height) / 2;

        // A window larger than the screen gives a negative offset. Clamping keeps its top-left
        // corner visible; for example, 1920 - 2000 gives -80, divided by 2 gives -40, which
        // becomes 0.
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }

        window.setLocation(x, y);
    }

    /**
     * Copy text to clipboard.
     */
    public static void copyToClipboard(String text) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Clipboard clipboard = toolkit.getSystemClipboard();
        StringSelection strSel = new StringSelection(text);
        clipboard.setContents(strSel, strSel);
    }

}
