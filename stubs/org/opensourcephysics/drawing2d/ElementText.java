// Stand-in for the drawing library's text element: the text centred on its world position.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;

public class ElementText extends Element {
  public String text = "";
  public Font font;
  public Color lineColor = Color.BLACK, fillColor;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    Font shown = font != null ? font : graphics.getFont();
    FontMetrics metrics = graphics.getFontMetrics(shown);
    float left = panel.xToPixel(x) - metrics.stringWidth(text) / 2f;
    float baseline = panel.yToPixel(y) + (metrics.getAscent() - metrics.getDescent()) / 2f;
    Shape glyphs = shown.createGlyphVector(graphics.getFontRenderContext(), text).getOutline(left, baseline);
    if (fillColor != null) {
      graphics.setColor(fillColor);
      graphics.fill(glyphs);
    }
    graphics.setColor(lineColor);
    graphics.draw(glyphs);
  }
}
