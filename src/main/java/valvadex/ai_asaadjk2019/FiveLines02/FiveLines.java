/*
 * Builds an App Inventor screen when onCreate calls $define, then runs a browser of five-line
 * poems on it. $define turns each GLOBALS, EVENTS and COMPONENTS entry into a ModuleMethod on
 * frame, stores global values in globalVarEnvironment, makes components by reflection into the
 * public fields and formEnvironment, runs their init thunks and fires Initialize. Events arrive at
 * dispatchEvent and dispatchGenericEvent, which apply the procedure bound in formEnvironment and
 * send failures to processException. The Component$Event methods keep a 1-based g$Index and a
 * g$FontSize in globalVarEnvironment and swap the list and poem arrangements. The static lambdaN
 * procedures reach the screen through the FiveLines field.
 */
package valvadex.ai_asaadjk2019.FiveLines02;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.VerticalArrangement;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The FiveLines screen: a list of poems of five lines, each shown on its own with steps to the poems
 * before and after it and a text size to change. Its procedures are run through FiveLines$frame.
 */
public class FiveLines extends Form
{
  /** The running screen, for the static lambdaN procedures. */
  public static FiveLines FiveLines;

  /**
   * These are keys into globalVarEnvironment. They find the values $define stores under the same
   * names from GLOBALS because Symbol.valueOf hands back one Symbol per name.
   */
  static final Symbol INDEX = Symbol.valueOf("g$Index");
  static final Symbol TITLES = Symbol.valueOf("g$Titles");
  static final Symbol POEMS = Symbol.valueOf("g$Poems");
  static final Symbol FONT_SIZE = Symbol.valueOf("g$FontSize");
  static final Symbol MIN_FONT_SIZE = Symbol.valueOf("g$MinFontSize");
  static final Symbol MAX_FONT_SIZE = Symbol.valueOf("g$MaxFontSize");

  /** Global variables and their selectors, as `name selector`. */
  static final String[] GLOBALS = { "*the-null-value* 18", "g$Titles 21", "g$Poems 22", "g$Index 23",
      "g$FontSize 24", "g$MinFontSize 25", "g$MaxFontSize 26" };

  /** Event handlers, as `component event selector`. */
  static final String[] EVENTS = { "FiveLines Initialize 27", "MainList AfterPicking 38", "FontMuns Click 43",
      "FontPlus Click 46", "BackButton Click 67", "HomeButton Click 72", "FrontButton Click 77" };

  /** Components in the order they are made, as `container type name init-selector`. */
  static final String[] COMPONENTS = { "FiveLines Label TitleLabel 29",
      "FiveLines VerticalArrangement ListArrangement 31", "ListArrangement Label ListLabel 33",
      "ListArrangement Label ListSpace 35", "ListArrangement ListView MainList 37",
      "FiveLines HorizontalArrangement FontArrangement 40", "FontArrangement Button FontMuns 42",
      "FontArrangement Button FontPlus 45", "FiveLines VerticalArrangement PoemArrangement 48",
      "PoemArrangement Label PoemTitle 50", "PoemArrangement Label Line1 52", "PoemArrangement Label Line2 54",
      "PoemArrangement Label Line3 56", "PoemArrangement Label Line4 58", "PoemArrangement Label Line5 60",
      "PoemArrangement Label LineSpace 62", "PoemArrangement HorizontalArrangement NavArrangement 64",
      "NavArrangement Button BackButton 66", "NavArrangement Label NavSpace1 69",
      "NavArrangement Button HomeButton 71", "NavArrangement Label NavSpace2 74",
      "NavArrangement Button FrontButton 76", "FiveLines Label BottomSpace 79" };

  /**
   * The module body that runs every selector named in the tables. Each ModuleMethod made in
   * $define pairs it with one selector number.
   */
  final FiveLines$frame frame = new FiveLines$frame();
  /**
   * Holds names bound at run time: this screen under "FiveLines", each component under its own
   * name and each event handler under "Component$Event". A name never bound reads as Boolean.FALSE
   * through lookupInFormEnvironment.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the g$ globals. $define fills them in GLOBALS order, and the handlers then read and
   * replace them.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These four lists are filled and then drained within $define. They keep table order, which the
   * later build steps rely on.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * These fields are public so that $define can set each one by reflection with getField. Each
   * field name must match a name in COMPONENTS exactly.
   */
  public Label TitleLabel, ListLabel, ListSpace, PoemTitle, Line1, Line2, Line3, Line4, Line5, LineSpace,
      NavSpace1, NavSpace2, BottomSpace;
  public VerticalArrangement ListArrangement, PoemArrangement;
  public HorizontalArrangement FontArrangement, NavArrangement;
  public ListView MainList;
  public Button FontMuns, FontPlus, BackButton, HomeButton, FrontButton;

  public FiveLines()
  {
    // Links the frame back to this screen before onCreate calls $define, which runs frame
    // procedures.
    frame.$main = this;
  }

  /**
   * Gives the class's short name, e.g. "Button", which dispatchGenericEvent uses to build names
   * such as any$Button$Click.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    // String.valueOf writes a null message as "null" instead of throwing.
    Log.i("FiveLines", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // containsKey lets a name bound to null return null. Only a name that was never bound gets the
    // default.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] { component, event });
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] { container, type, name, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // The argument must be a Throwable, or the cast fails. The dialog's only button ends the
    // activity through finish().
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) exception).getMessage())
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // A name with no binding is unregistered for this event so it is not asked again. A name bound
    // to some other component is passed over, so only the handler of the component that fired
    // runs.
    Symbol name = Symbol.valueOf(componentName);
    if (!isBoundInFormEnvironment(name)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    if (lookupInFormEnvironment(name) != component)
      return false;
    // A missing handler comes back as Boolean.FALSE, whose cast throws. That, like a failure
    // inside the handler, is shown by processException and counts as not handled.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The name looked up is e.g. any$Button$Click for every Button. With no such procedure bound,
    // the lookup gives Boolean.FALSE and the event is dropped quietly.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (!(handler instanceof ModuleMethod))
      return;
    // The handler gets the component and the flag first, then the event's own arguments. A Click
    // with no arguments gives [button, notAlreadyHandled].
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    try {
      ((ModuleMethod) handler).applyN(handlerArgs);
    } catch (Throwable e) {
      processException(e);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // makeFullEventName builds the "Component$Event" key, e.g. "FontPlus$Click", under which
    // $define bound each handler.
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  public void $define()
  {
    // Set first, because the lambdaN procedures reach the screen only through this static field.
    FiveLines = this;
    try {
      // Bound before any component is made, so components listed with container "FiveLines" can
      // find their parent.
      addToFormEnvironment(Symbol.valueOf("FiveLines"), this);
      for (String global : GLOBALS) {
        // Entries are split on single spaces, so names may not contain spaces. A selector that is
        // not a number throws NumberFormatException, which ends up in processException.
        String[] g = global.split(" ");
        addToGlobalVars(Symbol.valueOf(g[0]), new ModuleMethod(frame, Integer.parseInt(g[1]), null, 0));
      }
      // The single after-creation thunk runs once the globals hold values and before any component
      // is made.
      addToFormDoAfterCreation(new ModuleMethod(frame, 20, null, 0));
      for (String event : EVENTS) {
        String[] e = event.split(" ");
        Symbol handler = Symbol.valueOf(EventDispatcher.makeFullEventName(e[0], e[1]));
        // The handler carries its full Symbol as its name and is bound under that Symbol, which is
        // where lookupHandler looks.
        addToFormEnvironment(handler, new ModuleMethod(frame, Integer.parseInt(e[2]), handler, 0));
        addToEvents(Symbol.valueOf(e[0]), Symbol.valueOf(e[1]));
      }
      for (String component : COMPONENTS) {
        String[] c = component.split(" ");
        addToComponents(Symbol.valueOf(c[0]), Symbol.valueOf(c[1]), Symbol.valueOf(c[2]),
            new ModuleMethod(frame, Integer.parseInt(c[3]), null, 0));
      }

      // Each component name registered here is later asked about its event in dispatchEvent.
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      // Thunks run in GLOBALS order, so a global's value can rely on the ones listed before it. A
      // null value is stored like any other.
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN(new Object[0]));
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN(new Object[0]);
      // Each component is built from its type name in the runtime package, with its container
      // looked up by name. The container must come earlier in COMPONENTS. Otherwise the lookup
      // gives Boolean.FALSE and newInstance throws IllegalArgumentException.
      for (Object[] component : components) {
        Object made = Class.forName("com.google.appinventor.components.runtime." + component[1])
            .getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        // The field lets handlers reach the component directly. The formEnvironment binding serves
        // handler lookups and children that name it as their container.
        getClass().getField(component[2].toString()).set(this, made);
        addToFormEnvironment((Symbol) component[2], made);
      }
      // Init thunks run only after every component exists, so a property setter may touch any
      // component through the static screen field.
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN(new Object[0]);
      // Fires the screen's Initialize event last, once globals, components and their properties
      // are all in place.
      Initialize();
    } catch (Throwable e) {
      // Any failure while building stops the rest of $define and shows the error dialog.
      processException(e);
    }
  }

  /** Shows the poem at g$Index in place of the list. */
  private void showPoem()
  {
    // g$Index is 1-based, as stored from MainList.SelectionIndex or stepped by the buttons, so
    // poem n sits at list position n - 1. For example, index 2 shows "Poem 2" and its lines.
    int index = (Integer) globalVarEnvironment.get(INDEX);
    PoemTitle.Text(((List<?>) globalVarEnvironment.get(TITLES)).get(index - 1).toString());
    // Each poem must be a list of at least five lines. Only the first five are shown, and a
    // shorter poem throws IndexOutOfBoundsException.
    List<?> lines = (List<?>) ((List<?>) globalVarEnvironment.get(POEMS)).get(index - 1);
    Label[] labels = { Line1, Line2, Line3, Line4, Line5 };
    for (int k = 0; k < labels.length; k++)
      labels[k].Text(lines.get(k).toString());
    // Hides the list and shows the poem; HomeButton$Click swaps them back.
    ListArrangement.Visible(false);
    PoemArrangement.Visible(true);
  }

  /** Sets g$FontSize on the five lines. */
  private void setFontSize()
  {
    // The size is read on each pass, so all five lines get the current g$FontSize. PoemTitle keeps
    // its own size.
    for (Label line : new Label[] { Line1, Line2, Line3, Line4, Line5 })
      line.FontSize((Integer) globalVarEnvironment.get(FONT_SIZE));
  }

  public Object FiveLines$Initialize()
  {
    // The titles reach the list as one comma-joined string, e.g. "Poem 1,Poem 2,Poem 3". The
    // starting g$FontSize is then applied to the five lines.
    MainList.ElementsFromString(String.join(",", (List<String>) globalVarEnvironment.get(TITLES)));
    setFontSize();
    return Values.empty;
  }

  public Object MainList$AfterPicking()
  {
    // SelectionIndex counts from 1, which is what showPoem expects.
    addToGlobalVarEnvironment(INDEX, MainList.SelectionIndex());
    showPoem();
    return Values.empty;
  }

  public Object FrontButton$Click()
  {
    int index = (Integer) globalVarEnvironment.get(INDEX);
    // Moves forward only while a later poem exists. With 3 poems, index 3 stays 3 and nothing is
    // redrawn.
    if (index < ((List<?>) globalVarEnvironment.get(POEMS)).size()) {
      addToGlobalVarEnvironment(INDEX, index + 1);
      showPoem();
    }
    return Values.empty;
  }

  public Object BackButton$Click()
  {
    int index = (Integer) globalVarEnvironment.get(INDEX);
    // Stops at the first poem: index 1 stays 1 and nothing is redrawn.
    if (index > 1) {
      addToGlobalVarEnvironment(INDEX, index - 1);
      showPoem();
    }
    return Values.empty;
  }

  public Object HomeButton$Click()
  {
    // Leaves g$Index and the poem labels as they were, so the next pick or step overwrites them.
    PoemArrangement.Visible(false);
    ListArrangement.Visible(true);
    return Values.empty;
  }

  public Object FontPlus$Click()
  {
    // Steps by 2 and applies only a size within g$MaxFontSize. From 38 a tap gives 40; from 40 the
    // next tap would give 42 and is ignored.
    int size = (Integer) globalVarEnvironment.get(FONT_SIZE) + 2;
    if (size <= (Integer) globalVarEnvironment.get(MAX_FONT_SIZE)) {
      addToGlobalVarEnvironment(FONT_SIZE, size);
      setFontSize();
    }
    return Values.empty;
  }

  public Object FontMuns$Click()
  {
    // From 12 a tap gives 10; from 10 the next tap would give 8, below g$MinFontSize, and is
    // ignored.
    int size = (Integer) globalVarEnvironment.get(FONT_SIZE) - 2;
    if (size >= (Integer) globalVarEnvironment.get(MIN_FONT_SIZE)) {
      addToGlobalVarEnvironment(FONT_SIZE, size);
      setFontSize();
    }
    return Values.empty;
  }

  static Object lambda2() { return null; }

  /**
   * Like every lambdaN that touches the screen, this needs the static FiveLines field set by
   * $define.
   */
  static Object lambda3() { FiveLines.Title("FiveLines"); return Values.empty; }

  /**
   * Three titles, matched by position to the three poems built in lambda5.
   */
  static Object lambda4() { return Arrays.asList("Poem 1", "Poem 2", "Poem 3"); }

  static Object lambda5()
  {
    List<List<String>> poems = new ArrayList<>();
    for (int n = 1; n <= 3; n++) {
      List<String> lines = new ArrayList<>();
      for (int k = 1; k <= 5; k++)
        lines.add("Poem " + n + ", line " + k);
      poems.add(lines);
    }
    return poems;
  }

  static Object lambda6() { return 1; }
  static Object lambda7() { return 18; }
  static Object lambda8() { return 10; }
  static Object lambda9() { return 40; }

  // Each even lambdaN is the live-development twin of lambdaN+1, which sets a component's designer properties.
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { FiveLines.TitleLabel.Text("FiveLines"); FiveLines.TitleLabel.FontSize(24); return Values.empty; }
  static Object lambda12() { return lambda13(); }
  /**
   * Returns only Values.empty: nothing is set for this component here.
   */
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { FiveLines.ListLabel.Text("Pick a poem"); return Values.empty; }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { FiveLines.ListSpace.Text(" "); return Values.empty; }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { return Values.empty; }
  static Object lambda20() { return lambda21(); }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { FiveLines.FontMuns.Text("A-"); return Values.empty; }
  static Object lambda24() { return lambda25(); }
  static Object lambda25() { FiveLines.FontPlus.Text("A+"); return Values.empty; }
  static Object lambda26() { return lambda27(); }
  /**
   * Hides the poem arrangement from the start, so only the list shows until a pick.
   */
  static Object lambda27() { FiveLines.PoemArrangement.Visible(false); return Values.empty; }
  static Object lambda28() { return lambda29(); }
  static Object lambda29() { FiveLines.PoemTitle.FontSize(20); return Values.empty; }
  static Object lambda30() { return lambda31(); }
  static Object lambda31() { return Values.empty; }
  static Object lambda32() { return lambda33(); }
  static Object lambda33() { return Values.empty; }
  static Object lambda34() { return lambda35(); }
  static Object lambda35() { return Values.empty; }
  static Object lambda36() { return lambda37(); }
  static Object lambda37() { return Values.empty; }
  static Object lambda38() { return lambda39(); }
  static Object lambda39() { return Values.empty; }
  static Object lambda40() { return lambda41(); }
  static Object lambda41() { FiveLines.LineSpace.Text(" "); return Values.empty; }
  static Object lambda42() { return lambda43(); }
  static Object lambda43() { return Values.empty; }
  static Object lambda44() { return lambda45(); }
  static Object lambda45() { FiveLines.BackButton.Text("<"); return Values.empty; }
  static Object lambda46() { return lambda47(); }
  static Object lambda47() { FiveLines.NavSpace1.Text(" "); return Values.empty; }
  static Object lambda48() { return lambda49(); }
  static Object lambda49() { FiveLines.HomeButton.Text("Home"); return Values.empty; }
  static Object lambda50() { return lambda51(); }
  static Object lambda51() { FiveLines.NavSpace2.Text(" "); return Values.empty; }
  static Object lambda52() { return lambda53(); }
  static Object lambda53() { FiveLines.FrontButton.Text(">"); return Values.empty; }
  static Object lambda54() { return lambda55(); }
  static Object lambda55() { FiveLines.BottomSpace.Text(" "); return Values.empty; }
}
