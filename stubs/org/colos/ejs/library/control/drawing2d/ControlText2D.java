// Stand-in for the simulation library's text element: an ElementText with its font and colours.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "text": text.text = value; break;
      case "font":
        String[] font = value.split(",");
        text.font = new Font(font[0], font[1].equals("BOLD") ? Font.BOLD : font[1].equals("ITALIC") ? Font.ITALIC : Font.PLAIN, Integer.parseInt(font[2].trim()));
        break;
      case "lineColor": text.lineColor = color(value); break;
      case "fillColor": text.fillColor = color(value); break;
      default: super.apply(property, value);
    }
  }
}
