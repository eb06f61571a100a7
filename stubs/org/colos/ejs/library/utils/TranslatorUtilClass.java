// Stand-in for the simulation library's translator: the locale, and translations from a properties resource named after the model class.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  private final Simulation simulation;
  private Locale locale = Locale.getDefault();

  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }

  public void setLocale(Locale value) { locale = value; }

  /** The translation of key for the current locale, else the default as given. */
  public String translate(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(simulation.getModel().getClass().getName(), locale).getString(key);
    } catch (MissingResourceException exc) {
      return defaultValue;
    }
  }
}
