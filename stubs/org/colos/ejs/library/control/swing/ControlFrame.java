// Stand-in for the simulation library's frame element: a JFrame that waits for the view's reset before it shows.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        action("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size":
        String[] size = value.split(",");
        Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        frame.getContentPane().setPreferredSize(dimension);
        frame.setSize(dimension);
        break;
      case "layout": if (value.equals("border")) frame.getContentPane().setLayout(new BorderLayout()); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit": exit = Boolean.parseBoolean(value); break;
      case "waitForReset": waitForReset = Boolean.parseBoolean(value); break;
      case "visible": visible = Boolean.parseBoolean(value); show(); break;
      default:
    }
  }

  @Override
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    boolean shown = visible && !waitForReset && !name.equals(control.hostedWindow);
    if (shown && !frame.isShowing() && EjsControl.defaultScreen != null) frame.setLocation(EjsControl.defaultScreen.getLocation());
    frame.setVisible(shown);
  }
}
