// Stand-in for the simulation library's drawing panel element: a DrawingPanel2D whose mouse press runs an action.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private String position = "Center";

  public ControlDrawingPanel() {
    panel.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        action("pressaction");
        action("_ejs_SecondAction_");
      }
    });
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "position": position = Character.toUpperCase(value.charAt(0)) + value.substring(1); break;
      case "parent":
        ((Container) control.getComponent(value)).add(panel, position);
        break;
      case "minimumX": panel.minimumX = Double.parseDouble(value); break;
      case "maximumX": panel.maximumX = Double.parseDouble(value); break;
      case "minimumY": panel.minimumY = Double.parseDouble(value); break;
      case "maximumY": panel.maximumY = Double.parseDouble(value); break;
      case "background": panel.setBackground(color(value)); break;
      default:
    }
  }
}
