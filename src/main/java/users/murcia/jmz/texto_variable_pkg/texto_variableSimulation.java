/*
 * Connects the model to its view and sets up the run loop: 20 frames per second, one step per
 * display, then a reset and autoplay in an order chosen by autoplayFirst. It names ventana as the
 * only and main window. When the locale changes, it reapplies the translated title, size and image
 * file.
 */
package users.murcia.jmz.texto_variable_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class texto_variableSimulation extends Simulation  {

  public texto_variableSimulation(texto_variable _model,String name,Frame _frame, URL _codebase, boolean autoplayFirst) {
    /** Translation utilities */
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    // setModel must come before the view is built, because the view constructor fetches the model
    // from this simulation.
    setModel(_model);
    _model._simulation = this;
    _model._view = new texto_variableView(this,name,_frame);
    setView(_model._view);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"ventana");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With autoplayFirst, autoplay is switched on before the first reset; otherwise the reset runs
    // first.
    if (autoplayFirst) {
      setAutoplay(true);
      reset();
    }
    else {
      reset();
      setAutoplay(true);
    }
  }


  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("ventana");
    return list;
  }

  @Override
  public String getMainWindow() { return "ventana"; }

  @Override
  protected void setViewLocale() {
    getView().getElement("ventana").setProperty("title", translateString("View.ventana.title","\"TEXTO VARIABLE\"")).setProperty("size", translateString("View.ventana.size","\"400,200\"")); 
    getView().getElement("panelDibujo");
    getView().getElement("imagen").setProperty("imageFile", translateString("View.imagen.imageFile","\"./avion_peque.jpg\"")); 
    getView().getElement("texto"); 
    super.setViewLocale();
  }
}
