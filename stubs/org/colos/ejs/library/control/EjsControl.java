// Stand-in for the simulation library's view control: a table of variables bound to elements, and actions run by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  public static Rectangle defaultScreen;
  /** The window that a host (the applet, or getModelPane's caller) shows instead of its own frame. */
  public String hostedWindow;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Simulation simulation;
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    if (frame != null) hostedWindow = windowName;
  }

  public abstract void read(String name);
  public abstract void blockVariable(String name);
  public abstract void propagateValues();

  public static void setDefaultScreen(int index) {
    var devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (index >= 0 && index < devices.length) defaultScreen = devices[index].getDefaultConfiguration().getBounds();
  }

  public void initialize() { values.clear(); }
  public void setUserCodebase(URL url) { ResourceLoader.addSearchPath(url.toString()); }
  public void setUpdateSimulation(boolean value) { updateSimulation = value; }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }
  public void addElementsMenuEntries() { /* no menu is rebuilt */ }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) element.refresh(name);
  }
  public double getDouble(String name) { return Double.parseDouble(getString(name)); }
  public String getString(String name) { return String.valueOf(values.get(name)); }

  /** A change made on the view side: the model gets it through the variable's listeners. */
  public void variableChanged(String name, Object value) {
    setValue(name, value);
    blockVariable(name);
    if (updateSimulation) for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
    update();
  }
  public void apply(String name) {
    read(name);
    simulation.getModel()._resetSolvers();
    simulation.update();
  }
  public void updateAfterModelAction() { update(); }

  /** Runs an action such as "_model._onExit()", "update()" or "apply(\"x\")" by reflection. */
  void invoke(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) return;
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    String argument = matcher.group(3).trim();
    boolean none = argument.isEmpty();
    try {
      Method method = target.getClass().getMethod(matcher.group(2), none ? new Class<?>[0] : new Class<?>[] {String.class});
      method.setAccessible(true);
      method.invoke(target, none ? new Object[0] : new Object[] {argument.replace("\"", "")});
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException exc) {
      System.err.println("Action not run: " + action + " (" + exc + ")");
    }
  }
}
