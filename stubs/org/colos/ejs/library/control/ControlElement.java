// Stand-in for the simulation library's view element: each property is a constant, a bound variable, a %name% text or an action.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ControlElement {
  private static final Pattern TEXT = Pattern.compile("%(\\w+)%");
  protected EjsControl control;
  protected String name;
  private final Map<String, String> bound = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  public abstract Object getObject();

  /** Sets a property to its resolved value; unknown properties are ignored. */
  protected abstract void apply(String property, String value);

  protected void reset() {}

  public ControlElement setProperty(String property, String value) {
    if (property.equals("pressaction") || property.equals("onExit") || property.startsWith("_ejs_")) {
      actions.put(property, value);
      return this;
    }
    if (control.values.containsKey(value) || TEXT.matcher(value).find()) bound.put(property, value);
    else bound.remove(property);
    apply(property, resolve(value));
    return this;
  }

  void refresh(String variable) {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      String value = entry.getValue();
      if (value.equals(variable) || value.contains("%" + variable + "%")) apply(entry.getKey(), resolve(value));
    }
  }

  private String resolve(String value) {
    if (control.values.containsKey(value)) return control.getString(value);
    Matcher matcher = TEXT.matcher(value);
    StringBuffer text = new StringBuffer();
    while (matcher.find()) matcher.appendReplacement(text, Matcher.quoteReplacement(control.getString(matcher.group(1))));
    matcher.appendTail(text);
    boolean quoted = text.length() > 1 && text.charAt(0) == '"' && text.charAt(text.length() - 1) == '"';
    return quoted ? text.substring(1, text.length() - 1) : text.toString();
  }

  protected void action(String property) {
    if (actions.containsKey(property)) control.invoke(actions.get(property));
  }

  /** "0,0,100,255" (red, green, blue and alpha) or a colour's name such as "WHITE". */
  protected static Color color(String value) {
    String[] parts = value.split(",");
    if (parts.length < 3) {
      try { return (Color) Color.class.getField(value.toLowerCase()).get(null); }
      catch (ReflectiveOperationException exc) { return null; }
    }
    int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
    return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), alpha);
  }
}
