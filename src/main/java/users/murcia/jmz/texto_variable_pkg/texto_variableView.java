/*
 * Builds the window and its drawing elements, and keeps the model's x, mensaje and t in sync with
 * them. The constructor resets the model and creates the elements on the event dispatch thread. It
 * then registers listeners so that changes made in the view flow back through read.
 * propagateValues pushes model values out unless blockVariable has frozen one. The image and the
 * text both take their x from the model's x, so they move together.
 */
package users.murcia.jmz.texto_variable_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementText;

class texto_variableView extends EjsControl implements View {

  private texto_variableSimulation _simulation;
  private texto_variable _model;

  // VARIABLES TO INTERACT WITH MODEL AND SIMULATION

  public Component  ventana;
  public DrawingPanel2D  panelDibujo;
  public ElementImage  imagen;
  public ElementText  texto;

  /**
   * Per-variable flags. blockVariable clears one so that propagateValues stops overwriting that
   * value; read and reset set them again.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __mensaje_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;

  public texto_variableView(texto_variableSimulation _simulation,String _vName,Frame _frame) {
    super(_simulation,_vName,_frame);
    this._simulation = _simulation;
    _model = (texto_variable) _simulation.getModel();
    _model._view = this;
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);


    // Model variables get their start values before initialize and update, so the first values the
    // view sees are the declared ones.
    _model._resetModel();

    initialize();

    setUpdateSimulation(false);

    // Without a jnlp.codebase property the URL constructor throws, and the user codebase is left
    // unset.
    try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { /* there may not be one */ }

    update();

    // Elements must be created on the event dispatch thread: directly if already on it, otherwise
    // via invokeAndWait, which blocks until they exist before the next lines use them.
    if (SwingUtilities.isEventDispatchThread()) {   // Spare the thread creation in straight Java
      createControl();
    } else try {
      SwingUtilities.invokeAndWait (new Runnable() {
        public void run() { createControl(); }
      });
    } catch (InvocationTargetException exc) {
      exc.printStackTrace();
    } catch (InterruptedException exc) {
      exc.printStackTrace();
    }
    addElementsMenuEntries();
    // This second update pushes current model values into the elements that now exist.
    update();

    setUpdateSimulation(true);

    // Registered last, after the elements exist, so that changing one of these view variables runs
    // apply for its name.
    addListener("x", "apply(\"x\")");
    addListener("mensaje", "apply(\"mensaje\")");
    addListener("t", "apply(\"t\")");
  }

 public void read() {

  }
 /**
  * Copies one named view value back into the model and lifts that variable's block, so later
  * propagation resumes. Unknown names are ignored.
  */
 public void read(String name) {

    if("x".equals(name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("mensaje".equals(name)) {
      _model.mensaje = getString("mensaje");
      __mensaje_canBeChanged__ = true;
    }
    if("t".equals(name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
  }
 /**
  * Sends the run state and every unblocked model variable to the view.
  */
 public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__mensaje_canBeChanged__) setValue("mensaje", _model.mensaje);
    if(__t_canBeChanged__) setValue("t", _model.t);
  }
  /**
   * Names other than x, mensaje and t change nothing.
   */
  public void blockVariable(String varName) {
    if("x".equals(varName)) {
      __x_canBeChanged__ = false;
    }
    if("mensaje".equals(varName)) {
      __mensaje_canBeChanged__ = false;
    }
    if("t".equals(varName)) {
      __t_canBeChanged__ = false;
    }
  }

  private void createControl() {
    // A hidden 100 by 100 frame is added under its own name before the visible window.
    addElement(new ControlFrame(),"_TOP_SECRET_").
      setProperty ("waitForReset", "true").
      setProperty ("visible", "false").
      setProperty ("background", "green").
      setProperty ("size", "100,100");
    ventana = (Component)
    addElement(new ControlFrame(),"ventana").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("exit", "true").
      setProperty("onExit", "_model._onExit()").
      setProperty("waitForReset", "true").
      setProperty("title", _simulation.translateString("View.ventana.title","\"TEXTO VARIABLE\"")).
      setProperty("layout", "border").
      setProperty("visible", "true").
      setProperty("size", _simulation.translateString("View.ventana.size","\"400,200\"")).
      getObject();
    // Fixed axes from -2 to 2 and from -1 to 1; the horizontal range matches the range over which
    // the model moves x before wrapping.
    panelDibujo = (DrawingPanel2D)
    addElement(new ControlDrawingPanel(),"panelDibujo").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "ventana").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-2.0").
      setProperty("maximumX", "2.0").
      setProperty("minimumY", "-1.0").
      setProperty("maximumY", "1.0").
      setProperty("pressaction", "_model._method_for_panelDibujo_pressaction()").
      setProperty("background", "WHITE").
      getObject();
    // The x property names the model variable x rather than a number, so the image follows the
    // model on each update. Its y stays fixed at -0.2.
    imagen = (ElementImage)
    addElement(new ControlImage2D(),"imagen").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "panelDibujo").
      setProperty("x", "x").
      setProperty("y", "-0.2").
      setProperty("sizeX", "1.").
      setProperty("sizeY", "0.5").
      setProperty("imageFile", _simulation.translateString("View.imagen.imageFile","\"./avion_peque.jpg\"")).
      getObject();
    // x is bound as for the image, so the label moves with it. Its default text %mensaje% refers
    // to the model's mensaje, the formatted time.
    texto = (ElementText)
    addElement(new ControlText2D(),"texto").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "panelDibujo").
      setProperty("x", "x").
      setProperty("y", "0.5").
      setProperty("sizeX", "1.").
      setProperty("text", _simulation.translateString("View.texto.text","%mensaje%")).
      setProperty("font", "Monospaced,PLAIN,20").
      setProperty("lineColor", "0,0,100,255").
      setProperty("fillColor", "0,0,100,255").
      getObject();
  }


  /** Resets all the elements and then calls the inherited reset */
  public void reset() {
    // Reapplies the fixed properties only; x and the label text stay bound to model variables and
    // are not touched here.
    getElement("ventana").setProperty("title", _simulation.translateString("View.ventana.title","\"TEXTO VARIABLE\"")).setProperty("visible", "true");
    getElement("panelDibujo").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-2.0").setProperty("maximumX", "2.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("background", "WHITE");
    getElement("imagen").setProperty("y", "-0.2").setProperty("sizeX", "1.").setProperty("sizeY", "0.5").setProperty("imageFile", _simulation.translateString("View.imagen.imageFile","\"./avion_peque.jpg\""));
    getElement("texto").setProperty("y", "0.5").setProperty("sizeX", "1.").setProperty("font", "Monospaced,PLAIN,20").setProperty("lineColor", "0,0,100,255").setProperty("fillColor", "0,0,100,255");

    // Unblocks every variable so the next propagation sends all model values again.
    __x_canBeChanged__ = true;
    __mensaje_canBeChanged__ = true;
    __t_canBeChanged__ = true;

    // The inherited reset runs only after properties and flags are restored.
    super.reset();

  }
}
