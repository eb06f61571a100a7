// Stand-in for the launcher host program: one frame showing the pane that a model's getModelPane(args, frame) hands it.
package host;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

public class LauncherHost {
  /** args: the model's class name, then the model's own arguments. */
  public static void main(String[] args) throws ReflectiveOperationException {
    OSPRuntime.launcherMode = true;
    JFrame frame = new JFrame(args[0]);
    String[] modelArgs = Arrays.copyOfRange(args, 1, args.length);
    JComponent pane = (JComponent) Class.forName(args[0]).getMethod("getModelPane", String[].class, JFrame.class).invoke(null, modelArgs, frame);
    frame.setContentPane(pane);
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
}
