/*
 * Routes calls from the Kawa Scheme runtime to the code of the FiveLines form, choosing the target
 * by the integer selector carried in each ModuleMethod. For each argument count there is a pair of
 * methods. The matchN method checks argument types, then stores the arguments, the method and the
 * argument count in the CallContext. The applyN method casts the arguments and calls an instance
 * method on $main or a static lambdaN of FiveLines. Selectors this class does not know are passed
 * to ModuleBody for both kinds of call.
 */
package valvadex.ai_asaadjk2019.FiveLines02;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class FiveLines$frame extends ModuleBody
{
  /**
   * The form instance that receives every non-static call. It must be assigned before any selector
   * that goes through it is applied, or that call throws NullPointerException.
   */
  FiveLines $main;
  
  /**
   * One-argument dispatch for selectors 1, 2, 3, 5, 7, 12, 13 and 14. Calls to methods that return
   * nothing give back Values.empty, which is the Scheme result with no values.
   */
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg1);
    case 1: 
      
		// The selector 1 case returns whatever getSimpleName returns, with no cast of the
		// argument.
		return this.$main.getSimpleName(arg1);
		
    case 2: 
    {
    		Bundle bundle;
    		// A failed cast is rethrown as WrongType, naming the Scheme-level procedure and
    		// argument 1. A null argument passes this cast, but match1 already rejects null for
    		// this selector.
    		try {
    			bundle = (Bundle)arg1;
    		} catch (ClassCastException e) {
    			throw new WrongType(e, "onCreate", 1, arg1);
    		}
    		this.$main.onCreate(bundle);

			return Values.empty;
    }
    		
    case 3: 
    
    		this.$main.androidLogForm(arg1);
			return Values.empty;
    		

	// Selector 5 is also handled by apply2, where it calls the two-argument
	// lookupInFormEnvironment with the second value passed through. The arity of the call decides
	// which of the two runs.
	case 5:
	{
		Symbol symbol;
		try {
			symbol = (Symbol)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
		}
		return this.$main.lookupInFormEnvironment(symbol);
	}
		
    case 7: 
    {
		Symbol symbol;
		try {
			symbol = (Symbol)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
		}
		// The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE, so Scheme code
		// sees its own true and false.
		return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
    }

    case 12: 
    	
		this.$main.addToFormDoAfterCreation(arg1);
		return Values.empty;

    case 13: 
    	
		this.$main.sendError(arg1);
		return Values.empty;
		
    case 14: 
    	
		this.$main.processException(arg1);
		return Values.empty;
    }
  }
  
  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    // Starts as a rejection, so a case that does not set result to 0 reports a wrong-type first
    // argument.
    int result = -786431;
    switch (method.selector)
    {
    default: 
      result = super.match1(method, arg1, context);
      break;
    case 1: 
      // pc records the argument count, here 1. The stored value1 and proc let the runtime invoke
      // apply1 later with the same argument.
      context.value1 = arg1;
      context.proc = method;
      context.pc = 1;
      result = 0;
      break;
    case 2: 
    	
		// instanceof is false for null, so a null argument is rejected here with the initial
		// first-argument code.
		if (arg1 instanceof Bundle) {
			context.value1 = arg1;
			context.proc = method;
			context.pc = 1;
			result = 0;
		}
		
      	break;
    case 3: 
    	
		context.value1 = arg1;
		context.proc = method;
		context.pc = 1;
		result = 0;
		
      break;
    case 5: 
    	
		if (arg1 instanceof Symbol) {
			context.value1 = arg1;
			context.proc = method;
			context.pc = 1;
			result = 0;
		}
		else {
			result = -786431;
		}

      break;
    case 7: 
    	
		if (arg1 instanceof Symbol) {
			context.value1 = arg1;
			context.proc = method;
			context.pc = 1;
			result = 0;
		}
		else {
			result = -786431;
		}
		
    	break;
    case 12: 
    	
		context.value1 = arg1;
		context.proc = method;
		context.pc = 1;
		result = 0;
		
      break;
    case 13: 
    	
		context.value1 = arg1;
		context.proc = method;
		context.pc = 1;
		result = 0;
		
      break;
    case 14: 
    	
		context.value1 = arg1;
		context.proc = method;
		context.pc = 1;
		result = 0;
		
      break;
    }
    return result;
  }
  
  /**
   * Two-argument dispatch for selectors 4, 5, 8, 9, 11 and 17. Selectors 4, 5 and 8 require a
   * Symbol first. All the others take both values as they come.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 4: 
    {
		Symbol symbol;
		try {
			symbol = (Symbol)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "add-to-form-environment", 1, arg1);
		}
		this.$main.addToFormEnvironment(symbol, arg2);
		return Values.empty;
    }

    case 5: 
    {
		Symbol symbol;
		try {
			symbol = (Symbol)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
		}
		return this.$main.lookupInFormEnvironment(symbol, arg2);
    }

    case 8: 
    {
		Symbol symbol;
		try {
			symbol = (Symbol)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
		}
		this.$main.addToGlobalVarEnvironment(symbol, arg2);
		return Values.empty;
    }

    case 9: 
    	
		this.$main.addToEvents(arg1, arg2);
		return Values.empty;

    case 11: 
    	
		this.$main.addToGlobalVars(arg1, arg2);
		return Values.empty;

    case 17: 
    	
		// The result of lookupHandler is returned unchanged.
		return this.$main.lookupHandler(arg1, arg2);
		
    }
  }
  
  /**
   * Two-argument counterpart of match1. Here result starts at 0, so each accepted case leaves it
   * unchanged, and each rejection must set it explicitly.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    int result = 0;
    switch (method.selector)
    {
    default: 
      result = super.match2(method, arg1, arg2, context);
      break;
    case 4: 
    	
      // Only the first argument is type-checked, and the second may be any value, including null.
      if (!(arg1 instanceof Symbol)) {
        result = -786431;
      } else {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
      }
      break;
    case 5: 
    	
      if (!(arg1 instanceof Symbol)) {
        result = -786431;
      } else {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
      }
      break;
    case 8: 
    	
      if (!(arg1 instanceof Symbol)) {
        result = -786431;
      } else {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
      }
      break;
    case 9: 
    	
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      result = 0;
      break;
    case 11: 
    	
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      result = 0;
      break;
    case 17: 
    	
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      result = 0;
      break;
    }
    return result;
  }
  
  /**
   * Four-argument dispatch for selector 10, which passes all four values through, and for
   * selectors 15 and 16, which cast before dispatching.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10: 
    	
		// There are no casts here, so match4 accepts any four values for this selector.
		this.$main.addToComponents(arg1, arg2, arg3, arg4);
		return Values.empty;

    case 15: 
    {
		Component component;
		try {
			component = (Component)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 1, arg1);
		}
		String componentName;
		try {
			componentName = (String)arg2;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 2, arg2);
		}
		String eventName;
		try {
			eventName = (String)arg3;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 3, arg3);
		}
		Object[] args;
		try {
			args = (Object[])arg4;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchEvent", 4, arg4);
		}
		// The result reports whether dispatchEvent returned true, boxed as a Scheme boolean.
		return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
    }

    case 16: 
    {
		Component component;
		try {
			component = (Component)arg1;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
		}
		String eventName;
		try {
			eventName = (String)arg2;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
		}
		Object[] args;
		try {
			// The selector 16 case casts the fourth argument, not the third. The third is read
			// below only as a flag.
			args = (Object[])arg4;
		} catch (ClassCastException e) {
			throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
		}
		// This comparison is by reference, so only the Boolean.FALSE instance means false. For
		// example, arg3 = Boolean.FALSE passes false, while null, 0 or a separately constructed
		// false Boolean object all pass true.
		this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
		return Values.empty;
    }
		
    }
  }
  
  /**
   * Checks the four arguments in order and stops at the first failure. When it stops, the earlier
   * values are already stored in context, but proc and pc are not set.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    int result = -786431;
    switch (method.selector)
    {
    default: 
      result = super.match4(method, arg1, arg2, arg3, arg4, context);
      break;
    case 10: 
    	
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      result = 0;
      break;
    case 15: 
    	
      // If this first test fails, result keeps its initial rejection code for the first argument.
      if (arg1 instanceof Component)
      {
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          // This is the rejection code for a bad second argument. Later failures in this case use
          // the next codes for arguments 3 and 4. For example, (component, "Button1", 7, array)
          // stops at the third test with -786429.
          result = -786430;
        } else {
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            result = -786429;
          } else {
            context.value3 = arg3;
            if (!(arg4 instanceof Object[])) {
              result = -786428;
            } else {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              result = 0;
            }
          }
        }
      }
      break;
    case 16: 
    	
      if (arg1 instanceof Component)
      {
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          result = -786430;
        } else {
          context.value2 = arg2;
          // The third argument is any Scheme truth value, and the fourth is stored without a type
          // check in this case. A bad fourth value only fails at the cast in apply4.
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          result = 0;
        }
      }
      break;
    }
    return result;
  }
  
  /**
   * Zero-argument dispatch covering selectors 18 to 79, the same set match0 accepts. Most
   * selectors call a static lambdaN of FiveLines. The others run a handler on $main, such as
   * Initialize, AfterPicking or a Click method.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
    	
		return FiveLines.lambda2();
		
    case 19: 
    	
		// $define runs on the form instance and yields no value, so Values.empty stands for its
		// result.
		this.$main.$define();
		return Values.empty;

    case 20: 
    	
		return FiveLines.lambda3();

    case 21: 
    	
		return FiveLines.lambda4();

    case 22: 
    	
		return FiveLines.lambda5();

    case 23: 
    	
		return FiveLines.lambda6();

    case 24: 
    	
		return FiveLines.lambda7();

    case 25: 
    	
		return FiveLines.lambda8();

    case 26: 
    	
		return FiveLines.lambda9();

    case 27: 
    	
		return this.$main.FiveLines$Initialize();

    case 28: 
    	
		return FiveLines.lambda10();

    case 29: 
    	
		return FiveLines.lambda11();

    case 30: 
    	
		return FiveLines.lambda12();

    case 31: 
    	
		return FiveLines.lambda13();

    case 32: 
    	
		return FiveLines.lambda14();

    case 33: 
    	
		return FiveLines.lambda15();
		
    case 34: 
    	
		return FiveLines.lambda16();

    case 35: 
    	
		return FiveLines.lambda17();

    case 36: 
    	
		return FiveLines.lambda18();

    case 37: 
    	
		return FiveLines.lambda19();

    case 38: 
    	
		return this.$main.MainList$AfterPicking();

    case 39: 
    	
		return FiveLines.lambda20();

    case 40: 
    	
		return FiveLines.lambda21();

    case 41: 
    	
		return FiveLines.lambda22();

    case 42: 
    	
		return FiveLines.lambda23();

    case 43: 
    	
		return this.$main.FontMuns$Click();

    case 44: 
    	
		return FiveLines.lambda24();

    case 45: 
    	
		return FiveLines.lambda25();

    case 46: 
    	
		return this.$main.FontPlus$Click();

    case 47: 
    	
		return FiveLines.lambda26();

    case 48: 
    	
		return FiveLines.lambda27();

    case 49: 
    	
		return FiveLines.lambda28();

    case 50: 
    	
		return FiveLines.lambda29();

    case 51: 
    	
		return FiveLines.lambda30();

    case 52: 
    	
		return FiveLines.lambda31();

    case 53: 
    	
		return FiveLines.lambda32();

    case 54: 
    	
		return FiveLines.lambda33();
		
    case 55: 
    	
		return FiveLines.lambda34();

    case 56: 
    	
		return FiveLines.lambda35();

    case 57: 
    	
		return FiveLines.lambda36();

    case 58: 
    	
		return FiveLines.lambda37();

    case 59: 
    	
		return FiveLines.lambda38();

    case 60: 
    	
		return FiveLines.lambda39();

    case 61: 
    	
		return FiveLines.lambda40();

    case 62: 
    	
		return FiveLines.lambda41();

    case 63: 
    	
		return FiveLines.lambda42();

    case 64: 
    	
		return FiveLines.lambda43();

    case 65: 
    	
		return FiveLines.lambda44();

    case 66: 
    	
		return FiveLines.lambda45();

    case 67: 
    	
		return this.$main.BackButton$Click();

    case 68: 
    	
		return FiveLines.lambda46();

    case 69: 
    	
		return FiveLines.lambda47();

    case 70: 
    	
		return FiveLines.lambda48();

    case 71: 
    	
		return FiveLines.lambda49();

    case 72: 
    	
		return this.$main.HomeButton$Click();

    case 73: 
    	
		return FiveLines.lambda50();

    case 74: 
    	
		return FiveLines.lambda51();

    case 75: 
    	
		return FiveLines.lambda52();

    case 76: 
    	
		return FiveLines.lambda53();

    case 77: 
    	
		return this.$main.FrontButton$Click();

    case 78: 
    	
		return FiveLines.lambda54();

    case 79: 
    	
		return FiveLines.lambda55();
		
    }
  }
  
  /**
   * Accepts each selector from 18 to 79 with no type checks, because there are no arguments to
   * check. result stays 0 for these selectors.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    int result = 0;
    switch (method.selector)
    {
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
      // With pc 0 and no stored values, apply0 later receives only the method.
      context.proc = method;
      context.pc = 0;
      break;
    default: 
      // For other selectors, the result is whatever ModuleBody decides.
      result = super.match0(method, context);
    }
    return result;
  }
}
