// Stand-in for the drawing library's 2D panel: a fixed world range mapped onto the panel, its elements drawn in order.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final List<Element> elements = new CopyOnWriteArrayList<>();

  public void addElement(Element element) { elements.add(element); }

  public int xToPixel(double x) { return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth()); }
  public int yToPixel(double y) { return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight()); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D graphics2D = (Graphics2D) graphics;
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, graphics2D);
  }
}
