// Stand-in for the tools library's data tool: the tool is kept, none is rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData value) { tool = value; }
}
