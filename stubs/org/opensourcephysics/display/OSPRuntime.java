// Stand-in for the display library's runtime settings: look and feel, export tool and launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadExportTool = true;
  /** Set by a launcher host (host.LauncherHost) that shows the model inside its own frame. */
  public static boolean launcherMode;

  public static boolean isLauncherMode() { return launcherMode; }

  /** name: an installed look and feel's name or class name. An unknown one prints a line and the default stays. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exc) {
      System.out.println("Look and feel not found: " + name + ". The default stays.");
    }
  }
}
