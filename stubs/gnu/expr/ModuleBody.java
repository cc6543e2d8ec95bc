// Stand-in for Kawa's gnu.expr.ModuleBody: the fallbacks for selectors that a frame does not handle.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Has no apply3 or match3, unlike Kawa's ModuleBody.
 */
public class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable { throw refused(method); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw refused(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw refused(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw refused(method); }

  public int match0(ModuleMethod method, CallContext context) { return -1; }
  public int match1(ModuleMethod method, Object arg1, CallContext context) { return -1; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return -1; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return -1; }

  static UnsupportedOperationException refused(ModuleMethod method)
  {
    return new UnsupportedOperationException("no procedure for selector " + method.selector);
  }
}
