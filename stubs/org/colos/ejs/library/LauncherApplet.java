// Stand-in for the simulation library's applet base: it shows a model's window inside the applet.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** The window no longer shows by itself: Simulation.initEmersion lays its content out here. */
  public void captureWindow(Model model, String name) {
    ((EjsControl) model._getView()).hostedWindow = name;
    ((Window) model._getView().getElement(name).getObject()).setVisible(false);
  }
}
