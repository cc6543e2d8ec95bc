// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a ModuleBody runs by selector number.
package gnu.expr;

public class ModuleMethod
{
  public final int selector;
  private final ModuleBody module;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
  }

  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, args[0]);
    case 2: return module.apply2(this, args[0], args[1]);
    case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
    // Unlike Kawa, which has apply3, a three-argument call throws here.
    default: throw new IllegalArgumentException("no " + args.length + "-argument call for selector " + selector);
    }
  }
}
